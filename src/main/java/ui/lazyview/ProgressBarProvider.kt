/*
 * A function object that returns the ProgressColorProgressbar of a LoadingPaintView, looked up by
 * id on every call.
 */
package ui.lazyview

import com.calvofen.by.number.ui.view.LoadingPaintView
import com.calvofen.by.number.ui.view.ProgressColorProgressbar
import free.game.paint.life.relax.by.number.R

class ProgressBarProvider(private val view: LoadingPaintView): (()-> ProgressColorProgressbar) {
    override fun invoke(): ProgressColorProgressbar {
        return view.findViewById(R.id.view_progress)
    }
}
