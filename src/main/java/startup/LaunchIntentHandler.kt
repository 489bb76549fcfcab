/*
 * Stores the launch intent's data URI in its own preferences file; the change listener then logs
 * it to Analytics.
 */
package startup

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import app.revenue.Analytics
import appbase.AppContextHolder

/**
 * Remembers the link a launch intent carries (a deep link or a notification's data), and reports
 * each new one once it is stored.
 */
object LaunchIntentHandler {
    const val KEY_LAUNCH_LINK = "launch_link"

    val prefs: SharedPreferences by lazy {
        AppContextHolder.getContext().getSharedPreferences("launch_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Fires only after being registered on prefs; SharedPreferences keeps its listeners weakly, so
     * this field keeps it alive. Storing the same value again causes no change, so a repeated link
     * is not logged again.
     */
    val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
        if (key == KEY_LAUNCH_LINK) {
            Analytics.logEvent("launch_link", "link", p.getString(KEY_LAUNCH_LINK, "") ?: "")
        }
    }

    fun handleIntent(intent: Intent?) {
        // No intent, or an intent with no data, stores nothing.
        val link = intent?.dataString ?: return
        prefs.edit().putString(KEY_LAUNCH_LINK, link).apply()
    }
}
