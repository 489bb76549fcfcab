/*
 * Binds a premium card layout with a rounded background image, an icon, a content container and a
 * price text view inside a ConstraintLayout root. The constructor maps five views, with the root
 * in slot 0, passes them to the base class in the order it expects and queues an initial rebind.
 * Because no expressions are bound, the dirty flag is the only state, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norroro.design.widget.corner.CornerControllableImageView;

import free.game.paint.life.relax.by.number.R;

public class PremiumBinding extends PremiumBindingBase {

    @Nullable
    public static final android.util.SparseIntArray viewIndices;

    /**
     * The value -1 sets every bit, so a new instance reports pending bindings until its first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIndices = new android.util.SparseIntArray();
        viewIndices.put(R.id.iv_premium_bg, 1);
        viewIndices.put(R.id.iv_premium_icon, 2);
        viewIndices.put(R.id.layout_premium_content, 3);
        // Assigns slots 1 to 4, and these indices must match the casts in the private constructor.
        viewIndices.put(R.id.tv_premium_price, 4);
    }

    public PremiumBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndices));
    }

    private PremiumBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // The base class takes the views in a different order from the slot numbers: the root
        // comes third and the container fourth.
        super(bindingComponent, root, 0, (CornerControllableImageView) bindings[1],
                (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (LinearLayout) bindings[3],
                (TextView) bindings[4]);
        this.rootLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil can retrieve it later.
        root.setTag(R.id.dataBinding, this);

        // Queues the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is written under the instance lock, as in the other methods that touch it.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means the binding is pending.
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
        // Schedules a deferred executeBindings after the flag is marked.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id reports as handled, but nothing is stored.
        return true;
    }

}
