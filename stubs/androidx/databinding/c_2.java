// Stands for the R8-outlined string helper of the data-binding runtime: prefix + value.
package androidx.databinding;

public final class c_2 {
    public static String c(String prefix, Object value) {
        return prefix + value;
    }
}
