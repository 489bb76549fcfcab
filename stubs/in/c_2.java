// Stands for Material's R.styleable under the obfuscated name in.c_2 (written in Java: `in` is a Kotlin keyword).
package in;

public final class c_2 {
    /** TextAppearance */
    public static final int[] E = com.google.android.material.R.styleable.TextAppearance;
    /** MaterialTextAppearance */
    public static final int[] w = com.google.android.material.R.styleable.MaterialTextAppearance;
}
