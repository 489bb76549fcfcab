/*
 * Builds a new native ad config for the explore layout on each call, mapping icon, headline, body,
 * media and action views to the shared native_id ids.
 */
package app.nativead

import ads.NativeAdConfig
import free.game.paint.life.relax.by.number.R

/**
 * As an object of function type, it fits any () -> NativeAdConfig parameter.
 */
object ExploreNativeAdConfigProvider : () -> NativeAdConfig {
    override fun invoke(): NativeAdConfig {
        val config = NativeAdConfig(
            layoutId = R.layout.layout_native_ad_explore
        )
        
        // 设置视图ID映射
        config.iconViewId = R.id.native_id_icon
        config.headlineViewId = R.id.native_id_headline
        config.bodyViewId = R.id.native_id_body
        config.mediaViewId = R.id.native_id_media
        config.actionViewId = R.id.native_id_action
        
        return config
    }
}
