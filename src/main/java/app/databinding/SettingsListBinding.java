/*
 * Binds a settings layout whose constraint-layout root includes the same highlight item layout
 * eight times, each with its own child binding. The public constructor maps nine slots: the root
 * plus the eight includes. The private constructor gives them to the base class and makes each
 * child report to this binding. Invalidation, pending checks and execution handle this binding's
 * flag under its lock first, then go to the eight children in order 1 to 8.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import free.game.paint.life.relax.by.number.R;

public class SettingsListBinding extends SettingsListBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        // Nine slots in total: slot 0 for the root and slots 1 to 8 for the includes.
        includes = new ViewDataBinding.IncludedLayouts(9);
        // All eight includes sit directly in slot 0, the root, and use one layout. The index array
        // places them in slots 1 to 8 in the order the names are listed.
        includes.setIncludes(0, 
            new String[] {"layout_setting_item_highlight_item", "layout_setting_item_highlight_item", "layout_setting_item_highlight_item", "layout_setting_item_highlight_item", "layout_setting_item_highlight_item", "layout_setting_item_highlight_item", "layout_setting_item_highlight_item", "layout_setting_item_highlight_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8},
            new int[] { free.game.paint.life.relax.by.number.R.layout.layout_setting_item_highlight_item,
                free.game.paint.life.relax.by.number.R.layout.layout_setting_item_highlight_item,
                free.game.paint.life.relax.by.number.R.layout.layout_setting_item_highlight_item,
                free.game.paint.life.relax.by.number.R.layout.layout_setting_item_highlight_item,
                free.game.paint.life.relax.by.number.R.layout.layout_setting_item_highlight_item,
                free.game.paint.life.relax.by.number.R.layout.layout_setting_item_highlight_item,
                free.game.paint.life.relax.by.number.R.layout.layout_setting_item_highlight_item,
                free.game.paint.life.relax.by.number.R.layout.layout_setting_item_highlight_item});
    }

    public SettingsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No viewsWithIds map is passed, so only the root and the included bindings are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, null));
    }
    private SettingsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count, one per included item, which reserves dirty bits 0 to 7.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (HighlightBindingBase) bindings[1]
            , (HighlightBindingBase) bindings[2]
            , (HighlightBindingBase) bindings[3]
            , (HighlightBindingBase) bindings[4]
            , (HighlightBindingBase) bindings[5]
            , (HighlightBindingBase) bindings[6]
            , (HighlightBindingBase) bindings[7]
            , (HighlightBindingBase) bindings[8]
            );
        // Clears the root's binding tag now that mapping is done.
        this.rootLayout.setTag(null);
        // each included item binding points back to this binding
        if (this.settingItem1 != null) {
            setContainedBinding(settingItem1);
        }
        if (this.settingItem2 != null) {
            setContainedBinding(settingItem2);
        }
        if (this.settingItem3 != null) {
            setContainedBinding(settingItem3);
        }
        if (this.settingItem4 != null) {
            setContainedBinding(settingItem4);
        }
        if (this.settingItem5 != null) {
            setContainedBinding(settingItem5);
        }
        if (this.settingItem6 != null) {
            setContainedBinding(settingItem6);
        }
        if (this.settingItem7 != null) {
            setContainedBinding(settingItem7);
        }
        if (this.settingItem8 != null) {
            setContainedBinding(settingItem8);
        }
        // The root is tagged with this binding only after every child has been attached.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, the first bit above the eight reserved for the items, and it
                // marks a full rebind.
                mDirtyFlags = 0x100L;
        }
        // Each child is invalidated too, so one full rebind here refreshes all eight items.
        settingItem1.invalidateAll();
        settingItem2.invalidateAll();
        settingItem3.invalidateAll();
        settingItem4.invalidateAll();
        settingItem5.invalidateAll();
        settingItem6.invalidateAll();
        settingItem7.invalidateAll();
        settingItem8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in order, and the first one with pending work ends the scan. false
        // means neither this binding nor any item has a pending change.
        if (settingItem1.hasPendingBindings()) {
            return true;
        }
        if (settingItem2.hasPendingBindings()) {
            return true;
        }
        if (settingItem3.hasPendingBindings()) {
            return true;
        }
        if (settingItem4.hasPendingBindings()) {
            return true;
        }
        if (settingItem5.hasPendingBindings()) {
            return true;
        }
        if (settingItem6.hasPendingBindings()) {
            return true;
        }
        if (settingItem7.hasPendingBindings()) {
            return true;
        }
        if (settingItem8.hasPendingBindings()) {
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
            // This binding's flag is cleared before the items run.
            mDirtyFlags = 0;
        }
        // Each item runs its own pending bindings, in order 1 to 8.
        executeBindingsOn(settingItem1);
        executeBindingsOn(settingItem2);
        executeBindingsOn(settingItem3);
        executeBindingsOn(settingItem4);
        executeBindingsOn(settingItem5);
        executeBindingsOn(settingItem6);
        executeBindingsOn(settingItem7);
        executeBindingsOn(settingItem8);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
