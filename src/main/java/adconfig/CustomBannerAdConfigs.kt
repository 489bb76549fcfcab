/*
 * Gives AdContainerLoader a custom banner setup: any placement name, paired with a fresh
 * CustomBannerAdConfig layout on each call.
 */
package adconfig

import ads.CustomBannerAdConfig
import ads.NativeAdConfig

object CustomBannerAdConfigs {
    /** A custom banner: the placement it loads and the layout it shows in. */
    class Config(val placement: String, val nativeConfig: NativeAdConfig)

    fun getConfig(placement: String) = Config(placement, CustomBannerAdConfig())
}
