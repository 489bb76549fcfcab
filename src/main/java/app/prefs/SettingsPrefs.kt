/*
 * Declares three stored keys with their defaults: both switches on and highlight style 0. The
 * three getters at the end return the same PrefKey objects under the names the painting screens
 * use.
 */
package app.prefs

import prefs.PrefKey

/**
 * The painting settings, shared by the settings tab and the painting screens (which read them
 * under the names vibrationPref, effectPref and highlightIndexPref).
 */
object SettingsPrefs {
    @JvmField
    val vibrationEnabled = PrefKey<Boolean>("pref_settings_vibration", true)

    @JvmField
    val clickEffectEnabled = PrefKey<Boolean>("pref_settings_click_effect", true)

    /** Index into HighlightSpec.styles, 0..7. */
    @JvmField
    val highlightIndex = PrefKey<Int>("pref_settings_highlight_index", 0)

    val vibrationPref get() = vibrationEnabled

    val effectPref get() = clickEffectEnabled

    val highlightIndexPref get() = highlightIndex
}
