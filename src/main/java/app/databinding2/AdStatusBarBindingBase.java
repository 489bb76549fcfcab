/*
 * Holds the views of the custom interstitial screen: the outer ad container, two inner frames, a
 * status-bar view, the close icon and the tvAdTimeRemaining text. NativeAdBindingBase reuses the
 * same fields.
 */
package app.databinding2;

/**
 * Binding base for activity_acb_custom_interstitial.
 */
public abstract class AdStatusBarBindingBase extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout adContainer;
    public final android.widget.FrameLayout adContainer1;
    public final android.widget.FrameLayout adContainer2;
    public final android.view.View adViewStatusBar;
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    public final android.widget.TextView tvAdTimeRemaining;

    /**
     * adContainer is a LinearLayout, while adContainer1 and adContainer2 are FrameLayouts, so
     * swapping the first argument with either of the others fails to compile, but swapping the two
     * frames does not.
     */
    protected AdStatusBarBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.widget.LinearLayout adContainer, android.widget.FrameLayout adContainer1, android.widget.FrameLayout adContainer2, android.view.View adViewStatusBar, androidx.appcompat.widget.AppCompatImageView ivClose, android.widget.TextView tvAdTimeRemaining) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.adContainer1 = adContainer1;
        this.adContainer2 = adContainer2;
        this.adViewStatusBar = adViewStatusBar;
        this.ivClose = ivClose;
        this.tvAdTimeRemaining = tvAdTimeRemaining;
    }
}
