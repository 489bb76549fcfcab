// Stands for Kotlin's kotlin.jvm.internal.Intrinsics under the obfuscated name el.k: hands on to it.
package el;

import kotlin.jvm.internal.Intrinsics;

public final class k {
    /** checkNotNullParameter */
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
