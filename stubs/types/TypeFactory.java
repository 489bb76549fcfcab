// Stands for kotlin-reflect's types.KotlinTypeFactory. Declaration for SerialUtils' uncalled members only.
package types;

import annotations.Annotations;

public final class TypeFactory {
    /**
     * Both always throw, unlike kotlin-reflect's factory, which builds the type.
     */
    public static SimpleType createSimpleType(Annotations annotations, TypeConstructor constructor, java.util.List arguments,
                                              boolean nullable, Object kotlinTypeRefiner, int mask) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this app");
    }

    public static KotlinType flexibleType(SimpleType lowerBound, SimpleType upperBound) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this app");
    }
}
