/*
 * The load in init runs once, on first access to the object; nativeAdConfig is built only when it
 * is first read.
 */
package app.nativead

import ads.Placements
import appbase.AppContextHolder

/** The native ad rows: the first use loads the native placement. */
object NativeAdManager {
    val nativeAdConfig = lazy(ThemeItemNativeAdConfigProvider)

    init {
        AdManager.getLoader(Placements.NATIVE)?.load(AppContextHolder.getContext(), 1, null)
    }
}
