/*
 * Both arguments are ignored, so a failed or missing ad marks the ad step ready just as a loaded
 * ad does before calling tryFinish(false).
 */
package app.splash

/**
 * The splash ad's result (or, with ads off, (false, null)): the ad step is done, so the splash may
 * finish once its progress has run.
 */
class SplashFinishAction(private val splash: SplashView) : (Boolean, Any?) -> Unit {
    override fun invoke(loaded: Boolean, ad: Any?) {
        splash.isAdReady = true
        splash.tryFinish(false)
    }
}
