/*
 * Shows a placement's reward ad through AdManager; when none is ready, it requests a load and
 * retries once the load finishes.
 */
package rewardad

import app.ads.manager.AdManager
import appbase.AppContextHolder

object RewardAdManager {
    /**
     * Shows the placement's reward ad, loading it first when none is loaded. [onFailure] gets
     * (still loading, reason) when there is none to show or it fails to show. Once the ad closes,
     * [rewardAdResultCallback] gets whether the reward was earned.
     */
    fun showAd(placement: String, onFailure: (Boolean, String) -> Unit, rewardAdResultCallback: (Boolean) -> Unit) {
        val loader = AdManager.getLoader(placement)
        val ad = loader?.peek()
        if (ad == null) {
            // No loader gives onFailure(false, …); a load already in flight gives onFailure(true,
            // …) and no second load is started.
            if (loader == null || loader.isLoading) {
                onFailure(loader != null, "no reward ad loaded for $placement")
                return
            }
            // After a successful load, showAd runs again and finds the new ad; a failed load
            // reports onFailure(false, …).
            loader.load(AppContextHolder.getContext(), 1) { loaded, _ ->
                if (loaded) showAd(placement, onFailure, rewardAdResultCallback) else onFailure(false, "no reward ad for $placement")
            }
            return
        }
        // Set by code 3 before code 4 reports it, so a close without code 3 reports false.
        var rewarded = false
        AdManager.show(null, ad) { code ->
            when (code) {
                1 -> onFailure(false, "reward ad failed to show")
                3 -> rewarded = true
                4 -> rewardAdResultCallback(rewarded)
            }
        }
    }
}
