/*
 * Holds the painting screen's settings sheet: two switch rows, one normal row, the highlight
 * swatch group and the root layout. Each include binding is stored under a layout-style name and a
 * shorter descriptive one that share the same reference.
 */
package app.databinding;

/**
 * Binding base for sheet_paint_settings: vibrate and effect switches, highlight row and swatches.
 */
public abstract class SettingsItemsBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * highlightItem is the normal row, while highlightGroup is the swatch include, so the two
     * fields with "highlight" in their names hold different bindings.
     */
    public final LayoutSettingItemNormalBinding settingItemNormal, highlightItem;
    public final LayoutSettingItemHighlightBinding settingItemHighlight, highlightGroup;
    public final LayoutSettingItemSwitchBinding settingItemSwitchTwo, effectItem;
    public final LayoutSettingItemSwitchBinding settingItemSwitchOne, vibrateItem;
    public final android.widget.LinearLayout rootLayout;

    /**
     * Both switch rows have the same type, so swapping the One and Two arguments would compile and
     * swap vibrateItem with effectItem.
     */
    protected SettingsItemsBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, LayoutSettingItemNormalBinding settingItemNormal, LayoutSettingItemHighlightBinding settingItemHighlight, LayoutSettingItemSwitchBinding settingItemSwitchTwo, LayoutSettingItemSwitchBinding settingItemSwitchOne, android.widget.LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.settingItemNormal = this.highlightItem = settingItemNormal;
        this.settingItemHighlight = this.highlightGroup = settingItemHighlight;
        this.settingItemSwitchTwo = this.effectItem = settingItemSwitchTwo;
        this.settingItemSwitchOne = this.vibrateItem = settingItemSwitchOne;
        this.rootLayout = rootLayout;
    }
}
