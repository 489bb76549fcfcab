/*
 * Shows the cached app-open ad over currentActivity, which some other code must set first. It
 * returns false when there is no activity, another ad screen is up, or no ad is cached. The ad's
 * events are ignored.
 */
package ads

import android.app.Activity
import app.ads.manager.AdManager

/** The app-open ad: shown over the main activity when the splash ends. */
object TopOnAppOpenManager {
    var currentActivity: Activity? = null

    fun show(): Boolean {
        val activity = currentActivity ?: return false
        if (AdState.isActive) return false
        val ad = AdManager.getLoader(Placements.APP_OPEN)?.peek() ?: return false
        return AdManager.show(activity, ad) {}
    }
}
