/*
 * Binds a share dialog layout with a title text view and four clickable option rows inside a
 * ConstraintLayout root. The constructor maps six views, with the root in slot 0, hands the title
 * and the rows to the base class and invalidates the binding. The dirty flag is the only state
 * kept: invalidateAll sets it, a deferred executeBindings clears it and hasPendingBindings reads
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import free.game.paint.life.relax.by.number.R;

public class ShareBinding extends ShareBindingBase {

    @Nullable
    public static final android.util.SparseIntArray viewIndices;

    /**
     * Begins with all bits set, so hasPendingBindings is true before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIndices = new android.util.SparseIntArray();
        viewIndices.put(R.id.tv_title, 1);
        viewIndices.put(R.id.layout_facebook, 2);
        viewIndices.put(R.id.layout_messager, 3);
        viewIndices.put(R.id.layout_whats_app, 4);
        // Row slots run 2 to 5 in the order of these puts, but the super call passes them as 2, 3,
        // 5, 4 to match the base constructor's parameter order.
        viewIndices.put(R.id.layout_more, 5);
    }

    public ShareBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndices));
    }

    private ShareBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[3],
                (LinearLayout) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root is kept out of the base class, and this tag is how the binding can still be
        // found from it.
        root.setTag(R.id.dataBinding, this);

        // Guarantees that one rebind is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag, and nothing else needs updating.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Defers the actual rebind rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variables are not stored, and every id reports success.
        return true;
    }

}
