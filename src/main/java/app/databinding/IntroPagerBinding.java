/*
 * Builds the guide pager binding from an inflated root. mapBindings fills a five-slot array with
 * the root and the close button, dot indicator, title and pager found through viewsWithIds, and
 * the private constructor passes them to IntroPagerBindingBase in slot order. The layout binds no
 * data, so invalidateAll and executeBindings only set and clear the pending flag.
 */
package app.databinding;

/**
 * Binding for dialog_rect_guide: the gesture guide pager.
 */
public class IntroPagerBinding extends IntroPagerBindingBase {
    /**
     * Maps four ids to slots 1 to 4; slot 0 is kept for the root.
     */
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.close, 1);
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.indicator, 2);
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.title, 3);
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.view_pager, 4);
    }

    public long mDirtyFlags = -1L;

    public IntroPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The size 5 covers the root plus the four mapped ids, and null means no include layouts
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private IntroPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 1 to 4 are passed in order as close, indicator, title and pager, matching the base
        // constructor.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (app.galvovia.DotIndicatorView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]);
        ((android.view.View) bindings[0]).setTag(null);
        // Tags the root with this binding under the dataBinding id, so it can be looked up from
        // the view.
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
            // True from construction until executeBindings clears the flag, because the field
            // starts at -1 and invalidateAll sets it to 1.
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
            // Clearing the flag is the only effect; no view is changed here.
            mDirtyFlags = 0L;
        }
    }
}
