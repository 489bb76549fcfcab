/*
 * Holds the views of the prop reward dialog: the premium button, the watch-with-ad button, the
 * header image and count, and the content and unlock texts. Several views are stored under two
 * names that hold the same reference. All fields are set once in the constructor.
 */
package app.databinding;

/**
 * Binding base for widget_reward: watch a video for a prop. The close button no slot holds is found
 * in the root.
 */
public abstract class UnlockDialogBindingBase extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView btnUnlockPremium;
    /**
     * btnUnlockWithAd and btnWatch are the same corner-controllable layout.
     */
    public final com.norroro.design.widget.corner.CornerControllableConstraintLayout btnUnlockWithAd, btnWatch;
    public final androidx.appcompat.widget.AppCompatImageView ivHeaderContent, ivIcon;
    public final androidx.appcompat.widget.AppCompatImageView ivUnlock;
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    /**
     * tvHeaderCount and tvCount are the same TextView.
     */
    public final android.widget.TextView tvHeaderCount, tvCount;
    public final com.norroro.design.widget.LiteFitTextView tvUnlock;
    public final android.view.View btnClose;

    /**
     * Seven views fill eleven fields, because of the aliased names.
     */
    protected UnlockDialogBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.widget.TextView btnUnlockPremium, com.norroro.design.widget.corner.CornerControllableConstraintLayout btnUnlockWithAd, androidx.appcompat.widget.AppCompatImageView ivHeaderContent, androidx.appcompat.widget.AppCompatImageView ivUnlock, androidx.appcompat.widget.AppCompatTextView tvContent, android.widget.TextView tvHeaderCount, com.norroro.design.widget.LiteFitTextView tvUnlock) {
        super(bindingComponent, root, localFieldCount);
        this.btnUnlockPremium = btnUnlockPremium;
        this.btnClose = btnUnlockPremium;
        this.btnUnlockWithAd = this.btnWatch = btnUnlockWithAd;
        // ivHeaderContent and ivIcon both get the header image.
        this.ivHeaderContent = this.ivIcon = ivHeaderContent;
        this.ivUnlock = ivUnlock;
        this.tvContent = tvContent;
        this.tvHeaderCount = this.tvCount = tvHeaderCount;
        this.tvUnlock = tvUnlock;
    }
}
