/*
 * Builds a settings row binding from an inflated root: mapBindings places the root and the icon,
 * title and value views into a four-slot array, and the private constructor stores them directly
 * in fields. The layout binds no data, so the dirty flag only records a pending rebind.
 */
package app.databinding;

/**
 * Binding for layout_setting_item_normal: a tappable settings row (the root) with icon, title and value.
 */
public class LayoutSettingItemNormalBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Ids map to slots 1 to 3; slot 0 is the root, which this binding keeps as clItem.
     */
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.iv_icon, 1);
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.tv_title, 2);
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.tv_value, 3);
    }

    /**
     * clItem is the root itself, so a click listener set on it covers the whole row.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon, icon;
    public final android.widget.TextView tvTitle, title;
    /**
     * Unlike the icon and title, the value text has only one name.
     */
    public final android.widget.TextView tvValue;

    /**
     * -1 sets all bits, so a rebind counts as pending from construction until executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;

    public LayoutSettingItemNormalBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The size 4 is the root plus three mapped ids; null means no include layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private LayoutSettingItemNormalBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0.
        super(bindingComponent, root, 0);
        // Slot 0 of the mapped array is the root view, so clItem and getRoot refer to the same
        // view.
        this.clItem = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.ivIcon = this.icon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.tvTitle = this.title = (android.widget.TextView) bindings[2];
        this.tvValue = (android.widget.TextView) bindings[3];
        ((android.view.View) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be looked up from
        // the view later.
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
            // With no variables there is nothing to apply, so clearing the flag is the whole step.
            mDirtyFlags = 0L;
        }
    }
}
