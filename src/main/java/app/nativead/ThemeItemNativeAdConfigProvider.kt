/*
 * Builds a new native ad config for the theme item layout on each call, mapping only icon,
 * headline and media views to the shared native_id ids.
 */
package app.nativead

import ads.NativeAdConfig
import free.game.paint.life.relax.by.number.R

object ThemeItemNativeAdConfigProvider : () -> NativeAdConfig {
    override fun invoke(): NativeAdConfig {
        val config = NativeAdConfig(
            layoutId = R.layout.layout_native_ad_theme_item
        )
        
        // 设置视图ID映射
        config.iconViewId = R.id.native_id_icon
        config.headlineViewId = R.id.native_id_headline
        // Neither a body nor an action view id is set for this layout.
        config.mediaViewId = R.id.native_id_media
        
        return config
    }
}
