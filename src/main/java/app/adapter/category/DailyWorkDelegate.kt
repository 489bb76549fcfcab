/*
 * Binds one date group of paint works as a row with a date label and a nested two-column staggered
 * grid. Each holder owns one WorkListAdapter built over a list that every bind refills, so a
 * recycled row swaps its contents without getting a new adapter. Clicks in the nested grid go
 * through DailyWorkItemClick, which is given this delegate.
 */
package app.adapter.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.work.DailyWorkItem
import app.adapter.work.WorkListAdapter
import time.DateHelper
import app.feed.PaintDateGroup
import com.calvofen.by.number.data.model.PaintWorkItem
import free.game.paint.life.relax.by.number.R
import com.drakeet.multitype.ItemViewBinder
import device.DeviceInfo
import java.text.SimpleDateFormat
import java.util.Date

class DailyWorkDelegate(
    val onWorkClick: (PaintWorkItem) -> Unit
) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_daily_item, parent, false)
        return DailyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as DailyViewHolder
        item as PaintDateGroup
        // The group's time is formatted as yyyy-MM-dd in the device locale and passed to
        // DateHelper.isSameDay with the current time and that same formatter.
        val currentTimeMillis = System.currentTimeMillis()
        val sdf = SimpleDateFormat("yyyy-MM-dd", DeviceInfo.locale())
        if (
            DateHelper.isSameDay(currentTimeMillis, sdf, sdf.format(Date(item.timeMillis)))
        ) {
            holder.dateView.setText(R.string.daily_today)
        } else {
            // Other days show month and day only, e.g. month 3 day 5 gives 03-05; this formatter
            // uses the default locale, not DeviceInfo.locale().
            holder.dateView.text = SimpleDateFormat("MM-dd").format(Date(item.timeMillis))
        }
        holder.items.clear()
        // A work whose oriLayout is 1 gets 2 as the first DailyWorkItem argument, and any other
        // value gets 1.
        holder.items.addAll(item.works.map { work ->
            DailyWorkItem(
                if (work.oriLayout == 1) {
                    2
                } else {
                    1
                },
                work
            )
        })
        // A full refresh is needed because the list was changed in place rather than replaced.
        holder.adapter.notifyDataSetChanged()
    }

    inner class DailyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateView by lazy { itemView.findViewById<TextView>(R.id.tv_daily_date) }
        val recyclerView by lazy { itemView.findViewById<RecyclerView>(R.id.daily_recyclerview) }
        /**
         * The nested adapter is built with this list and onBindViewHolder refills it in place, so it must stay
         * the same instance.
         */
        val items = mutableListOf<DailyWorkItem>()
        val adapter = WorkListAdapter(items)

        init {
            recyclerView.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // Without an item animator, the full refreshes done on each bind are not animated.
            recyclerView.itemAnimator = null
            recyclerView.adapter = adapter
            adapter.onItemClickListener = DailyWorkItemClick(this@DailyWorkDelegate)
        }
    }
}
