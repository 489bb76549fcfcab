/*
 * RecyclerView holder that looks up the row's ad container group once, when the holder is
 * constructed.
 */
package app.adapter.category

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import free.game.paint.life.relax.by.number.R

class AdContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val adContainer =
        itemView.findViewById<ViewGroup>(R.id.layout_ad_container)
}
