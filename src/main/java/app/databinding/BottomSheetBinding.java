/*
 * Binds a bottom-sheet layout with a background view, a title, a close icon, a tip text and a
 * RecyclerView, and hands them to the base class. The public constructor collects the views into a
 * six-slot array through mapBindings. The private constructor passes them on, tags the root and
 * schedules a first rebind. With no variables, rebinding only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import free.game.paint.life.relax.by.number.R;

public class BottomSheetBinding extends BottomSheetBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five ids fill slots 1 to 5. With the root at slot 0, the array has the size of 6 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_content_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public long mDirtyFlags = -1L;

    public BottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The tip text
        // arrives from slot 4 before the title from slot 2, so the slot index, not the position,
        // decides which view each base field receives.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (RecyclerView) bindings[5]
                , (View) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this instance lets a later lookup on the same view return this
        // binding instead of binding the view again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }

        // requestRebind schedules executeBindings for a later frame rather than running it now.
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
