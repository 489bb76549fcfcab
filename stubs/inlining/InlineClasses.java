// Stands for kotlin-reflect's resolve.InlineClassesUtilsKt. Declaration for SerialUtils' uncalled members only.
package inlining;

import descriptors.ClassifierDescriptor;

public final class InlineClasses {
    /**
     * Always throws, where kotlin-reflect returns an answer.
     */
    public static boolean isInlineClass(ClassifierDescriptor descriptor) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this app");
    }
}
