package com.applovin.exoplayer2;

import android.widget.CompoundButton;

import app.prefs.SettingsPrefs;

/** Switch listeners that store a setting: e vibration (paint sheet), f click effect (settings tab). */
public final class g0_2 {
    public static final CompoundButton.OnCheckedChangeListener e =
            (buttonView, isChecked) -> SettingsPrefs.vibrationEnabled.setValue(isChecked);

    public static final CompoundButton.OnCheckedChangeListener f =
            (buttonView, isChecked) -> SettingsPrefs.clickEffectEnabled.setValue(isChecked);
}
