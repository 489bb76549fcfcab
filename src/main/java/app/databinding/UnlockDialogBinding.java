/*
 * Binds a dialog layout inside a frame root. It holds a header image and count text, a content
 * text, an ad-unlock button built from a custom constraint layout with its own icon and text, and
 * a premium button text view. Eight slots are mapped by id. The private constructor passes slots 7
 * to 1 to the base class in its order and keeps slot 0 as rootLayout. Nothing is bound, so the
 * other methods only keep a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import free.game.paint.life.relax.by.number.R;

public class UnlockDialogBinding extends UnlockDialogBindingBase {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_header_content, 1);
        viewsWithIds.put(R.id.tv_header_count, 2);
        viewsWithIds.put(R.id.tv_content, 3);
        viewsWithIds.put(R.id.btn_unlock_with_ad, 4);
        viewsWithIds.put(R.id.iv_unlock, 5);
        viewsWithIds.put(R.id.tv_unlock, 6);
        viewsWithIds.put(R.id.btn_unlock_premium, 7);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public UnlockDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 for the root and slots 1 to 7 from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }
    private UnlockDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order is slot 7 first, then 4, 1, 5, 3, 2 and 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.norroro.design.widget.corner.CornerControllableConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.norroro.design.widget.LiteFitTextView) bindings[6]
            );
        // The root goes into this class's own final field, set after super because the base
        // constructor does not take it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 replaces the all-ones start value. hasPendingBindings stays true until
                // executeBindings resets the flag to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Keeps no value and returns true for any id.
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
