// Stands for kotlin-reflect's types.typeUtil.TypeUtilsKt. Declaration for SerialUtils' uncalled members only.
package runtime;

import descriptors.TypeParameterDescriptor;
import types.KotlinType;

public final class TypeParameterUtils {
    /**
     * Always throws, unlike kotlin-reflect, which returns a bound.
     */
    public static KotlinType representativeUpperBound(TypeParameterDescriptor descriptor) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this app");
    }
}
