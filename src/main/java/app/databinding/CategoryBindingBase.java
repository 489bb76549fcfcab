/*
 * A base binding for the category screen that stores each view the generated subclass passes.
 * Three of those views also get a second name.
 */
package app.databinding;

/**
 * Binding base for activity_category: header include, top background and work list.
 */
public abstract class CategoryBindingBase extends androidx.databinding.ViewDataBinding {
    public final android.widget.FrameLayout layoutContent, topBackground;
    /**
     * header is the included toolbar's own binding object rather than a view, and it is the same
     * object as toolbarBinding.
     */
    public final ToolbarCategoryBinding toolbarBinding, header;
    public final androidx.recyclerview.widget.RecyclerView recyclerviewContent, workList;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    protected CategoryBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.widget.FrameLayout layoutContent, ToolbarCategoryBinding toolbarBinding, androidx.recyclerview.widget.RecyclerView recyclerviewContent, androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.layoutContent = this.topBackground = layoutContent;
        this.toolbarBinding = this.header = toolbarBinding;
        // workList and recyclerviewContent name the same list, just as topBackground and
        // layoutContent name the same frame.
        this.recyclerviewContent = this.workList = recyclerviewContent;
        this.rootLayout = rootLayout;
    }
}
