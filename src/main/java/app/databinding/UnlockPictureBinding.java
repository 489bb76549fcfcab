/*
 * Binds a picture-unlock layout inside a frame root: a custom image view, a content text, an
 * ad-unlock button made of a custom constraint layout with an icon and a text view, and a premium
 * button text view. Seven slots are mapped by id. The private constructor passes slots 6, 3, 4, 1,
 * 2 and 5 in the base class's order and keeps slot 0 as rootLayout. Only a dirty flag is managed
 * afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import free.game.paint.life.relax.by.number.R;

public class UnlockPictureBinding extends UnlockPictureBindingBase {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_unlock_picture, 1);
        viewsWithIds.put(R.id.tv_content, 2);
        viewsWithIds.put(R.id.btn_unlock_with_ad, 3);
        viewsWithIds.put(R.id.iv_unlock, 4);
        viewsWithIds.put(R.id.tv_unlock, 5);
        viewsWithIds.put(R.id.btn_unlock_premium, 6);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public UnlockPictureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root and slots 1 to 6 from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }
    private UnlockPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.norroro.design.widget.corner.CornerControllableConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.norroro.design.widget.corner.CornerControllableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The root is stored in a final field of this class, after super, because the base
        // constructor does not receive it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first pass is requested here, and it replaces the all-ones start value with bit 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to update, so execution only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
