/*
 * Each view is held in a Lazy built from a getter class that is constructed with this holder.
 * thumbnail() and countLabel() unwrap the two private ones.
 */
package app.adapter.category

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A work cell; its views are looked up on first use. */
class PaintWorkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The properties built with !! throw on first access if their getter finds nothing. newBadge
     * and finishedBadge may hold null, so callers must check them.
     */
    private val thumbnailView = lazy { ThumbnailGetter(this)()!! }
    private val countView = lazy { ProgressTagGetter(this)()!! }
    val newBadge: Lazy<ImageView?> = lazy(NewTagGetter(this))
    val finishedBadge: Lazy<ImageView?> = lazy(FinishedTagGetter(this))
    val gemLock: Lazy<View> = lazy { SalePriceGetter(this)()!! }
    val priceText: Lazy<TextView> = lazy { GemPriceGetter(this)()!! }
    val adLock: Lazy<View> = lazy { BottomAdTagGetter(this)()!! }

    fun thumbnail(): ImageView = thumbnailView.value

    fun countLabel(): TextView = countView.value
}
