/*
 * Binds a category header to a row that holds the category title above a horizontal list of that
 * category's works. Each holder owns its item list and its inner WorkListAdapter. bindViewHolder
 * clears that list, refills it from the header's works with a view type per work, and refreshes
 * the inner adapter. Taps on inner items go to ThemeItemClickListener, which gets the holder, the
 * header and this adapter.
 */
package app.adapter.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.work.DailyWorkItem
import app.adapter.work.WorkListAdapter
import base.BaseDelegate
import com.calvofen.by.number.data.model.PaintWorkItem
import free.game.paint.life.relax.by.number.R

/**
 * Theme 分类适配器: Explore's header row, a category's title over its works.
 */
class ThemeAdapter(
    val onThemeSelected: (PaintWorkItem) -> Unit,
) : BaseDelegate<CategoryHeader, ThemeAdapter.ThemeViewHolder>() {

    inner class ThemeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView = lazy { view.findViewById<TextView>(R.id.tv_theme_title) }
        val recyclerViewProvider = lazy { view.findViewById<RecyclerView>(R.id.recyclerView) }

        /**
         * The inner adapter keeps this list by reference, so clearing and refilling it in
         * bindViewHolder changes what that adapter shows.
         */
        val items = ArrayList<DailyWorkItem>()
        val adapter = WorkListAdapter(items)

        init {
            // With this false, WorkListAdapter inflates view type 2 rows from
            // layout_list_resource_wallpaper_item_fixed.
            adapter.useFixedSize = false
            recyclerView().layoutManager =
                LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            // Without an item animator, the full refresh on each bind does not animate the inner
            // rows.
            recyclerView().itemAnimator = null
            recyclerView().adapter = adapter
        }

        fun recyclerView(): RecyclerView = recyclerViewProvider.value
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ThemeViewHolder {
        return ThemeViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_theme,
                parent, false
            )
        )
    }

    override fun bindViewHolder(holder: ThemeViewHolder, item: CategoryHeader) {
        holder.adapter.setOnItemClickListener(
            ThemeItemClickListener(
                holder,
                item,
                this
            )
        )
        holder.itemView.setOnClickListener(TermsClickListener(item, 0))
        val title: TextView = holder.titleView.value
        title.text = item.category.title
        holder.items.clear()
        // Works with oriLayout 1 get view type 2 and all others get type 1. For example, oriLayout
        // 0 gives type 1, which WorkListAdapter inflates as layout_list_resource_item.
        holder.items.addAll(item.works.map { DailyWorkItem(if (it.oriLayout == 1) 2 else 1, it) })
        // A full refresh is needed because the whole list was replaced.
        holder.adapter.notifyDataSetChanged()
    }
}
