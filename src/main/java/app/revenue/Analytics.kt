/*
 * All four public methods funnel into logEvent. While ApiConfig.tracker is null, events are
 * dropped.
 */
package app.revenue

import app.state.ApiConfig

/** Analytics events: a name and key/value pairs, handed to ApiConfig.tracker. */
object Analytics {

    @JvmStatic
    fun logEvent(event: String, vararg keyValues: String?) {
        val params = LinkedHashMap<String, String>()
        // Arguments are read as key, value pairs, and an odd trailing key is dropped: ("a", "1",
        // "b") gives {a=1}. A null key skips its pair, and a null value is stored as "".
        for (i in 0 until keyValues.size - 1 step 2) {
            keyValues[i]?.let { params[it] = keyValues[i + 1] ?: "" }
        }
        ApiConfig.tracker?.track(event, params)
    }

    @JvmStatic
    fun track(event: String, vararg keyValues: String?) = logEvent(event, *keyValues)

    @JvmStatic
    fun reportEvent(event: String, vararg keyValues: String?) = logEvent(event, *keyValues)

    @JvmStatic
    fun logEventWithParams(event: String, vararg keyValues: String?) = logEvent(event, *keyValues)
}
