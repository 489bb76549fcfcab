/*
 * Holds the views of a leave dialog: cancel and confirm buttons, a header image, a header frame
 * and a frame that hosts an ad view. A subclass assigns each field once; no view has a second
 * name.
 */
package app.databinding;

/**
 * Binding base for the leave dialog (no layout binds it).
 */
public abstract class LeaveDialogBindingBase extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView btnCancel;
    public final android.widget.TextView btnConfirm;
    public final androidx.appcompat.widget.AppCompatImageView ivLeaveHeader;
    /**
     * An empty frame meant to hold an ad view added at runtime; it starts with whatever children
     * the layout defines.
     */
    public final android.widget.FrameLayout layoutAdContainer;
    public final android.widget.FrameLayout layoutHeader;

    protected LeaveDialogBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.widget.TextView btnCancel, android.widget.TextView btnConfirm, androidx.appcompat.widget.AppCompatImageView ivLeaveHeader, android.widget.FrameLayout layoutAdContainer, android.widget.FrameLayout layoutHeader) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivLeaveHeader = ivLeaveHeader;
        this.layoutAdContainer = layoutAdContainer;
        this.layoutHeader = layoutHeader;
    }
}
