/*
 * Holds the views of a screen made of a content frame, a coordinator layout, a nested toolbar
 * binding and one list, and hands the shared binding state to ViewDataBinding. A subclass finds
 * the views and passes them to the constructor once, and the final fields never change after that.
 */
package app.databinding;

/**
 * Binding base for activity_theme: toolbar include and category list.
 */
public abstract class ContentToolbarBindingBase extends androidx.databinding.ViewDataBinding {
    public final android.widget.FrameLayout layoutContent;
    /**
     * Both names are assigned the same RecyclerView, so code that uses either name acts on one
     * list.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerviewContent, categoryList;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final ToolbarBindingBase toolbar;

    protected ContentToolbarBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.widget.FrameLayout layoutContent, androidx.recyclerview.widget.RecyclerView recyclerviewContent, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, ToolbarBindingBase toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.layoutContent = layoutContent;
        this.recyclerviewContent = this.categoryList = recyclerviewContent;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
