/*
 * Binds the trailing more entry of a theme row. Each holder puts a right-arrow drawable, 12 dp
 * square, at the end of its title text once, when the holder is created. Each bind replaces the
 * row's click listener with a ThemeMoreClickListener built from this delegate and the bound item,
 * so a recycled holder never keeps the previous item's click.
 */
package app.adapter.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import free.game.paint.life.relax.by.number.R
import com.drakeet.multitype.ItemViewBinder
import device.DeviceInfo

class ThemeMoreDelegate(
    val onItemClick: (ThemeMoreItem) -> Unit
) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_list_item_more, parent, false)
        return ThemeMoreViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as ThemeMoreViewHolder
        item as ThemeMoreItem
        holder.itemView.setOnClickListener(ThemeMoreClickListener(this, item))
    }

    class ThemeMoreViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val titleView by lazy { itemView.findViewById<TextView>(R.id.tv_theme_more) }

        init {
            val drawable = itemView.context.resources.getDrawable(R.drawable.ic_more_right_arrow, itemView.context.theme)
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set first
            // or the arrow has zero size.
            drawable.setBounds(0, 0, DeviceInfo.dp(12), DeviceInfo.dp(12))
            titleView.setCompoundDrawables(null, null, drawable, null)
        }
    }
}
