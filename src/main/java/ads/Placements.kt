/*
 * Maps placement names to ad formats for AdManager.getLoader, which only makes loaders for names
 * that formatOf recognises. PLACEMENTS_TO_LOAD lists the placements that are preloaded.
 */
package ads

import app.ads.manager.AdFormat

/** The app's ad placements and the kind of ad each one shows. */
object Placements {
    /** The splash and app-open ad. */
    const val APP_OPEN = "gold"
    /** Banners: the home screen and the painting's loading screen. */
    const val BANNER = "silver"
    /** The default reward placement; the worth of its ad decides whether reward ads start by themselves. */
    const val REWARD = "diamond"
    const val REWARD_UNLOCK = "resource_unlock"
    const val INTERSTITIAL = "Paint_Finished"
    /** Native ad rows in the lists. */
    const val NATIVE = "native"

    /**
     * This is a static field for Java callers. The open-ended reward_ names are not listed here,
     * so they are not preloaded.
     */
    @JvmField
    val PLACEMENTS_TO_LOAD = arrayOf(APP_OPEN, BANNER, REWARD, REWARD_UNLOCK, INTERSTITIAL, NATIVE)

    /** null for a name that is no placement; "reward_<feature>" names are reward placements. */
    fun formatOf(name: String): AdFormat? = when {
        name == APP_OPEN -> AdFormat.APP_OPEN
        name == BANNER -> AdFormat.BANNER
        name == INTERSTITIAL -> AdFormat.INTERSTITIAL
        name == NATIVE -> AdFormat.NATIVE
        // Exact names are matched before the prefix. Example: reward_hint gives REWARD, while
        // rewardhint matches nothing and gives null.
        name == REWARD || name == REWARD_UNLOCK || name.startsWith("reward_") -> AdFormat.REWARD
        else -> null
    }
}
