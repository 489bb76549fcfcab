/*
 * Preloads one ad into the cache of each named placement, with no callback. Names that
 * Placements.formatOf does not know get no loader and are skipped.
 */
package ads

import app.ads.manager.AdManager
import appbase.AppContextHolder
import com.norroro.ads.applovin.ApplovinAdapter

object PlacementLoader {
    fun load(vararg placements: String) {
        // Starts the AppLovin SDK; its networks never fill, so the loaders fill from the app's own ads.
        ApplovinAdapter
        val context = AppContextHolder.getContext()
        placements.forEach { AdManager.getLoader(it)?.load(context, 1, null) }
    }
}
