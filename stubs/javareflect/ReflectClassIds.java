// Stands for kotlin-reflect's structure.ReflectClassUtilKt. Declaration for SerialUtils' uncalled members only.
package javareflect;

import names.ClassId;

public final class ReflectClassIds {
    /**
     * Always throws; kotlin-reflect returns the class's ClassId.
     */
    public static ClassId classId(Class klass) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this app");
    }
}
