// Stands for kotlin.jvm.internal.Reflection: hands on to it. Declaration for SerialUtils' uncalled members only.
package runtime;

public final class Reflection {
    public static Object getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
