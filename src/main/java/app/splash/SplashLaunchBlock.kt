/*
 * The returned block writes the current time only while installTime still holds 0, so every later
 * launch keeps the first launch's time.
 */
package app.splash

import kotlinx.coroutines.CoroutineScope
import util.UserPrefs
import kotlin.coroutines.Continuation

/** Work done while the splash shows: the first launch records the install time. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SplashLaunchBlock(continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    if (UserPrefs.installTime.getValue() == 0L) {
        UserPrefs.installTime.setValue(System.currentTimeMillis())
    }
}
