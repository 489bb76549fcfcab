/*
 * Binds the painting screen layout under a constraint-layout root. It holds an image view for the
 * picture, a click-effect overlay, back and settings icons, four prop views with a prop animation
 * view, a color recycler view, an ad container and a loading view. mapBindings collects the root
 * plus twelve id-mapped views into thirteen slots. The private constructor casts each slot to its
 * view type in the base class's parameter order. No values are bound, so the methods only keep and
 * clear a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import free.game.paint.life.relax.by.number.R;

public class PaintScreenBinding extends PaintScreenBindingBase {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.svg_imageview, 1);
        viewsWithIds.put(R.id.view_click_effect, 2);
        viewsWithIds.put(R.id.iv_back, 3);
        viewsWithIds.put(R.id.iv_settings, 4);
        viewsWithIds.put(R.id.view_prop_animation, 5);
        viewsWithIds.put(R.id.iv_btn_bomb, 6);
        viewsWithIds.put(R.id.iv_btn_bucket, 7);
        viewsWithIds.put(R.id.iv_btn_magic_wand, 8);
        viewsWithIds.put(R.id.iv_btn_tips, 9);
        viewsWithIds.put(R.id.paint_color_recycler_view, 10);
        viewsWithIds.put(R.id.layout_ad_container, 11);
        viewsWithIds.put(R.id.iv_loading, 12);
    }

    public PaintScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the largest index in viewsWithIds, 12, so every mapped view fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }
    private PaintScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order. Slot 3 comes
        // first, and slot 1 is tenth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.calvofen.by.number.ui.core.view.PropView) bindings[6]
            , (com.calvofen.by.number.ui.core.view.PropView) bindings[7]
            , (com.calvofen.by.number.ui.core.view.PropView) bindings[8]
            , (com.calvofen.by.number.ui.core.view.PropView) bindings[9]
            , (com.calvofen.by.number.ui.view.LoadingPaintView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.calvofen.by.number.ui.core.svgcustom.imageview.RectImageView) bindings[1]
            , (com.calvofen.by.number.ui.core.view.effect.ClickEffectView) bindings[2]
            , (com.calvofen.by.number.ui.core.view.PropAnimationView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view for later lookup.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, and here that pass only resets the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is kept, and every call returns true.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
