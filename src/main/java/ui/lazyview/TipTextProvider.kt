/*
 * A function object that returns the tip TextView of a LoadingPaintView, looked up by id on every
 * call.
 */
package ui.lazyview

import android.widget.TextView
import com.calvofen.by.number.ui.view.LoadingPaintView
import free.game.paint.life.relax.by.number.R

class TipTextProvider(private val view: LoadingPaintView): (()-> TextView) {
    override fun invoke(): TextView {
        return view.findViewById(R.id.tv_load_tip)
    }
}
