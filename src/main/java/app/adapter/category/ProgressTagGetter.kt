package app.adapter.category

import android.widget.TextView
import free.game.paint.life.relax.by.number.R

/**
 * Each call looks up the progress tag text in the given holder's item view, uncached.
 */
class ProgressTagGetter(private val holder: PaintWorkViewHolder) : () -> TextView? {
    override fun invoke(): TextView? {
        return holder.itemView.findViewById<TextView>(R.id.tv_item_progress_tag)
    }
}
