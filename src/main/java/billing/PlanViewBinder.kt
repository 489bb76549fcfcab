package billing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import free.game.paint.life.relax.by.number.R
import model.PlanHeaderItem

/** A benefit row of the paywall: icon, title, and the description when there is one. */
class PlanViewBinder : ItemViewBinder<PlanHeaderItem, PlanViewBinder.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_plan_header_icon)
        val title: TextView = view.findViewById(R.id.tv_plan_header_title)
        val desc: TextView = view.findViewById(R.id.tv_plan_header_desc)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.item_premium_plan_header, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: PlanHeaderItem) {
        holder.icon.setImageResource(item.iconRes)
        holder.title.text = item.title
        holder.desc.text = item.desc
        holder.desc.visibility = if (item.desc == null) View.GONE else View.VISIBLE
    }
}
