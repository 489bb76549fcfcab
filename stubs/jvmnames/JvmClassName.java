// Stands for kotlin-reflect's resolve.jvm.JvmClassName. Declaration for SerialUtils' uncalled members only.
package jvmnames;

import names.ClassId;

public final class JvmClassName {
    private final String internalName;

    private JvmClassName(String internalName) {
        this.internalName = internalName;
    }

    public static JvmClassName byClassId(ClassId classId) {
        // Always throws; kotlin-reflect builds a JvmClassName from the ClassId.
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this app");
    }

    public String getInternalName() {
        return internalName;
    }
}
