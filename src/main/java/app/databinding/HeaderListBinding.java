/*
 * Binds a layout made of a header text view and a recycler view under a coordinator root, and
 * passes those three views to the base class. The constructor maps them into a three-slot array,
 * then invalidateAll raises a flag and requests a rebind. The only work executeBindings does is
 * clear that flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import free.game.paint.life.relax.by.number.R;

public class HeaderListBinding extends ExploreBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIndices;

    /**
     * Starts with all bits set. It becomes 1 after invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIndices = new android.util.SparseIntArray();
        viewIndices.put(R.id.layout_header, 1);
        // Slot 0 is the root, and these ids fill slots 1 and 2.
        viewIndices.put(R.id.recyclerview_content, 2);
    }

    public HeaderListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndices));
    }

    private HeaderListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2],
                (CoordinatorLayout) bindings[0]);
        // Clears the tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout has no expressions to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A flag set by invalidateAll stays pending until executeBindings runs.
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
        // requestRebind schedules executeBindings to run later rather than immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

}
