/*
 * Holds the price text and the upgrade button of an included premium block, assigned once by a
 * subclass.
 */
package app.databinding;

/**
 * The settings premium include (layout_settings_premium) as SettingsFragment reads it.
 */
public abstract class LayoutSettingsPremiumBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView tvPrice;
    /**
     * Typed only as a View, so it supports click handling but no button-specific calls without a
     * cast.
     */
    public final android.view.View btnUpgrade;

    protected LayoutSettingsPremiumBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.widget.TextView tvPrice, android.view.View btnUpgrade) {
        super(bindingComponent, root, localFieldCount);
        this.tvPrice = tvPrice;
        this.btnUpgrade = btnUpgrade;
    }
}
