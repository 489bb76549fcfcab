/*
 * A click handler for the finish screen that opens the main screen and then closes the finish
 * screen.
 */
package paint

import android.content.Intent
import android.view.View
import com.calvofen.by.number.ui.MainActivity
import com.calvofen.by.number.ui.core.finish.PaintFinishActivity

/** kind 1: the finish screen's home icon goes back to the main screen. */
class PaintClickListener(private val activity: PaintFinishActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        // Runs after startActivity, so the main screen is already requested when the finish screen
        // goes.
        activity.finishPage(true)
    }
}
