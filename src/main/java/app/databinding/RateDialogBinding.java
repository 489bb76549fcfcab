/*
 * Builds the rating dialog's binding straight from an inflated root view. mapBindings walks the
 * view tree and fills an array whose slots follow the id table below. The private constructor
 * casts each slot into the base class's fields and tags the root with this binding. The layout has
 * no variables or expressions, so a rebind only clears the dirty flag.
 */
package app.databinding;

/**
 * Binding for dialog_rating_us: the rating dialog.
 */
public class RateDialogBinding extends RateDialogBindingBase {
    /**
     * Maps each view id to its slot in the bindings array; for example, btn_later maps to 3, so
     * bindings[3] becomes laterButton. Slot 0 is left for the root.
     */
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.layout_action, 1);
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.tv_content, 2);
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.btn_later, 3);
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.btn_plan, 4);
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.btn_premium, 5);
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.layout_rate, 6);
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.btn_rate_now, 7);
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.layout_secondary, 8);
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.layout_thanks, 9);
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.tv_title, 10);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows the value to 1.
     */
    public long mDirtyFlags = -1L;

    public RateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Eleven slots are the root at 0 plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private RateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The indexes passed here must match the table; moving an id to another number without
        // changing this list would cast the wrong view, or fail on the TextView casts.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[10]);
        ((android.view.View) bindings[0]).setTag(null);
        // Tagging the root with this binding lets ViewDataBinding find the same binding again for
        // this view.
        root.setTag(free.game.paint.life.relax.by.number.R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes happen under the binding's lock, so they cannot race with executeBindings
            // clearing the flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
            // Clearing the flag is the only work: there are no variables to push into views.
            mDirtyFlags = 0L;
        }
    }
}
