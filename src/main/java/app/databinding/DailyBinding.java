/*
 * Holds the views of a screen with a header over a refreshable list, for subclasses such as
 * FeedListBinding that locate the views and pass them in once through the constructor. Every
 * second name on a field line is assigned the same view as the first.
 */
package app.databinding;

/**
 * Binding base for fragment_main_daily (and fragment_feed_content_list): a header and a refreshable list.
 */
public abstract class DailyBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView layoutHeader;
    /**
     * recyclerviewContent and recyclerView hold one instance, so an adapter set through either
     * name drives the same list.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerviewContent, recyclerView;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * viewRefresh and refreshLayout are one SmartRefreshLayout, assigned together in the
     * constructor.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout viewRefresh, refreshLayout;

    protected DailyBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.widget.TextView layoutHeader, androidx.recyclerview.widget.RecyclerView recyclerviewContent, androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, com.scwang.smart.refresh.layout.SmartRefreshLayout viewRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.layoutHeader = layoutHeader;
        this.recyclerviewContent = this.recyclerView = recyclerviewContent;
        this.rootLayout = rootLayout;
        this.viewRefresh = this.refreshLayout = viewRefresh;
    }
}
