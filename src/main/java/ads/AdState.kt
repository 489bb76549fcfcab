/*
 * Holds the shared ad screen state: the isActive flag that BaseAdActivity keeps, and
 * showInterstitial, which checks that flag before handing a cached interstitial to AdManager.show.
 */
package ads

import app.ads.manager.AdManager
import util.Logger

object AdState {
    val logger = Logger("LiteAdsTAG").apply { addTags("AdState") }

    /** True while one of the full-screen ad screens is alive. */
    var isActive = false

    /**
     * Shows the placement's interstitial when one is loaded and, unless [overActive], no other ad
     * screen is up. Returns true when it did: then [onDone] runs once the ad closes or fails.
     */
    fun showInterstitial(placement: String, overActive: Boolean, onDone: () -> Unit): Boolean {
        if (isActive && !overActive) return false
        val ad = AdManager.getLoader(placement)?.peek() ?: return false
        logger.log("showInterstitial, placement = $placement, ad = ${ad.id}")
        // With a null context, AdManager starts the screen from the app context. Only codes 1 and
        // 4 end the ad; other codes are ignored here.
        return AdManager.show(null, ad) { code -> if (code == 1 || code == 4) onDone() }
    }
}
