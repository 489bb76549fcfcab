/*
 * A base binding that holds the sheet's close button, list, background, tip and title views, as
 * passed in by the generated subclass.
 */
package app.databinding;

/**
 * Binding base for sheet_feed_category_edit: the feed category edit sheet.
 */
public abstract class BottomSheetBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * ivClose and btnClose are one view under two names; the constructor fills both from the
     * single ivClose argument.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivClose, btnClose;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.view.View sheetContentBg;
    public final androidx.appcompat.widget.AppCompatTextView tvTip;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * The arguments must come in this order, and nothing here checks them for null.
     */
    protected BottomSheetBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, androidx.appcompat.widget.AppCompatImageView ivClose, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View sheetContentBg, androidx.appcompat.widget.AppCompatTextView tvTip, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = this.btnClose = ivClose;
        this.recyclerView = recyclerView;
        this.sheetContentBg = sheetContentBg;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }
}
