/*
 * A function object that returns the loading ImageView of a LoadingFullScreenView, looked up by id
 * on every call.
 */
package ui.lazyview

import android.widget.ImageView
import com.calvofen.by.number.ui.view.LoadingFullScreenView
import free.game.paint.life.relax.by.number.R

class LoadingImageProvider(private val view: LoadingFullScreenView): (()-> ImageView) {
    override fun invoke(): ImageView {
        return view.findViewById(R.id.iv_load_loading)
    }
}
