/*
 * Binds a pull-to-refresh list layout made of a header text view, a SmartRefreshLayout and a
 * recycler view under a coordinator root. The constructor maps four views into slots, passes them
 * to the base class and immediately invalidates, which queues a rebind. No bound expressions
 * exist, so rebinding only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import free.game.paint.life.relax.by.number.R;

public class RefreshListBinding extends DailyBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIndices;

    /**
     * Set to -1 at first, then 1 after invalidation and 0 after execution.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIndices = new android.util.SparseIntArray();
        viewIndices.put(R.id.layout_header, 1);
        viewIndices.put(R.id.view_refresh, 2);
        // The refresh layout is mapped to slot 2 and the recycler view to slot 3, and the super
        // call passes them in the order recycler view, root, refresh layout.
        viewIndices.put(R.id.recyclerview_content, 3);
    }

    public RefreshListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndices));
    }

    private RefreshListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[3],
                (CoordinatorLayout) bindings[0], (SmartRefreshLayout) bindings[2]);
        // Removes the root tag once mapBindings no longer needs it.
        this.rootLayout.setTag(null);
        // Ties this binding to its root view for lookup through DataBindingUtil.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are updated here, and the flag reset alone marks the binding as current.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending only while the flag is nonzero.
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
        // The flag is raised before requestRebind, so a scheduled executeBindings will find work
        // to clear.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the variable whatever its id and returns true.
        return true;
    }

}
