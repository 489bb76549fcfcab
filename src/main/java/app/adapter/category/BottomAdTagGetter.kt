/*
 * Each call searches the given holder's item view for its bottom ad tag image; nothing is cached.
 */
package app.adapter.category

import android.widget.ImageView
import free.game.paint.life.relax.by.number.R

class BottomAdTagGetter(private val holder: PaintWorkViewHolder) : () -> ImageView? {
    override fun invoke(): ImageView? {
        return holder.itemView.findViewById<ImageView>(R.id.iv_item_bottom_ad_tag)
    }
}
