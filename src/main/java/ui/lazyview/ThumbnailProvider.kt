/*
 * A function object that returns the thumbnail ImageView of a LoadingPaintView, looked up by id on
 * every call.
 */
package ui.lazyview

import android.widget.ImageView
import com.calvofen.by.number.ui.view.LoadingPaintView
import free.game.paint.life.relax.by.number.R

class ThumbnailProvider(private val view: LoadingPaintView): (()-> ImageView) {
    override fun invoke(): ImageView {
        return view.findViewById(R.id.loading_iv_thumbnail)
    }
}
