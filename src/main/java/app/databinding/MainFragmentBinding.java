/*
 * Binds the main screen's root FrameLayout with a fragment container, an ad container, a
 * BottomNavigation and a feed-guide container. mapBindings fills a five-slot array, and the
 * private constructor hands the slots to the base class, which sets rootLayout. The constructor
 * then clears the root's tag, registers the binding on the root view and requests a first rebind.
 * No variables exist, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvofen.by.number.ui.view.BottomNavigation;

import free.game.paint.life.relax.by.number.R;

public class MainFragmentBinding extends MainFragmentBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Four ids take slots 1 to 4, and the root takes slot 0, for five slots in all.
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.iv_main_interactive_ads, 2);
        sViewsWithIds.put(R.id.layout_bottom_navigation, 3);
        sViewsWithIds.put(R.id.container_feed_guide, 4);
    }

    public long mDirtyFlags = -1L;

    public MainFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MainFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 0, the root FrameLayout, is passed last and becomes rootLayout. The next line
        // clears its tag through that field.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (BottomNavigation) bindings[3]
                , (FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The constructor passes 0 local observed fields, so bit 0 is free and 0x1 serves as
            // the invalidate-all bit.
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
            mDirtyFlags = 0;
        }
    }

}
