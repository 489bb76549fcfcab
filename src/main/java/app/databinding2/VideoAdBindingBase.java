/*
 * Holds the views of the cross-promotion video ad layout as public final fields, each passed in
 * once by a concrete binding subclass and never reassigned. The constructor first hands the
 * component, root view and local field count to ViewDataBinding, then stores each view, so a
 * subclass only has to find the views and pass them in the declared order.
 */
package app.databinding2;

/**
 * Binding base for activity_cross_ad.
 */
public abstract class VideoAdBindingBase extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView btnInstall;
    public final androidx.appcompat.widget.AppCompatImageView ivAppIcon;
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAppInfo;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final androidx.appcompat.widget.AppCompatTextView tvAppDesc;
    public final androidx.appcompat.widget.AppCompatTextView tvAppTitle;
    public final androidx.appcompat.widget.AppCompatTextView tvCountDown;
    public final com.norroro.app.libcommon.ui.view.TextureVideoView videoView;

    /**
     * Argument order matters: the views follow root and localFieldCount in the field order above,
     * and a subclass that swaps two arguments of the same type, such as tvAppDesc and tvAppTitle,
     * still compiles but binds the wrong views.
     */
    protected VideoAdBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, androidx.appcompat.widget.AppCompatTextView btnInstall, androidx.appcompat.widget.AppCompatImageView ivAppIcon, androidx.appcompat.widget.AppCompatImageView ivClose, androidx.constraintlayout.widget.ConstraintLayout layoutAppInfo, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, androidx.appcompat.widget.AppCompatTextView tvAppDesc, androidx.appcompat.widget.AppCompatTextView tvAppTitle, androidx.appcompat.widget.AppCompatTextView tvCountDown, com.norroro.app.libcommon.ui.view.TextureVideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.btnInstall = btnInstall;
        this.ivAppIcon = ivAppIcon;
        this.ivClose = ivClose;
        this.layoutAppInfo = layoutAppInfo;
        this.layoutRoot = layoutRoot;
        this.tvAppDesc = tvAppDesc;
        this.tvAppTitle = tvAppTitle;
        this.tvCountDown = tvCountDown;
        this.videoView = videoView;
    }
}
