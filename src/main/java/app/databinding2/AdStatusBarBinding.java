/*
 * Binds an ad status-bar layout that has no bindable variables. The public constructor walks the
 * view tree once through ViewDataBinding.mapBindings, filling slots indexed by sViewsWithIds. The
 * private constructor then casts those slots into the base class's view fields and tags the root
 * with this binding. mDirtyFlags is shared by invalidateAll(), hasPendingBindings() and
 * executeBindings() under this object's monitor. executeBindings() has no expressions to evaluate,
 * so all it does is clear the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import free.game.paint.life.relax.by.number.R;

/**
 * mDirtyFlags starts at -1, is set to 1 by invalidateAll() in the constructor, and returns to 0 only in executeBindings().
 */
public class AdStatusBarBinding extends AdStatusBarBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ad_view_status_bar, 1);
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_ad_time_remaining, 3);
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.ad_container, 4);
        sViewsWithIds.put(R.id.ad_container_1, 5);
        sViewsWithIds.put(R.id.ad_container_2, 6);
    }

    // Maps the layout's views once and hands them on.
    public AdStatusBarBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 7 is the array size: slot 0 plus the six ids registered above. A new id with a
        // higher slot needs this count raised.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private AdStatusBarBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0,
                (LinearLayout) bindings[4],
                (FrameLayout) bindings[5],
                (FrameLayout) bindings[6],
                (View) bindings[1],
                (AppCompatImageView) bindings[2],
                (TextView) bindings[3]);

        ((LinearLayout) bindings[0]).setTag(null);


        // Lets code holding only the root view find this binding again.
        root.setTag(R.id.dataBinding, this);

        // Sets the flag to 1 and asks for the first rebind, so hasPendingBindings() stays true
        // until executeBindings() runs.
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
        // Returns true for any id even though no variable is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }
}
