/*
 * Shows a native ad inside a theme's horizontal list. Each holder inflates its own ad row, and
 * binding passes its ad container to the item to render itself with the current NativeAdManager
 * config. The item must be a NativeAdRenderer, or the cast fails.
 */
package app.adapter.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.nativead.NativeAdManager
import ads.NativeAdRenderer
import free.game.paint.life.relax.by.number.R
import com.drakeet.multitype.ItemViewBinder

class ThemeAdDelegate() : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_theme_ads, parent, false)
        return AdViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as AdViewHolder
        item as NativeAdRenderer
        // The config is read at bind time, so a rebind uses the value current then.
        item.render(holder.nativeAdContainer, NativeAdManager.nativeAdConfig.value)
    }

    class AdViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val nativeAdContainer = itemView.findViewById<ViewGroup>(R.id.layout_ad_container)
    }
}
