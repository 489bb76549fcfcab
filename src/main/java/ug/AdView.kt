/*
 * A frame that renders the placement's loaded native ad into itself and reports through callback:
 * failure when none is loaded, shown after rendering, and clicks passed on from the renderer.
 */
package ug

import android.content.Context
import android.widget.FrameLayout
import ads.FullscreenAdConfig
import ads.NativeAdRenderer
import app.ads.manager.AdManager
import jg.AdCallback

/** Shows the loaded ad of a placement full size, as the custom ad screens need. */
class AdView(context: Context) : FrameLayout(context) {
    var placementName = ""
    var callback: AdCallback? = null

    fun show(): Boolean {
        val ad = AdManager.getLoader(placementName)?.peek()
        if (ad == null) {
            callback?.onAdFailed("no ad loaded for $placementName")
            return false
        }
        NativeAdRenderer(ad) { callback?.onAdClicked() }.render(this, FullscreenAdConfig())
        callback?.onAdShown()
        return true
    }
}
