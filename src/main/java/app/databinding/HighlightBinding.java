/*
 * Builds the binding for one highlight swatch from an inflated root. mapBindings places the root
 * and three id-matched views into a four-slot array, and the private constructor casts the slots
 * to the two images and the click area that HighlightBindingBase stores. Dirty-flag handling is
 * the same as in the other no-variable bindings: set on invalidateAll, cleared by executeBindings.
 */
package app.databinding;

/**
 * Binding for layout_setting_item_highlight_item: one highlight swatch.
 */
public class HighlightBinding extends HighlightBindingBase {
    /**
     * Slot numbers start at 1 because slot 0 is taken by the root view.
     */
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.iv_highlight_content, 1);
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.iv_highlight_selected, 2);
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.view_click_area, 3);
    }

    public long mDirtyFlags = -1L;

    public HighlightBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The size 4 is the root plus the three mapped ids; a size smaller than the highest slot
        // plus one would leave the casts below without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private HighlightBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 becomes the content image, slot 2 the selected marker and slot 3 the click area,
        // following the order of the base constructor's parameters.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.view.View) bindings[3]);
        ((android.view.View) bindings[0]).setTag(null);
        root.setTag(free.game.paint.life.relax.by.number.R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind, so the first executeBindings is scheduled
        // right after construction.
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
        // Runs under the same lock as invalidateAll, so a pending flag set on one thread is not
        // lost while another thread clears it.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
