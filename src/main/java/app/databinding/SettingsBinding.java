/*
 * Binds the settings screen: a root ScrollView holding four LinearLayout sections and an ad
 * FrameLayout. The sections host nine included item layouts: a premium block, two switch items,
 * one highlight item and five normal items. mapBindings reads sIncludes and builds each child
 * binding into its slot. The constructor registers every non-null child as contained, then clears
 * the section tags and requests a first rebind. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own flag and then visit the nine children in the same
 * fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import free.game.paint.life.relax.by.number.R;

public class SettingsBinding extends SettingsBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are fifteen slots: the root at 0, the four sections at 1 to 4, nine includes at 5
        // to 13, and the ad container at 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Section slot 1 holds the premium include, bound into slot 5.
        sIncludes.setIncludes(1, new String[]{"layout_settings_premium"}, new int[]{5}, new int[]{R.layout.layout_settings_premium});
        // Section slot 2 holds four includes: two switch items at slots 6 and 7, a normal item at
        // slot 8 and a highlight item at slot 9. All three arrays must keep the same length and
        // order.
        sIncludes.setIncludes(2, new String[]{"layout_setting_item_switch", "layout_setting_item_switch", "layout_setting_item_normal", "layout_setting_item_highlight"}, new int[]{6, 7, 8, 9}, new int[]{R.layout.layout_setting_item_switch, R.layout.layout_setting_item_switch, R.layout.layout_setting_item_normal, R.layout.layout_setting_item_highlight});
        // Section slot 3 holds a single normal item, at slot 10.
        sIncludes.setIncludes(3, new String[]{"layout_setting_item_normal"}, new int[]{10}, new int[]{R.layout.layout_setting_item_normal});
        // Section slot 4 holds three normal items, at slots 11 to 13.
        sIncludes.setIncludes(4, new String[]{"layout_setting_item_normal", "layout_setting_item_normal", "layout_setting_item_normal"}, new int[]{11, 12, 13}, new int[]{R.layout.layout_setting_item_normal, R.layout.layout_setting_item_normal, R.layout.layout_setting_item_normal});
        sViewsWithIds = new SparseIntArray();
        // The ad container is the only view found by id. It takes the last slot, 14.
        sViewsWithIds.put(R.id.layout_setting_ad, 14);
    }

    public long mDirtyFlags = -1L;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 9 is the local field count, which reserves dirty bits 0 to 8. The arguments follow
        // the base constructor's parameter order, so the slot indexes, not their positions, decide
        // which include each base field receives.
        super(bindingComponent, root, 9
                , (LayoutSettingItemNormalBinding) bindings[10]
                , (LayoutSettingItemNormalBinding) bindings[8]
                , (LayoutSettingItemHighlightBinding) bindings[9]
                , (LayoutSettingsPremiumBinding) bindings[5]
                , (LayoutSettingItemNormalBinding) bindings[11]
                , (FrameLayout) bindings[14]
                , (LayoutSettingItemSwitchBinding) bindings[7]
                , (LayoutSettingItemNormalBinding) bindings[12]
                , (LayoutSettingItemNormalBinding) bindings[13]
                , (LayoutSettingItemSwitchBinding) bindings[6]
                , (ScrollView) bindings[0]);
        // Link the included bindings back to this one
        ViewDataBinding settingItemNormalTwo = this.settingItemNormalTwo;
        // Each registered child routes its rebind requests through this binding instead of
        // scheduling them separately.
        if (settingItemNormalTwo != null) {
            setContainedBinding(settingItemNormalTwo);
        }
        ViewDataBinding settingItemNormalOne = this.settingItemNormalOne;
        if (settingItemNormalOne != null) {
            setContainedBinding(settingItemNormalOne);
        }
        ViewDataBinding settingItemHighlight = this.settingItemHighlight;
        if (settingItemHighlight != null) {
            setContainedBinding(settingItemHighlight);
        }
        ViewDataBinding settingsPremium = this.settingsPremium;
        if (settingsPremium != null) {
            setContainedBinding(settingsPremium);
        }
        ViewDataBinding settingItemNormalThree = this.settingItemNormalThree;
        if (settingItemNormalThree != null) {
            setContainedBinding(settingItemNormalThree);
        }
        ViewDataBinding settingItemSwitchTwo = this.settingItemSwitchTwo;
        if (settingItemSwitchTwo != null) {
            setContainedBinding(settingItemSwitchTwo);
        }
        ViewDataBinding settingItemNormalFour = this.settingItemNormalFour;
        if (settingItemNormalFour != null) {
            setContainedBinding(settingItemNormalFour);
        }
        ViewDataBinding settingItemNormalFive = this.settingItemNormalFive;
        if (settingItemNormalFive != null) {
            setContainedBinding(settingItemNormalFive);
        }
        ViewDataBinding settingItemSwitchOne = this.settingItemSwitchOne;
        if (settingItemSwitchOne != null) {
            setContainedBinding(settingItemSwitchOne);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        // scrollContainer is the slot 0 root.
        this.scrollContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is 1 << 9, the first bit above the nine reserved local-field bits 0 to 8.
            mDirtyFlags = 0x200L;
        }
        // Children are invalidated in the same order that hasPendingBindings and executeBindings
        // visit them.
        this.settingsPremium.invalidateAll();
        this.settingItemSwitchOne.invalidateAll();
        this.settingItemSwitchTwo.invalidateAll();
        this.settingItemNormalOne.invalidateAll();
        this.settingItemHighlight.invalidateAll();
        this.settingItemNormalTwo.invalidateAll();
        this.settingItemNormalThree.invalidateAll();
        this.settingItemNormalFour.invalidateAll();
        this.settingItemNormalFive.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The check returns at the first child with pending work. It reports false only when this
        // flag and all nine children are clear.
        if (this.settingsPremium.hasPendingBindings()) {
            return true;
        }
        if (this.settingItemSwitchOne.hasPendingBindings()) {
            return true;
        }
        if (this.settingItemSwitchTwo.hasPendingBindings()) {
            return true;
        }
        if (this.settingItemNormalOne.hasPendingBindings()) {
            return true;
        }
        if (this.settingItemHighlight.hasPendingBindings()) {
            return true;
        }
        if (this.settingItemNormalTwo.hasPendingBindings()) {
            return true;
        }
        if (this.settingItemNormalThree.hasPendingBindings()) {
            return true;
        }
        if (this.settingItemNormalFour.hasPendingBindings()) {
            return true;
        }
        if (this.settingItemNormalFive.hasPendingBindings()) {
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
            // The own flag is cleared before the children run, so a child's pending state is
            // judged on its own flags.
            mDirtyFlags = 0;
        }
        // Run the included bindings' bindings as well
        executeBindingsOn(settingsPremium);
        // The nine calls below follow the same child order as invalidateAll.
        executeBindingsOn(settingItemSwitchOne);
        executeBindingsOn(settingItemSwitchTwo);
        executeBindingsOn(settingItemNormalOne);
        executeBindingsOn(settingItemHighlight);
        executeBindingsOn(settingItemNormalTwo);
        executeBindingsOn(settingItemNormalThree);
        executeBindingsOn(settingItemNormalFour);
        executeBindingsOn(settingItemNormalFive);
    }

}
