/*
 * Builds a new native ad config on each call for the default layout, mapping the icon, headline,
 * advertiser, star, body, media and action views.
 */
package ads

import free.game.paint.life.relax.by.number.R

/**
 * 默认广告配置
 */
object DefaultAdConfig : () -> NativeAdConfig {
    override fun invoke(): NativeAdConfig = NativeAdConfig(R.layout.layout_native_ad_default).apply {
        iconId = R.id.native_id_icon
        headlineId = R.id.native_id_headline
        advertiserId = R.id.native_id_advertiser
        starId = R.id.native_id_star
        bodyId = R.id.native_id_body
        mediaId = R.id.native_id_media
        actionId = R.id.native_id_action
    }
}
