/*
 * Binds a video-ad layout with no bindable variables. The layout has a video view, a close icon, a
 * countdown text, an app-info block with icon, title and description, and an install button. One
 * mapBindings pass fills nine slots. Slot 0, the root ConstraintLayout, is passed to the base
 * class along with the eight id-mapped views. Construction stores the binding on the root and
 * calls invalidateAll(). That sets the monitor-guarded dirty flag to 1 until executeBindings()
 * sets it back to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norroro.app.libcommon.ui.view.TextureVideoView;

import free.game.paint.life.relax.by.number.R;

/**
 * mDirtyFlags starts at -1, is set to 1 by invalidateAll() in the constructor, and returns to 0 only in executeBindings().
 */
public class VideoAdBinding extends VideoAdBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_count_down, 3);
        sViewsWithIds.put(R.id.layout_app_info, 4);
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.iv_app_icon, 5);
        sViewsWithIds.put(R.id.tv_app_title, 6);
        sViewsWithIds.put(R.id.tv_app_desc, 7);
        sViewsWithIds.put(R.id.btn_install, 8);
    }

    // Maps the layout's views once and hands them on.
    public VideoAdBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Nine slots: the root plus the eight ids above. A new id needs this raised.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private VideoAdBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order. Slot 8, the install button, comes
        // first, and slot 0, the root, comes fifth.
        super(component, root, 0,
                (AppCompatTextView) bindings[8],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[3],
                (TextureVideoView) bindings[1]);

        this.layoutRoot.setTag(null);

        // Registering under R.id.dataBinding ties the root view back to this binding.
        root.setTag(R.id.dataBinding, this);

        // Marks everything dirty and requests the initial rebind.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings() clears the flags.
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
        // Reports success for any id without storing a value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }
}
