/*
 * Adds no fields: it hands the reward screen's six views to AdStatusBarBindingBase, so the reward
 * and interstitial screens share one set of field names.
 */
package app.databinding2;

/**
 * Binding base for activity_acb_custom_reward: the same views as activity_acb_custom_interstitial.
 */
public abstract class NativeAdBindingBase extends AdStatusBarBindingBase {
    protected NativeAdBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.widget.LinearLayout adContainer, android.widget.FrameLayout adContainer1, android.widget.FrameLayout adContainer2, android.view.View adViewStatusBar, androidx.appcompat.widget.AppCompatImageView ivClose, android.widget.TextView tvAdTimeRemaining) {
        // Arguments pass through unchanged, in the parent's order.
        super(bindingComponent, root, localFieldCount, adContainer, adContainer1, adContainer2, adViewStatusBar, ivClose, tvAdTimeRemaining);
    }
}
