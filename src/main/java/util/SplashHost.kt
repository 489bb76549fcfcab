/*
 * Unwraps context wrappers to reach an activity, then looks up its android.R.id.content container.
 * getActivity and findContentView build on findActivity, and dp passes straight through to
 * DeviceInfo.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import device.DeviceInfo

/** Finds the activity behind a context and its content view, where the splash overlay lives. */
object SplashHost {

    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var current = context
        // Stops at the first Activity in the wrapper chain; an Application, a plain Context or
        // null ends with null.
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    @JvmStatic
    fun getActivity(context: Context?): Activity? = findActivity(context)

    @JvmStatic
    fun findRoot(activity: Activity): ViewGroup? = activity.findViewById(android.R.id.content)

    @JvmStatic
    fun findContentView(context: Context): ViewGroup? = findActivity(context)?.let { findRoot(it) }

    @JvmStatic
    fun dp(dp: Int): Int = DeviceInfo.dp(dp)
}
