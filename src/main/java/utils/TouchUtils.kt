/*
 * Screen-coordinate hit testing, plus lookup of an activity's content container.
 */
package utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

object TouchUtils {
    /** Whether the screen point (rawX, rawY) falls on the shown view. */
    fun isTouchInView(view: View, rawX: Float, rawY: Float): Boolean {
        // A view that is hidden, or has a hidden ancestor, never counts as hit.
        if (!view.isShown) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Rect.contains leaves out the right and bottom edges, and raw coordinates are truncated,
        // so 10.9 counts as 10.
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
            .contains(rawX.toInt(), rawY.toInt())
    }

    fun contentView(activity: Activity): ViewGroup? = activity.findViewById(android.R.id.content)
}
