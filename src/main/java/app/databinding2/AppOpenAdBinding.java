/*
 * Binds the app-open ad layout, which has no bindable variables. A single mapBindings pass fills
 * nine slots: slot 0 is the root, and the other eight come from the ids registered in
 * sViewsWithIds. The private constructor hands those slots to the base class in its parameter
 * order, then registers this binding on the root and marks it dirty. The dirty flag is read and
 * written only under this object's monitor. invalidateAll() sets it to 1, and executeBindings()
 * clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norroro.app.libcommon.ui.view.round.RoundConstraintLayout;

import free.game.paint.life.relax.by.number.R;

/**
 * mDirtyFlags starts at -1, becomes 1 once the constructor calls invalidateAll(), and returns to 0 only in
 * executeBindings().
 */
public class AppOpenAdBinding extends AppOpenBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appopen_id_header, 1);
        sViewsWithIds.put(R.id.appopen_id_icon, 2);
        sViewsWithIds.put(R.id.appopen_id_tip, 3);
        sViewsWithIds.put(R.id.appopen_id_title, 4);
        sViewsWithIds.put(R.id.app_open_close, 5);
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.ad_container, 6);
        sViewsWithIds.put(R.id.ad_container_1, 7);
        sViewsWithIds.put(R.id.ad_container_2, 8);
    }

    // Maps the layout's views once and hands them on.
    public AppOpenAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 9 is one slot for the root plus the eight ids above, so adding an id means raising it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private AppOpenAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. The close button in
        // slot 5 goes fourth and the header in slot 1 fifth, so changing a slot number means
        // changing the matching index here.
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[6],
                (FrameLayout) bindings[7],
                (FrameLayout) bindings[8],
                (AppCompatImageView) bindings[5],
                (RoundConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4]);

        ((LinearLayout) bindings[0]).setTag(null);

        // Registers this binding on the root so it can be looked up from the view.
        view.setTag(R.id.dataBinding, this);

        // The first dirty mark and rebind request; without it hasPendingBindings() would only
        // change after an explicit invalidate.
        this.invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        // Accepts every id without storing anything, since the layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }
}
