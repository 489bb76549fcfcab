package app.adapter.category

import android.view.View
import free.game.paint.life.relax.by.number.R

/**
 * Each call looks up the sale price layout in the holder's item view, uncached.
 */
class SalePriceGetter(private val holder: PaintWorkViewHolder) : () -> View? {
    override fun invoke(): View? {
        return holder.itemView.findViewById<View>(R.id.layout_sale_price)
    }
}
