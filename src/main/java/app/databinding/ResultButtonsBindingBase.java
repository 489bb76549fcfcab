/*
 * Holds the three buttons of the picture finish row: download, restart and share. The field count
 * goes to the parent binding, and the three rows are then stored.
 */
package app.databinding;

/**
 * Binding base for layout_paint_finish_action: restart, share and download buttons.
 */
public abstract class ResultButtonsBindingBase extends LayoutPaintFinishActionBinding {
    public final android.widget.LinearLayout btnDownload;
    public final android.widget.LinearLayout btnRestart;
    public final android.widget.LinearLayout btnShare;

    protected ResultButtonsBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.widget.LinearLayout btnDownload, android.widget.LinearLayout btnRestart, android.widget.LinearLayout btnShare) {
        // The buttons are not passed up, so the parent type does not expose them.
        super(bindingComponent, root, localFieldCount);
        this.btnDownload = btnDownload;
        this.btnRestart = btnRestart;
        this.btnShare = btnShare;
    }
}
