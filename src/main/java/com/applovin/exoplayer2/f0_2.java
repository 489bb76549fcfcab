package com.applovin.exoplayer2;

import android.widget.CompoundButton;

import app.prefs.SettingsPrefs;

/** The settings tab's vibration switch: stores its state. */
public final class f0_2 {
    public static final CompoundButton.OnCheckedChangeListener h =
            (buttonView, isChecked) -> SettingsPrefs.vibrationEnabled.setValue(isChecked);
}
