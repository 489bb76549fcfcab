/*
 * Holds the eight highlight swatch bindings and the root layout of the swatch group. The swatches
 * are passed up to LayoutSettingItemHighlightBinding in order and are also stored here under
 * settingItem1 to settingItem8, so both types reach the same eight objects.
 */
package app.databinding;

/**
 * Binding base for layout_setting_item_highlight: eight highlight swatches.
 */
public abstract class SettingsListBindingBase extends LayoutSettingItemHighlightBinding {
    /**
     * rootLayout is held only here; the parent receives the swatches but not the root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final HighlightBindingBase settingItem1;
    public final HighlightBindingBase settingItem2;
    public final HighlightBindingBase settingItem3;
    public final HighlightBindingBase settingItem4;
    public final HighlightBindingBase settingItem5;
    public final HighlightBindingBase settingItem6;
    public final HighlightBindingBase settingItem7;
    public final HighlightBindingBase settingItem8;

    protected SettingsListBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, HighlightBindingBase settingItem1, HighlightBindingBase settingItem2, HighlightBindingBase settingItem3, HighlightBindingBase settingItem4, HighlightBindingBase settingItem5, HighlightBindingBase settingItem6, HighlightBindingBase settingItem7, HighlightBindingBase settingItem8) {
        // Swatch order is the contract between the two classes: the parent's first slot gets
        // settingItem1, and so on through the eighth.
        super(bindingComponent, root, localFieldCount, settingItem1, settingItem2, settingItem3, settingItem4, settingItem5, settingItem6, settingItem7, settingItem8);
        this.rootLayout = rootLayout;
        this.settingItem1 = settingItem1;
        this.settingItem2 = settingItem2;
        this.settingItem3 = settingItem3;
        this.settingItem4 = settingItem4;
        this.settingItem5 = settingItem5;
        this.settingItem6 = settingItem6;
        this.settingItem7 = settingItem7;
        this.settingItem8 = settingItem8;
    }
}
