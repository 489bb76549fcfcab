// Stands for kotlin-reflect's builtins.jvm.JavaToKotlinClassMap. Declaration for SerialUtils' uncalled members only.
package mapping;

import names.ClassId;
import names.FqNameUnsafe;

public final class ClassMap {
    public static final ClassMap INSTANCE = new ClassMap();

    /**
     * Always throws; kotlin-reflect returns a ClassId or null.
     */
    public ClassId mapKotlinToJava(FqNameUnsafe kotlinFqName) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this app");
    }
}
