// Stands for an R8-outlined StringBuilder helper in the activity package. Declaration for SerialUtils' uncalled members only.
package androidx.activity;

public final class j_2 {
    public static StringBuilder c(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
