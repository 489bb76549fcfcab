/*
 * Holds preference keys shared across screens, each key carrying its default.
 */
package util

import prefs.PrefKey

object UserPrefs {
    /** Time of the first launch (epoch ms), written by the splash; 0 until then. */
    val installTime = PrefKey<Long>("pref_install_time", 0L)
}
