/*
 * Stores the last push-open time in the shared preferences file.
 */
package push

import prefs.PrefKey

object PushStats {
    private val openTime = PrefKey("push_open_time", 0L)

    /** When a push was last opened. */
    fun saveOpenTime(timeMs: Long) = openTime.setValue(timeMs)
}
