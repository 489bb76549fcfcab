/*
 * Holds the title text view and icon image view of one feed edit cell, looked up once when the
 * holder is created.
 */
package app.feed.edit

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import free.game.paint.life.relax.by.number.R

class FeedEditViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = itemView.findViewById(R.id.tv_content)
    val iconView: ImageView = itemView.findViewById(R.id.iv_image_content)
}
