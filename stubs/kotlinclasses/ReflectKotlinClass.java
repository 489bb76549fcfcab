// Stands for kotlin-reflect's components.ReflectKotlinClass. Declaration for SerialUtils' uncalled members only.
package kotlinclasses;

import metadata.ClassHeader;

public class ReflectKotlinClass {
    public ClassHeader header;

    /**
     * Always throws; kotlin-reflect returns a class or null.
     */
    public static ReflectKotlinClass create(Class klass) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this app");
    }
}
