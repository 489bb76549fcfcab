/*
 * A function object that returns the try again TextView of a LoadingFullScreenView, looked up by
 * id on every call.
 */
package ui.lazyview

import android.widget.TextView
import com.calvofen.by.number.ui.view.LoadingFullScreenView
import free.game.paint.life.relax.by.number.R

class RetryButtonProvider(private val view: LoadingFullScreenView): (()-> TextView) {
    override fun invoke(): TextView {
        return view.findViewById(R.id.btn_load_try_again)
    }
}
