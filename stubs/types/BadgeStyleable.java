// Stands for Material's R.styleable under a renamed holder: the MaterialCheckBox styleable.
package types;

public final class BadgeStyleable {
    /** MaterialCheckBox */
    public static final int[] checkBox = com.google.android.material.R.styleable.MaterialCheckBox;
}
