/*
 * Holds a dialog's close button, its corner-controllable content frame and its root constraint
 * layout, all set once by a subclass's constructor call. The first two views can each be reached
 * under two names.
 */
package app.databinding;

/**
 * Binding base for dialog_common: a frame hosting a widget, with a close button below.
 */
public abstract class DialogFrameBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * actionButton is not a separate view; it is the same close button as icDialogBottomClose.
     */
    public final androidx.appcompat.widget.AppCompatImageView icDialogBottomClose, actionButton;
    /**
     * widgetContainer and layoutContent hold one frame, so content added through either name ends
     * up in the same place.
     */
    public final com.norroro.design.widget.corner.CornerControllableConstraintLayout layoutContent, widgetContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected DialogFrameBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, androidx.appcompat.widget.AppCompatImageView icDialogBottomClose, com.norroro.design.widget.corner.CornerControllableConstraintLayout layoutContent, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.icDialogBottomClose = this.actionButton = icDialogBottomClose;
        this.layoutContent = this.widgetContainer = layoutContent;
        this.rootLayout = rootLayout;
    }
}
