/*
 * Holds the views of a list screen that has an empty state: the list, plus an image and a text
 * inside an empty container. A subclass passes the four views in once, and every view except the
 * image is reachable under two names.
 */
package app.databinding;

/**
 * Binding base for fragment_paint_list: a list with an empty view.
 */
public abstract class EmptyListBindingBase extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView ivEmpty;
    /**
     * emptyView is the same container as llContentEmpty, so showing or hiding it through either
     * name toggles one view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout llContentEmpty, emptyView;
    public final androidx.recyclerview.widget.RecyclerView recyclerviewContent, recyclerView;
    /**
     * tvEmpty and emptyText are one TextView.
     */
    public final android.widget.TextView tvEmpty, emptyText;

    protected EmptyListBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, androidx.appcompat.widget.AppCompatImageView ivEmpty, androidx.constraintlayout.widget.ConstraintLayout llContentEmpty, androidx.recyclerview.widget.RecyclerView recyclerviewContent, android.widget.TextView tvEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.ivEmpty = ivEmpty;
        this.llContentEmpty = this.emptyView = llContentEmpty;
        this.recyclerviewContent = this.recyclerView = recyclerviewContent;
        this.tvEmpty = this.emptyText = tvEmpty;
    }
}
