/*
 * Holds the settings tab's views. These are mostly nested include bindings for the premium card,
 * the switch rows, the normal rows and the highlight swatches, plus the ad frame and the scroll
 * view. Each include is stored under two names, a numbered one and a descriptive one, both
 * pointing to the same binding. Eleven constructor arguments fill twenty fields.
 */
package app.databinding;

/**
 * Binding base for fragment_main_settings: premium card, switch rows, normal rows, highlight swatches.
 */
public abstract class SettingsBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each line pairs a numbered name with a descriptive name for one nested binding; for example,
     * settingItemNormalTwo and itemFeedback are the same object.
     */
    public final LayoutSettingItemNormalBinding settingItemNormalTwo, itemFeedback;
    public final LayoutSettingItemNormalBinding settingItemNormalOne, itemHighlight;
    public final LayoutSettingItemHighlightBinding settingItemHighlight, layoutHighlightStyles;
    /**
     * settingsPremium and layoutPremium are typed as the parent LayoutSettingsPremiumBinding, so
     * only its members are reachable here, not those added by PremiumBindingBase.
     */
    public final LayoutSettingsPremiumBinding settingsPremium, layoutPremium;
    public final LayoutSettingItemNormalBinding settingItemNormalThree, itemPrivacyPolicy;
    public final android.widget.FrameLayout layoutSettingAd;
    public final LayoutSettingItemSwitchBinding settingItemSwitchTwo, itemClickEffect;
    public final LayoutSettingItemNormalBinding settingItemNormalFour, itemTermsOfUse;
    public final LayoutSettingItemNormalBinding settingItemNormalFive, itemCurrentVersion;
    public final LayoutSettingItemSwitchBinding settingItemSwitchOne, itemVibration;
    public final android.widget.ScrollView scrollContainer;

    /**
     * The argument order is not the field order; ad frame and scroll view sit between the include
     * bindings, and a wrong order would still compile wherever two slots share a type.
     */
    protected SettingsBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, LayoutSettingItemNormalBinding settingItemNormalTwo, LayoutSettingItemNormalBinding settingItemNormalOne, LayoutSettingItemHighlightBinding settingItemHighlight, LayoutSettingsPremiumBinding settingsPremium, LayoutSettingItemNormalBinding settingItemNormalThree, android.widget.FrameLayout layoutSettingAd, LayoutSettingItemSwitchBinding settingItemSwitchTwo, LayoutSettingItemNormalBinding settingItemNormalFour, LayoutSettingItemNormalBinding settingItemNormalFive, LayoutSettingItemSwitchBinding settingItemSwitchOne, android.widget.ScrollView scrollContainer) {
        super(bindingComponent, root, localFieldCount);
        // The chained assignment stores one reference twice; nothing copies the nested binding.
        this.settingItemNormalTwo = this.itemFeedback = settingItemNormalTwo;
        this.settingItemNormalOne = this.itemHighlight = settingItemNormalOne;
        this.settingItemHighlight = this.layoutHighlightStyles = settingItemHighlight;
        this.settingsPremium = this.layoutPremium = settingsPremium;
        this.settingItemNormalThree = this.itemPrivacyPolicy = settingItemNormalThree;
        this.layoutSettingAd = layoutSettingAd;
        this.settingItemSwitchTwo = this.itemClickEffect = settingItemSwitchTwo;
        this.settingItemNormalFour = this.itemTermsOfUse = settingItemNormalFour;
        this.settingItemNormalFive = this.itemCurrentVersion = settingItemNormalFive;
        this.settingItemSwitchOne = this.itemVibration = settingItemSwitchOne;
        this.scrollContainer = scrollContainer;
    }
}
