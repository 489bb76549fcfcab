/*
 * render inflates the config's layout and fills only the views the config names. It then swaps the
 * result into the container as its only child and makes the container visible.
 */
package ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.ads.manager.Ad
import free.game.paint.life.relax.by.number.R

/**
 * Lays out one loaded ad with a NativeAdConfig. The ad is the app's own (the networks never fill),
 * so it shows the app's icon and name with the custom ad's text; a tap on it goes to [onClick].
 */
class NativeAdRenderer(val ad: Ad, private val onClick: (() -> Unit)? = null) {

    fun render(container: ViewGroup, config: NativeAdConfig) {
        val context = container.context
        // The layout is inflated without attaching, so the container's layout params apply; it is
        // added only after the old content has been removed.
        val view = LayoutInflater.from(context).inflate(config.layoutId, container, false)
        val app = context.applicationInfo
        val name = app.loadLabel(context.packageManager)
        find<ImageView>(view, config.iconId)?.setImageDrawable(app.loadIcon(context.packageManager))
        find<TextView>(view, config.headlineId)?.text = name
        find<TextView>(view, config.advertiserId)?.text = name
        find<TextView>(view, config.bodyId)?.setText(R.string.ad_custom_body)
        find<TextView>(view, config.priceId)?.setText(R.string.ad_custom_price)
        find<TextView>(view, config.storeId)?.setText(R.string.ad_custom_store)
        find<TextView>(view, config.actionId)?.setText(R.string.ad_custom_action)
        find<RatingBar>(view, config.starId)?.rating = 5f
        // With no onClick, the ad view gets no click listener at all.
        onClick?.let { click -> view.setOnClickListener { click() } }
        container.removeAllViews()
        container.addView(view)
        container.visibility = View.VISIBLE
    }

    /**
     * An id of 0, or an id missing from the layout, gives null and the ?. calls skip that view. A
     * view whose type differs from T throws ClassCastException.
     */
    private fun <T : View> find(view: View, id: Int): T? = if (id == 0) null else view.findViewById(id)
}
