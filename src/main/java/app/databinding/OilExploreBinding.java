/*
 * Holds a header text, a list and the coordinator root of one screen, assigned once by a subclass.
 */
package app.databinding;

/**
 * Binding base for fragment_main_explore_oil: a header and a list.
 */
public abstract class OilExploreBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView layoutHeader;
    /**
     * recyclerView is the same list as recyclerviewContent, so either name can be used.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerviewContent, recyclerView;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    protected OilExploreBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.widget.TextView layoutHeader, androidx.recyclerview.widget.RecyclerView recyclerviewContent, androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.layoutHeader = layoutHeader;
        this.recyclerviewContent = this.recyclerView = recyclerviewContent;
        this.rootLayout = rootLayout;
    }
}
