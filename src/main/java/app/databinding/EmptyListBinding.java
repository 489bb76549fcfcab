/*
 * Binds a list layout that pairs a recycler view with an empty-state group holding an image and a
 * text view, all under a constraint-layout root. mapBindings fills five slots, with slot 0 for the
 * root and slots 1 to 4 for the ids below. The private constructor passes slots 3, 2, 1 and 4 in
 * the base class's parameter order. Only a dirty flag is kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import free.game.paint.life.relax.by.number.R;

public class EmptyListBinding extends EmptyListBindingBase {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerview_content, 1);
        viewsWithIds.put(R.id.ll_content_empty, 2);
        viewsWithIds.put(R.id.iv_empty, 3);
        viewsWithIds.put(com.ironsource.sdk.mediation.R.id.tv_empty, 4);
    }

    public EmptyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Includes are null, since no other binding is embedded in this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }
    private EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Requests a first pass. executeBindings has no views to update, so that pass only clears
        // the flag.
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
            // Keeps no variable and reports true for any id.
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
