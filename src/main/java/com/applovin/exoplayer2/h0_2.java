package com.applovin.exoplayer2;

import android.widget.CompoundButton;

import app.prefs.SettingsPrefs;

/** Switch listener that stores a setting: f click effect (paint settings sheet). */
public final class h0_2 {
    public static final CompoundButton.OnCheckedChangeListener f =
            (buttonView, isChecked) -> SettingsPrefs.clickEffectEnabled.setValue(isChecked);
}
