// Stands for ImmersionBar (com.gyf.immersionbar.ImmersionBar) under its obfuscated name g_2: it styles the
// window for real: a transparent status bar over the content, dark status-bar icons, the keyboard mode, and
// the status-bar view or title bar kept clear of the status bar.
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class g_2 {
    private final Activity activity;
    /** barParams */
    public BarParams n = new BarParams();
    /** fitsStatusBarType: 0 none, 1 title bar, 3 status-bar view */
    public int t;
    /** keyboardTempEnable */
    public boolean v;

    g_2(Activity activity) {
        this.activity = activity;
    }

    /** with(activity) */
    public static g_2 l(Activity activity) {
        return new g_2(activity);
    }

    /** statusBarDarkFont(isDarkFont, statusAlpha) */
    public g_2 j(boolean darkFont, float alpha) {
        n.statusBarDarkFont = darkFont;
        n.statusBarAlpha = darkFont ? alpha : 0f;
        return this;
    }

    /** init() */
    public void e() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        boolean darkIcons = n.statusBarDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        window.setStatusBarColor(darkIcons ? Color.TRANSPARENT : Color.argb((int) (n.statusBarAlpha * 255), 0, 0, 0));
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        if (n.m) {
            window.setSoftInputMode(n.n);
        }
        int statusBarHeight = statusBarHeight();
        if (t == 3 && n.k != null) {
            // The status-bar view takes exactly the status bar's height.
            ViewGroup.LayoutParams lp = n.k.getLayoutParams();
            lp.height = statusBarHeight;
            n.k.setLayoutParams(lp);
        } else if (t == 1 && n.j != null) {
            // The title bar grows by the status bar's height and keeps its content below it.
            View bar = n.j;
            ViewGroup.LayoutParams lp = bar.getLayoutParams();
            if (lp.height > 0) {
                lp.height += statusBarHeight;
                bar.setLayoutParams(lp);
            }
            bar.setPadding(bar.getPaddingLeft(), bar.getPaddingTop() + statusBarHeight, bar.getPaddingRight(), bar.getPaddingBottom());
        }
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
