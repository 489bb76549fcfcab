/*
 * Checks that an activity can still take UI work before it is used.
 */
package util

import android.app.Activity

object StreamUtils {
    /** Non-null, not finishing and not destroyed. */
    @JvmStatic
    fun isValidActivity(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
