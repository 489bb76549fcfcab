/*
 * Only kind 3 does anything. Unlike the animator's end, it calls tryFinish(true), and a target
 * that is not a SplashView throws ClassCastException.
 */
package app.task

import app.splash.SplashView

/** A delayed task picked by kind: 3 ends the splash at its time limit, ad or no ad. */
class IndexedRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 3) {
            val splash = target as SplashView
            splash.isTimeout = true
            splash.tryFinish(true)
        }
    }
}
