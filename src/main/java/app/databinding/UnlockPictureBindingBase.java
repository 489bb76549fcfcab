/*
 * Holds the picture unlock dialog's views: premium and ad unlock buttons, the picture preview, the
 * unlock icon, and the content and unlock texts. The ad button and the preview image each also
 * have a second, shorter name with the same reference.
 */
package app.databinding;

/**
 * Binding base for widget_unlock_resource: unlock a picture. The close button no slot holds is found
 * in the root.
 */
public abstract class UnlockPictureBindingBase extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView btnUnlockPremium;
    /**
     * btnUnlockWithAd and btnUnlock are one layout.
     */
    public final com.norroro.design.widget.corner.CornerControllableConstraintLayout btnUnlockWithAd, btnUnlock;
    public final androidx.appcompat.widget.AppCompatImageView ivUnlock;
    /**
     * ivUnlockPicture and ivThumb are one corner-controllable image.
     */
    public final com.norroro.design.widget.corner.CornerControllableImageView ivUnlockPicture, ivThumb;
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    public final android.widget.TextView tvUnlock;
    public final android.view.View btnClose;

    /**
     * Six views fill eight fields; ivUnlock, an AppCompatImageView, and ivUnlockPicture are
     * different views.
     */
    protected UnlockPictureBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.widget.TextView btnUnlockPremium, com.norroro.design.widget.corner.CornerControllableConstraintLayout btnUnlockWithAd, androidx.appcompat.widget.AppCompatImageView ivUnlock, com.norroro.design.widget.corner.CornerControllableImageView ivUnlockPicture, androidx.appcompat.widget.AppCompatTextView tvContent, android.widget.TextView tvUnlock) {
        super(bindingComponent, root, localFieldCount);
        this.btnUnlockPremium = btnUnlockPremium;
        this.btnClose = btnUnlockPremium;
        this.btnUnlockWithAd = this.btnUnlock = btnUnlockWithAd;
        this.ivUnlock = ivUnlock;
        this.ivUnlockPicture = this.ivThumb = ivUnlockPicture;
        this.tvContent = tvContent;
        this.tvUnlock = tvUnlock;
    }
}
