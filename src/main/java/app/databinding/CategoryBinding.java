/*
 * Binds a category screen layout whose app bar holds an included toolbar layout, and hands the
 * mapped views and the toolbar's own binding to the base class. The constructor maps the view tree
 * into a five-slot array, casts each slot to its view type, links the toolbar binding as a child
 * and then invalidates everything. After that, invalidateAll, hasPendingBindings and
 * executeBindings each also act on the toolbar binding, so the two bindings rebind together.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import free.game.paint.life.relax.by.number.R;

public class CategoryBinding extends CategoryBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIndices;

    /**
     * Dirty bits, where nonzero means a rebind is pending. The value starts with all bits set,
     * invalidateAll sets it to 2 and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Slot 1, the app bar, contains the included toolbar layout, and that layout's binding is
        // stored in slot 2.
        includedLayouts.setIncludes(1, 
            new String[] {"layout_toolbar_category"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_category});
        viewIndices = new android.util.SparseIntArray();
        // Views found by id fill slots 3 and 4, while slot 0 holds the root, which is cast to
        // CoordinatorLayout below.
        viewIndices.put(R.id.layout_content, 3);
        viewIndices.put(R.id.recyclerview_content, 4);
    }

    public CategoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIndices));
    }

    private CategoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[3], (ToolbarCategoryBinding) bindings[2],
                (RecyclerView) bindings[4], (CoordinatorLayout) bindings[0]);
        // Link the included toolbar binding back to this one.
        ViewDataBinding toolbar = this.toolbarBinding;
        // Marking the toolbar as a contained binding sends its rebind requests through this
        // binding.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }

        ((AppBarLayout) bindings[1]).setTag(null);
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Own flags are cleared first, and the toolbar's pending bindings are then run from here.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        // Invalidates the toolbar as well, so a single call marks both bindings for rebinding.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

}
