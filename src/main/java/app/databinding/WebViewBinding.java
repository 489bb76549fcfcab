/*
 * Binds a web page screen: a linear-layout root that includes the common toolbar layout, then a
 * web view and a full-screen loading view. mapBindings fills four slots: the root, the toolbar
 * binding and two views found by id. The constructor attaches the toolbar binding as a child.
 * Invalidation, pending checks and execution each handle this binding's flag and then pass on to
 * the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import free.game.paint.life.relax.by.number.R;

public class WebViewBinding extends WebViewBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly in slot 0, the root, and its binding lands in slot 1.
        includes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] { free.game.paint.life.relax.by.number.R.layout.layout_common_toolbar});
        // The web view and loading view are found by id and go into slots 2 and 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.web_view, 2);
        viewsWithIds.put(R.id.view_loading, 3);
    }

    public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one local field for the toolbar, which makes bit 0 its dirty bit.
        super(bindingComponent, root, 1
            , (ToolbarBindingBase) bindings[1]
            , (com.calvofen.by.number.ui.view.LoadingFullScreenView) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // the included toolbar binding points back to this binding
        if (this.includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, just above the toolbar's bit, and it marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full rebind reaches it.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes this binding report pending too.
        if (includedToolbar.hasPendingBindings()) {
            return true;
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
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run after this binding's flag is cleared.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
