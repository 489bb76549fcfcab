/*
 * Fills a container with one ad of a placement through NativeAdRenderer. The Config overload only
 * unpacks the placement and the layout.
 */
package ads

import android.view.View
import android.view.ViewGroup
import adconfig.CustomBannerAdConfigs
import app.ads.manager.Ad
import app.ads.manager.AdManager

object AdContainerLoader {
    fun load(container: ViewGroup, config: CustomBannerAdConfigs.Config) = load(container, config.placement, config.nativeConfig)

    /** Renders the placement's ad into the container once loaded; with ads off the container stays hidden. */
    fun load(container: ViewGroup, placement: String, config: NativeAdConfig) {
        container.visibility = View.GONE
        // The container stays hidden for an unknown placement, a failed load or ads turned off,
        // because only the render makes it visible.
        AdManager.getLoader(placement)?.load(container.context, 1) { loaded, ad ->
            if (loaded && ad is Ad) NativeAdRenderer(ad).render(container, config)
        }
    }
}
