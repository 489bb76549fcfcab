/*
 * A function object that returns the load error TextView of a LoadingFullScreenView, looked up by
 * id on every call.
 */
package ui.lazyview

import android.widget.TextView
import com.calvofen.by.number.ui.view.LoadingFullScreenView
import free.game.paint.life.relax.by.number.R

class ErrorTextProvider(private val view: LoadingFullScreenView): (()-> TextView) {
    override fun invoke(): TextView {
        return view.findViewById(R.id.tv_load_error)
    }
}
