/*
 * Binds feed items to the cells of the edit grid and reorders them on drag. Each cell shows either
 * an icon loaded by Glide or a text title, and fixed feeds are drawn disabled. onItemMove changes
 * the shared list and then notifies the RecyclerView, which keeps the data and the views in step.
 */
package app.feed.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drag.ItemMoveListener
import logging.Logger
import com.bumptech.glide.Glide
import com.calvofen.by.number.data.model.Feed
import free.game.paint.life.relax.by.number.R

class FeedEditAdapter(val feeds: ArrayList<Feed>) :
    RecyclerView.Adapter<FeedEditViewHolder>(),
    ItemMoveListener {

    override fun getItemCount(): Int {
        return feeds.size
    }

    override fun onBindViewHolder(holder: FeedEditViewHolder, position: Int) {
        val item = feeds[position]
        Logger.log("FeedEditViewHolder", "bind, item = $item")
        // Icon and title are exclusive. Both visibilities are set on every bind because a recycled
        // holder keeps the previous item's state.
        if (item.iconResId != null) {
            holder.titleView.visibility = View.GONE
            holder.iconView.visibility = View.VISIBLE
            Glide.with(holder.iconView)
                .load(item.iconResId)
                .placeholder(R.drawable.pic_placeholder)
                .into(holder.iconView)

        } else {
            holder.titleView.visibility = View.VISIBLE
            holder.iconView.visibility = View.GONE
            holder.titleView.text = item.title
        }
        // 固定分类的不可被编辑
        holder.itemView.setEnabled(!item.fixed)
        holder.titleView.setEnabled(!item.fixed)
        holder.iconView.setEnabled(!item.fixed)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedEditViewHolder {
        return FeedEditViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_feed_edit_item, parent, false)
        )
    }

    /**
     * Removing and then inserting shifts the items in between. For example, moving 0 to 2 in
     * [A,B,C,D] gives [B,C,A,D]. A position outside the list throws IndexOutOfBoundsException.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val temp = feeds[fromPosition]
        feeds.removeAt(fromPosition)
        feeds.add(toPosition, temp)
        notifyItemMoved(fromPosition, toPosition)
    }

}
