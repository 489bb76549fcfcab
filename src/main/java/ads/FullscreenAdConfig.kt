/*
 * Builds a new native ad config on each call for the fullscreen layout, mapping price and store
 * views in addition to the default config's seven views.
 */
package ads

import free.game.paint.life.relax.by.number.R

/**
 * 自定义全屏广告配置
 */
object FullscreenAdConfig : () -> NativeAdConfig {
    override fun invoke(): NativeAdConfig = NativeAdConfig(R.layout.layout_native_ad_fullscreen).apply {
        iconId = R.id.native_id_icon
        headlineId = R.id.native_id_headline
        advertiserId = R.id.native_id_advertiser
        starId = R.id.native_id_star
        bodyId = R.id.native_id_body
        mediaId = R.id.native_id_media
        priceId = R.id.native_id_price
        storeId = R.id.native_id_store
        actionId = R.id.native_id_action
    }
}
