/*
 * Provides a RecyclerView list delegate that inflates the explore ad layout for a row. The view
 * holder sets up its NativeAdContainerView once, when it is created. Binding only casts the holder
 * and the item, and each cast throws if its type does not match.
 */
package app.feed2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvofen.by.number.ui.view.NativeAdContainerView
import delegate.BaseDelegate
import free.game.paint.life.relax.by.number.R

class ExploreAdsDelegate : BaseDelegate() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        val container = LayoutInflater.from(parent.context).inflate(R.layout.layout_explore_ads, parent, false)
        return ExploreAdsViewHolder(container)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as ExploreAdsViewHolder
        item as ExploreItem

    }

    inner class ExploreAdsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.findViewById<NativeAdContainerView>(R.id.layout_ad_container).apply {
                setAdsType(2)
            }
        }
    }
}
