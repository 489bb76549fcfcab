// Stands for kotlin-reflect's load.kotlin.TypeSignatureMappingKt. Declaration for SerialUtils' uncalled members only.
package util;

import descriptors.ClassDescriptor;
import logging.Logger;

public final class RandomUtils {
    public static String computeInternalName(ClassDescriptor descriptor, Logger typeMappingConfiguration) {
        // Always throws; kotlin-reflect's version returns the class's internal name.
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this app");
    }
}
