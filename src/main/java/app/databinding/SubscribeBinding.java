/*
 * Binds a subscription screen layout with weekly, monthly and yearly option views, a close icon, a
 * recycler view, a period tip, a subscribe button and a manage link inside a ConstraintLayout
 * root. The constructor maps nine slots, with the root in slot 0, and passes eight of the views to
 * the base class in that class's own parameter order. Like the other layouts, it keeps only a
 * dirty flag, raised by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norroro.design.widget.LiteFitTextView;

import free.game.paint.life.relax.by.number.R;

public class SubscribeBinding extends ActivityBillPremiumBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIndices;

    /**
     * Every bit is set at first, and the value then moves between 1 (pending) and 0 (bound).
     */
    public long mDirtyFlags = -1L;

    static {
        viewIndices = new android.util.SparseIntArray();
        viewIndices.put(R.id.layout_weekly_subscribe, 1);
        viewIndices.put(R.id.layout_monthly_subscribe, 2);
        viewIndices.put(R.id.layout_yearly_subscribe, 3);
        // The close icon's id comes from a different R class than the rest, so it must resolve to
        // the id used in this layout for slot 4 to be filled.
        viewIndices.put(com.ironsource.sdk.mediation.R.id.iv_close, 4);
        viewIndices.put(R.id.subscribe_recycler_view, 5);
        viewIndices.put(R.id.tv_period_tip, 6);
        viewIndices.put(R.id.tv_btn_subscribe, 7);
        // Slots 1 to 8 are filled in the order of these puts.
        viewIndices.put(R.id.tv_premium_manage, 8);
    }

    public SubscribeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndices));
    }

    private SubscribeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // The argument order differs from the slot order: the close icon comes first, and the
        // period options are passed as monthly (slot 2), weekly (slot 1), then yearly (slot 3).
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (View) bindings[2], (View) bindings[1],
                (View) bindings[3], (RecyclerView) bindings[5], (LiteFitTextView) bindings[7],
                (TextView) bindings[6], (TextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up later.
        root.setTag(R.id.dataBinding, this);

        // Triggers the initial scheduled rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Ends the pending state, and no views change.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending whenever the flag is nonzero.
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
        // The actual rebind is deferred through requestRebind.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled, and the value is dropped.
        return true;
    }

}
