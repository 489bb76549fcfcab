/*
 * Data binding class for a layout that declares no variables and binds no views by id. Creating it
 * maps the root alone, clears the root's tag, stores itself on the root and invalidates. A rebind
 * then just resets the dirty flag, because there is nothing to set.
 */
package xh;

/**
 * Binding for layout_google_login, built by the login mapper (no view is read).
 */
public class LayoutGoogleLoginBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Stays empty: the layout has no views that need ids.
     */
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll; executeBindings sets it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    public LayoutGoogleLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Maps one view, the root, which lands at bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, viewsWithIds));
    }

    private LayoutGoogleLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.view.View) bindings[0]).setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the library look it up from
        // that view.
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
            // Synchronized like the writes in invalidateAll and executeBindings, so the read sees
            // their latest value.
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
            mDirtyFlags = 0L;
        }
    }
}
