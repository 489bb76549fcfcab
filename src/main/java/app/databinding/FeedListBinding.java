/*
 * Builds the header-and-refreshable-list binding from an already inflated root. mapBindings fills
 * a four-slot array by looking up the ids in viewsWithIds, and the private constructor casts each
 * slot to the type DailyBinding expects. The layout binds no data, so the dirty flag only records
 * whether a rebind is still pending.
 */
package app.databinding;

/**
 * Binding for fragment_feed_content_list: a header and a refreshable list, shaped as
 * fragment_main_daily.
 */
public class FeedListBinding extends DailyBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the three ids take slots 1 to 3.
     */
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.layout_header, 1);
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.view_refresh, 2);
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.recyclerview_content, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FeedListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private FeedListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The slots are read out of index order to match the parameter order: slot 1 is the
        // header, slot 3 the list, slot 0 the root and slot 2 the refresh layout.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]);
        ((android.view.View) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be found from the
        // view later.
        root.setTag(free.game.paint.life.relax.by.number.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and ignored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is the whole step; it keeps
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
