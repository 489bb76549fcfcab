/*
 * Binds a photo header: a header picture with a gradient view over it, a close icon, a title, and
 * a picture-count text inside its own LinearLayout. mapBindings fills seven slots from the ids in
 * sViewsWithIds, and the private constructor passes them to the base class. It then clears the
 * root's tag, registers the binding on the root view and requests a first rebind. No variables are
 * declared, so a rebind only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import free.game.paint.life.relax.by.number.R;

public class PhotoHeaderBinding extends PhotoHeaderBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six ids fill slots 1 to 6, and the root ConstraintLayout takes slot 0, for a size of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header_pic, 1);
        sViewsWithIds.put(R.id.view_gradient, 2);
        sViewsWithIds.put(R.id.iv_header_close, 3);
        sViewsWithIds.put(R.id.tv_header_title, 4);
        sViewsWithIds.put(R.id.layout_header_pic_num, 5);
        sViewsWithIds.put(R.id.tv_header_pic_num, 6);
    }

    public long mDirtyFlags = -1L;

    public PhotoHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PhotoHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The close icon (slot 3) is passed before the header picture (slot 1), and the count text
        // (slot 6) before the title (slot 4). Position here follows the base constructor, and the
        // slot index picks the view.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After this call, later lookups on the root return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The local field count is 0, so the lone invalidate-all bit is 0x1.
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
        // Clearing to 0 ends the pending state reported by hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
