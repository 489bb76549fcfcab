/*
 * Binds a LinearLayout that itself contains four included setting items: two switch items, one
 * normal item and one highlight item. mapBindings places the root at slot 0 and builds the child
 * bindings into slots 1 to 4. The constructor registers each non-null child as contained and
 * requests a first rebind. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding's own flag and then on the four children in one fixed order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import free.game.paint.life.relax.by.number.R;

public class SettingsItemsBinding extends SettingsItemsBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The root at slot 0 is the include container, and its four includes land at slots 1 to 4:
        // the switch items at 1 and 2, the normal item at 3 and the highlight item at 4. No views
        // are found by id, so mapBindings gets null for that table.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_setting_item_switch", "layout_setting_item_switch", "layout_setting_item_normal", "layout_setting_item_highlight"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.layout_setting_item_switch, R.layout.layout_setting_item_switch, R.layout.layout_setting_item_normal, R.layout.layout_setting_item_highlight});
    }

    public long mDirtyFlags = -1L;

    public SettingsItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private SettingsItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 is the local field count, which reserves dirty bits 0 to 3. The arguments follow
        // the base constructor's order: slot 3, then slot 4, then slot 2, then slot 1, with the
        // root last.
        super(bindingComponent, root, 4
                , (LayoutSettingItemNormalBinding) bindings[3]
                , (LayoutSettingItemHighlightBinding) bindings[4]
                , (LayoutSettingItemSwitchBinding) bindings[2]
                , (LayoutSettingItemSwitchBinding) bindings[1]
                , (LinearLayout) bindings[0]);
        // Link the included bindings back to this one
        ViewDataBinding settingItemNormal = this.settingItemNormal;
        // A contained child forwards its rebind requests to this binding, so the children rebind
        // together with this one.
        if (settingItemNormal != null) {
            setContainedBinding(settingItemNormal);
        }
        ViewDataBinding settingItemHighlight = this.settingItemHighlight;
        if (settingItemHighlight != null) {
            setContainedBinding(settingItemHighlight);
        }
        ViewDataBinding settingItemSwitchTwo = this.settingItemSwitchTwo;
        if (settingItemSwitchTwo != null) {
            setContainedBinding(settingItemSwitchTwo);
        }
        ViewDataBinding settingItemSwitchOne = this.settingItemSwitchOne;
        if (settingItemSwitchOne != null) {
            setContainedBinding(settingItemSwitchOne);
        }
        // rootLayout is slot 0, and clearing its tag here also covers the include container.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is 1 << 4, the first bit above the four reserved field bits.
            mDirtyFlags = 0x10L;
        }
        // The children are invalidated in the order switch one, switch two, normal, highlight. The
        // other two methods use the same order.
        this.settingItemSwitchOne.invalidateAll();
        this.settingItemSwitchTwo.invalidateAll();
        this.settingItemNormal.invalidateAll();
        this.settingItemHighlight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the whole binding pending, even after its own flag is
        // cleared.
        if (this.settingItemSwitchOne.hasPendingBindings()) {
            return true;
        }
        if (this.settingItemSwitchTwo.hasPendingBindings()) {
            return true;
        }
        if (this.settingItemNormal.hasPendingBindings()) {
            return true;
        }
        if (this.settingItemHighlight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this flag is reset, each child runs its own pending bindings.
            mDirtyFlags = 0;
        }
        // Run the included bindings' bindings as well
        executeBindingsOn(settingItemSwitchOne);
        executeBindingsOn(settingItemSwitchTwo);
        executeBindingsOn(settingItemNormal);
        executeBindingsOn(settingItemHighlight);
    }

}
