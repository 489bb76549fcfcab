/*
 * Loads a screen's banner into a container through AdContainerLoader, unless the screen is already
 * going away.
 */
package com.norroro.app.libwidgets

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ads.AdContainerLoader
import ads.NativeAdConfig
import ads.Placements
import app.nativead.BannerNativeAdConfigProvider

/** The banner ad of a screen, laid out with [config] or the banner layout. */
class BannerLoader {
    fun load(activity: FragmentActivity, config: NativeAdConfig?, container: FrameLayout, owner: LifecycleOwner) {
        // A destroyed owner or a finishing activity stops here, so nothing is loaded into a
        // container that is going away.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED || activity.isFinishing) return
        AdContainerLoader.load(container, Placements.BANNER, config ?: BannerNativeAdConfigProvider())
    }
}
