/*
 * Binds a tabbed pager screen: a CoordinatorLayout root with a header TextView, a TabLayout and a
 * ViewPager2. mapBindings fills four slots from the ids in sViewsWithIds, and the private
 * constructor hands them to the base class, which sets rootLayout. The constructor then clears the
 * root's tag, registers the binding and requests a first rebind. No variables exist, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import free.game.paint.life.relax.by.number.R;

public class TabPagerBinding extends TabPagerBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The three ids take slots 1 to 3, and the root takes slot 0, for four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.tl_category, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    public long mDirtyFlags = -1L;

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The root (slot 0) is passed second and becomes rootLayout, which the next line reads.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (TabLayout) bindings[2]
                , (ViewPager2) bindings[3]);
        this.rootLayout.setTag(null);
        // A later lookup on the root view then yields this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No local fields are declared, so bit 0 (0x1) marks invalidate-all.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 leaves hasPendingBindings returning false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
