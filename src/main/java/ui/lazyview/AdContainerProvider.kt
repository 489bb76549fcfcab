/*
 * A function object that returns the ad container FrameLayout of a LoadingPaintView, looked up by
 * id on every call.
 */
package ui.lazyview

import android.widget.FrameLayout
import com.calvofen.by.number.ui.view.LoadingPaintView
import free.game.paint.life.relax.by.number.R

class AdContainerProvider(private val view: LoadingPaintView): (()-> FrameLayout) {
    override fun invoke(): FrameLayout {
        return view.findViewById(R.id.layout_ad_container)
    }
}
