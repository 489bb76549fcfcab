/*
 * Each call builds a new, unstarted rotation animator for the loading view's image; the caller
 * starts and cancels it.
 */
package ui.lazyview

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.calvofen.by.number.ui.view.LoadingFullScreenView
import free.game.paint.life.relax.by.number.R

class RotationAnimatorProvider(private val view: LoadingFullScreenView): (()-> ObjectAnimator) {
    /**
     * Endless turn of the loading image, one round per second.
     */
    override fun invoke(): ObjectAnimator {
        val image = view.findViewById<ImageView>(R.id.iv_load_loading)
        return ObjectAnimator.ofFloat(image, "rotation", 0f, 360f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            // Linear timing keeps the speed constant across the 360-to-0 wrap, so the repeats join
            // with no visible slowdown.
            interpolator = LinearInterpolator()
        }
    }
}
