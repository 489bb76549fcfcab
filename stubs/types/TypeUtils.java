// Stands for kotlin-reflect's types.TypeUtils. Declaration for SerialUtils' uncalled members only.
package types;

public final class TypeUtils {
    /**
     * Always throws, unlike kotlin-reflect.
     */
    public static boolean isNullableType(KotlinType type) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this app");
    }
}
