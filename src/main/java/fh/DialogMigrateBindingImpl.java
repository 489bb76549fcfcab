/*
 * Binds the dialog_migrate layout. viewsWithIds tells mapBindings which slot each id's view goes
 * in, and the constructor hands those views to the base binding and tags the root with itself.
 * mDirtyFlags records whether a rebind is pending.
 */
package fh;

/**
 * Binding for dialog_migrate, built by the libcommon mapper.
 */
public class DialogMigrateBindingImpl extends databinding.DialogMigrateBinding {
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.btn_close, 1);
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.btn_migrate, 2);
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.iv_from_app, 3);
        viewsWithIds.put(free.game.paint.life.relax.by.number.R.id.iv_to_app, 4);
    }

    /**
     * All bits set, so hasPendingBindings is true until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public DialogMigrateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 5 is the slot count: slot 0 is the root, and slots 1 to 4 hold the views whose ids are
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private DialogMigrateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]);
        ((android.view.View) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, where DataBindingUtil looks
        // for it later.
        root.setTag(free.game.paint.life.relax.by.number.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all touch.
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
            // With nothing to bind, executing only clears the pending flag.
            mDirtyFlags = 0L;
        }
    }
}
