/*
 * Binds the paint-finish screen, which nests one included layout, layout_paint_finish_action,
 * inside the LinearLayout at slot 1. mapBindings reads sIncludes and builds that child binding
 * into slot 2, and the constructor registers it as contained. invalidateAll, hasPendingBindings
 * and executeBindings each handle this binding's own flag first and then forward to the child.
 * Plain views found by id fill slots 3 to 11.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.by.number.ui.core.svgcustom.SVGReplayView;

import free.game.paint.life.relax.by.number.R;

public class PaintFinishBinding extends PaintFinishBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized to the same 12 slots as the bindings array. Container slot 1
        // gets one included layout, whose binding is stored at slot 2. The name, slot and
        // layout-id arrays are parallel.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"layout_paint_finish_action"}, new int[]{2}, new int[]{R.layout.layout_paint_finish_action});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views start at slot 3, because slot 2 is taken by the include.
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.svg_replay_view, 5);
        sViewsWithIds.put(R.id.iv_sticker, 6);
        sViewsWithIds.put(R.id.iv_frame, 7);
        sViewsWithIds.put(R.id.iv_close_water_mask, 8);
        sViewsWithIds.put(R.id.layout_widget_effect, 9);
        sViewsWithIds.put(R.id.layout_action, 10);
        sViewsWithIds.put(R.id.action_continue, 11);
    }

    public long mDirtyFlags = -1L;

    public PaintFinishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PaintFinishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the local observed-field count. It reserves dirty bit 0, which pushes the
        // invalidate-all bit up to 0x2.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[11]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[10]
                , (ConstraintLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (LayoutPaintFinishActionBinding) bindings[2]
                , (FrameLayout) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (SVGReplayView) bindings[5]);
        this.actionContainer.setTag(null);
        // Link the included binding back to this one
        ViewDataBinding actionBinding = this.actionBinding;
        if (actionBinding != null) {
            // setContainedBinding makes this binding the child's container, so the child's rebind
            // requests go through this parent instead of being scheduled on their own.
            setContainedBinding(actionBinding);
        }
        // rootLayout is slot 0.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is 1 << 1, the first bit above the one reserved field bit.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its views refresh whenever this screen
        // is invalidated.
        this.actionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flag is already 0.
        if (this.actionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // The own flag is cleared first and then the child runs. Without that call the action
        // layout would keep stale bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Run the included binding's bindings as well
        executeBindingsOn(actionBinding);
    }

}
