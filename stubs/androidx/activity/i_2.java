// Stands for an R8-outlined string concatenation in the activity package. Declaration for SerialUtils' uncalled members only.
package androidx.activity;

public final class i_2 {
    public static String g(String first, String second) {
        return first + second;
    }
}
