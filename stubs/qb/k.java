// Stands for Material's internal.ThemeEnforcement under its obfuscated name qb.k.
package qb;

import android.content.Context;
import android.content.res.TypedArray;

public final class k {
    /** MATERIAL_CHECK_ATTRS */
    public static final int[] b = {com.google.android.material.R.attr.colorPrimaryVariant};

    /** checkTheme: throws unless the context's theme defines every attribute. */
    public static void c(Context context, int[] themeAttributes, String themeName) {
        TypedArray a = context.obtainStyledAttributes(themeAttributes);
        for (int i = 0; i < themeAttributes.length; i++) {
            if (!a.hasValue(i)) {
                a.recycle();
                throw new IllegalArgumentException("The style on this component requires your app theme to be " + themeName + " (or a descendant).");
            }
        }
        a.recycle();
    }
}
