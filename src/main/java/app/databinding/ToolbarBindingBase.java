/*
 * Holds the common toolbar's views: the left and right menu frames with their icons, and the title
 * text. The left frame and the title each get three field names sharing one reference, so screens
 * that use different names for the back button or title reach the same view.
 */
package app.databinding;

/**
 * Binding base for layout_common_toolbar: left (back) button, title, right button.
 */
public abstract class ToolbarBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * toolbarMenuLeft, backButton and ivBack are one FrameLayout; despite the iv prefix, ivBack is
     * the frame, not its icon.
     */
    public final android.widget.FrameLayout toolbarMenuLeft, backButton, ivBack;
    public final androidx.appcompat.widget.AppCompatImageView toolbarMenuLeftIcon;
    public final android.widget.FrameLayout toolbarMenuRight;
    public final androidx.appcompat.widget.AppCompatImageView toolbarMenuRightIcon;
    /**
     * toolbarTitle, titleText and tvTitle are one TextView.
     */
    public final android.widget.TextView toolbarTitle, titleText, tvTitle;

    protected ToolbarBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.widget.FrameLayout toolbarMenuLeft, androidx.appcompat.widget.AppCompatImageView toolbarMenuLeftIcon, android.widget.FrameLayout toolbarMenuRight, androidx.appcompat.widget.AppCompatImageView toolbarMenuRightIcon, android.widget.TextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        // Right-to-left chained assignment stores the same frame in all three fields.
        this.toolbarMenuLeft = this.backButton = this.ivBack = toolbarMenuLeft;
        this.toolbarMenuLeftIcon = toolbarMenuLeftIcon;
        this.toolbarMenuRight = toolbarMenuRight;
        this.toolbarMenuRightIcon = toolbarMenuRightIcon;
        this.toolbarTitle = this.titleText = this.tvTitle = toolbarTitle;
    }
}
