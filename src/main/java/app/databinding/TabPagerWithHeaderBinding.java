/*
 * Binds a tabbed screen with a header FrameLayout, a ColorTrackTabLayout, a menu icon, a ViewPager
 * and a container for unfinished items, all under a CoordinatorLayout root. mapBindings fills six
 * slots from the ids in sViewsWithIds, and the private constructor passes them to the base class
 * in its parameter order. The constructor then clears the root's tag, registers the binding and
 * schedules a first rebind. Without variables, a rebind only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.calvofen.by.number.ui.view.tablayout.ColorTrackTabLayout;

import free.game.paint.life.relax.by.number.R;

public class TabPagerWithHeaderBinding extends TabPagerWithHeaderBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five ids fill slots 1 to 5, and the root takes slot 0, for a size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.tl_category, 2);
        sViewsWithIds.put(R.id.iv_menu, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.container_unfinished, 5);
    }

    public long mDirtyFlags = -1L;

    public TabPagerWithHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TabPagerWithHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The unfinished container (slot 5) is passed first and the pager (slot 4) last. Parameter
        // order comes from the base class, and the slot index picks each view.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (FrameLayout) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (ColorTrackTabLayout) bindings[2]
                , (ViewPager) bindings[4]);
        // rootLayout is the slot 0 CoordinatorLayout.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With 0 local fields, 0x1 is the only flag bit used.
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
        synchronized(this) {
            // Clearing under the lock keeps this reset from racing a concurrent invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
