/*
 * Base for banner page holders, each filling its own view in bind.
 */
package ui.banner

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: BannerItem)
}
