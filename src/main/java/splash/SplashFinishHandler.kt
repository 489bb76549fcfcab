/*
 * A no-argument function object that removes the splash view before calling onFinish, so the
 * follow-up code runs with the splash gone.
 */
package splash

import android.app.Activity
import app.splash.SplashView

/** The splash's finish listener: takes the splash off the screen, then runs the after-splash work. */
class SplashFinishHandler(private val activity: Activity, private val onFinish: () -> Unit) : () -> Unit {
    override fun invoke() {
        SplashView.removeSplash(activity)
        onFinish()
    }
}
