/*
 * Wraps a layout of a coordinator root, an app bar that includes the common toolbar layout, a
 * content frame and a recycler view. mapBindings walks the view tree into a five-slot array, and
 * the private constructor passes the typed slots to the base class. Nothing else is bound, so the
 * methods keep one dirty flag and forward invalidation, pending checks and execution to the
 * toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import free.game.paint.life.relax.by.number.R;

public class ContentToolbarBinding extends ContentToolbarBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1, the app bar, holds one include of the common toolbar layout, and that include's
        // binding lands in slot 2.
        includes.setIncludes(1, 
            new String[] {"layout_common_toolbar"},
            new int[] {2},
            new int[] { free.game.paint.life.relax.by.number.R.layout.layout_common_toolbar});
        // Views with these ids are found by id and go into slots 3 and 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_content, 3);
        viewsWithIds.put(R.id.recyclerview_content, 4);
    }

    public ContentToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    /**
     * The 1 given to the base class is one local field, which owns dirty bit 0.
     */
    private ContentToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (ToolbarBindingBase) bindings[2]
            );
        ((com.google.android.material.appbar.AppBarLayout) bindings[1]).setTag(null);
        this.coordinatorLayout.setTag(null);
        // the included toolbar binding points back to this binding
        if (this.toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Registers this binding on the root so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, just above the local field's bit, and marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        // Marks the toolbar as well, so one full rebind covers both bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run after this object's flag is cleared.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
