// Stands for ImmersionBar's BarParams (com.gyf.immersionbar), under the field names the app reads.
package com.gyf.immersionbar;

import android.view.View;
import android.view.WindowManager;

public class BarParams {
    /** statusBarColorEnabled (set with the title bar) */
    public boolean h;
    /** titleBarView */
    public View j;
    /** statusBarView */
    public View k;
    /** keyboardEnable */
    public boolean m;
    /** keyboardMode */
    public int n = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
    public boolean statusBarDarkFont;
    /** how dark the status bar is made where dark icons are not supported */
    public float statusBarAlpha;
}
