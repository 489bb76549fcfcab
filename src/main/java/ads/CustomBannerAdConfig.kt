/*
 * Builds a new native ad config on each call, binding the custom banner layout to its headline,
 * body, media and action views.
 */
package ads

import free.game.paint.life.relax.by.number.R

/**
 * 自定义banner广告配置
 */
object CustomBannerAdConfig : () -> NativeAdConfig {
    override fun invoke(): NativeAdConfig = NativeAdConfig(R.layout.layout_native_ad_custom_banner).apply {
        headlineId = R.id.native_id_headline
        bodyId = R.id.native_id_body
        mediaId = R.id.native_id_media
        actionId = R.id.native_id_action
    }
}
