/*
 * Only kind 1 acts. It reports false to the quit listener, if one is set, and then dismisses the
 * dialog, so a null listener just closes it.
 */
package app.ui2

import android.view.View
import com.norroro.ads.sdk.custom.reward.RewardQuitDialog

/** Kind 1: "continue" in the quit dialog of a reward ad. */
class ContinueClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val dialog = owner as RewardQuitDialog
                dialog.quitListener?.onChoice(false)
                dialog.dismiss()
            }
        }
    }
}
