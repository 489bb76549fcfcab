/*
 * Each listener writes the switch's new checked state straight into its SettingsPrefs key. Because
 * they hold no per-view state, the same instance can be set on switches in different screens.
 */
package app.prefs;

import android.widget.CompoundButton;

/** Switch listeners that store a setting, for the settings tab and the paint settings sheet. */
public final class SettingSwitches {
    public static final CompoundButton.OnCheckedChangeListener vibration =
            (buttonView, isChecked) -> SettingsPrefs.vibrationEnabled.setValue(isChecked);

    public static final CompoundButton.OnCheckedChangeListener clickEffect =
            (buttonView, isChecked) -> SettingsPrefs.clickEffectEnabled.setValue(isChecked);
}
