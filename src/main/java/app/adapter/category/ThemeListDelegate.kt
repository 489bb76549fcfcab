/*
 * Renders one theme as a titled row with a horizontal list of its categories, followed by a
 * trailing more entry. Each holder builds its own MultiTypeAdapter once, registering binders for
 * categories, native ads and the more item. Every bind then replaces that adapter's items with a
 * fresh list. The title text comes from Theme.THEME_NAMES, resolved through the app context.
 */
package app.adapter.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.nativead.NativeAdManager
import com.calvofen.by.number.data.model.CategoryWorkResource
import free.game.paint.life.relax.by.number.R
import ads.NativeAdRenderer
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import app.feed2.register
import device.DeviceInfo
import appbase.AppContextHolder
import config.AppConfig
import decoration.SpacingItemDecoration

class ThemeListDelegate : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_theme, parent, false)
        return ThemeListViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as ThemeListViewHolder
        item as Theme

        // Ids missing from THEME_NAMES have no string resource and end up with an empty title.
        val themeName = Theme.THEME_NAMES[item.themeId]
            ?.let { AppContextHolder.getAppContext().getString(it) } ?: ""
        holder.titleView.text = themeName
        holder.itemView.setOnClickListener(PrivacyClickListener(item, 0))

        // A new list is built on each bind, so the adapter never keeps a list from an earlier
        // bind.
        val items: MutableList<Any> = mutableListOf()
        items.addAll(item.categories)
        if (AppConfig.isAdEnabled()) {
            // Only the ad manager is referenced here; no ad item is added.
            NativeAdManager
        }

        // The more item always goes last, e.g. three categories give four entries.
        items.add(ThemeMoreItem(item.themeId))
        holder.adapter.items = items
        // A full refresh is needed because the whole item list was replaced.
        holder.adapter.notifyDataSetChanged()
    }

    class ThemeListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val titleView by lazy { itemView.findViewById<TextView>(R.id.tv_theme_title) }
        val recyclerView by lazy {itemView.findViewById<RecyclerView>(R.id.recyclerView) }
        val adapter = MultiTypeAdapter()

        init {
            adapter.register(CategoryWorkResource::class.java, CategoryItemAdapter(true, ThemeCategoryClick(itemView)))
            adapter.register(NativeAdRenderer::class.java, ThemeAdDelegate())
            adapter.register(ThemeMoreItem::class.java, ThemeMoreDelegate(ThemeMoreClick(itemView)))
            val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.layoutManager = layoutManager
            recyclerView.itemAnimator = null
            val paddingPx = DeviceInfo.dp(12)
            // Both nonzero spacing arguments are DeviceInfo.dp(12) pixels; the last two are 0.
            recyclerView.addItemDecoration(SpacingItemDecoration(paddingPx, paddingPx, 0, 0))
            recyclerView.adapter = adapter
        }
    }
}
