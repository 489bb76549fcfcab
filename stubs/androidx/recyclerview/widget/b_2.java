// Stands for an R8-outlined StringBuilder helper in the recyclerview package. Declaration for SerialUtils' uncalled members only.
package androidx.recyclerview.widget;

public final class b_2 {
    public static StringBuilder d(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
