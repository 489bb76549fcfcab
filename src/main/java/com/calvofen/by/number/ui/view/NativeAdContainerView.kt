/*
 * Fills this frame with a native ad: setAdsType picks the layout config and hands the frame to
 * AdContainerLoader for the native placement.
 */
package com.calvofen.by.number.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ads.AdContainerLoader
import ads.DefaultAdConfig
import ads.Placements
import app.nativead.ExploreNativeAdConfigProvider

/** A list row's native ad; type 2 is the Explore row. */
class NativeAdContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun setAdsType(type: Int) {
        // Any type but 2 gets the default layout.
        val config = if (type == 2) ExploreNativeAdConfigProvider() else DefaultAdConfig()
        AdContainerLoader.load(this, Placements.NATIVE, config)
    }
}
