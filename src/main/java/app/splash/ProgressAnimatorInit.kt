/*
 * Each call builds a new, unstarted animator from 0 to 100. When it ends, it sets isTimeout and
 * then calls tryFinish(false), the same pattern SplashFinishAction uses with isAdReady, so
 * whichever of the two ends second finds both flags set.
 */
package app.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.widget.ProgressBar
import free.game.paint.life.relax.by.number.R

/**
 * Builds the splash progress animation: the bar fills in DURATION ms, and when it is full the
 * splash's minimum time has passed, so it may finish once its ad step is done.
 */
class ProgressAnimatorInit(private val splash: SplashView) : () -> ValueAnimator {
    override fun invoke(): ValueAnimator {
        val progressBar = splash.findViewById<ProgressBar>(R.id.view_progress)
        return ValueAnimator.ofInt(0, 100).apply {
            duration = DURATION
            // If the bar is not found, the animation still runs and still ends the timer.
            addUpdateListener { progressBar?.progress = it.animatedValue as Int }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    splash.isTimeout = true
                    splash.tryFinish(false)
                }
            })
        }
    }

    companion object {
        /**
         * 2000 ms for 100 steps, about 50 steps a second.
         */
        const val DURATION = 2000L
    }
}
