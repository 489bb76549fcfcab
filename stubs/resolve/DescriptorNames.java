// Stands for kotlin-reflect's resolve.descriptorUtil.DescriptorUtilsKt. Declaration for SerialUtils' uncalled members only.
package resolve;

import descriptors.ClassDescriptor;
import names.FqName;

public final class DescriptorNames {
    /**
     * Always throws; kotlin-reflect returns the class's FqName.
     */
    public static FqName getFqNameSafe(ClassDescriptor descriptor) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this app");
    }
}
