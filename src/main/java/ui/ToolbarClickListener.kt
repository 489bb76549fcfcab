/*
 * Closes the paint finish screen by calling finishPage(true) whichever view was tapped.
 */
package ui

import android.view.View
import com.calvofen.by.number.ui.core.finish.PaintFinishActivity

/** kind 0: the finish screen's back leaves it. */
class ToolbarClickListener(private val activity: PaintFinishActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finishPage(true)
    }
}
