/*
 * Binds the painting screen: a PathImageView canvas, a click-effect overlay, back, settings and
 * zoom-back icons, two PropView buttons, a prop animation view, a colour RecyclerView, an ad
 * container and a LoadingPaintView. mapBindings fills twelve slots from the ids in sViewsWithIds,
 * and the private constructor hands them to the base class in its parameter order. The constructor
 * then registers the binding on the root and requests a first rebind. With no variables,
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.calvofen.by.number.ui.core.svgcustom.imageview.PathImageView;
import com.calvofen.by.number.ui.core.view.PropAnimationView;
import com.calvofen.by.number.ui.core.view.PropView;
import com.calvofen.by.number.ui.core.view.effect.ClickEffectView;
import com.calvofen.by.number.ui.view.LoadingPaintView;

import free.game.paint.life.relax.by.number.R;

public class PaintGameBinding extends PaintGameBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven ids take slots 1 to 11. With the root ConstraintLayout at slot 0, the array size
        // is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svg_imageview, 1);
        sViewsWithIds.put(R.id.view_click_effect, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_settings, 4);
        sViewsWithIds.put(R.id.iv_btn_tips, 5);
        sViewsWithIds.put(R.id.iv_btn_magic_wand, 6);
        sViewsWithIds.put(R.id.view_prop_animation, 7);
        sViewsWithIds.put(R.id.iv_zoom_back, 8);
        sViewsWithIds.put(R.id.paint_color_recycler_view, 9);
        sViewsWithIds.put(R.id.layout_ad_container, 10);
        sViewsWithIds.put(R.id.iv_loading, 11);
    }

    public long mDirtyFlags = -1L;

    public PaintGameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private PaintGameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, the
        // magic-wand PropView (slot 6) comes before the tips PropView (slot 5), so a change to the
        // base parameter list has to be matched here slot by slot.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (PropView) bindings[6]
                , (PropView) bindings[5]
                , (LoadingPaintView) bindings[11]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[8]
                , (FrameLayout) bindings[10]
                , (RecyclerView) bindings[9]
                , (PathImageView) bindings[1]
                , (ClickEffectView) bindings[2]
                , (PropAnimationView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This tag lets the root view be mapped back to this binding instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With 0 local fields declared above, 0x1 is the invalidate-all bit.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads happen under the same lock as the writes in invalidateAll and executeBindings, so
        // a concurrent invalidation is not missed.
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
        // Nothing is evaluated here. Resetting to 0 is what makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
