// Stands for appcompat's androidx.appcompat.view.ContextThemeWrapper under its obfuscated name l.c_2:
// hands on to it, keeping the theme resource id in a.
package l;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public class c_2 extends ContextThemeWrapper {
    /** the theme resource id */
    public final int a;

    public c_2(Context base, int themeResId) {
        super(base, themeResId);
        a = themeResId;
    }
}
