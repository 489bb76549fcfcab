/*
 * The handler is bound to a single widget, and an earned reward reports true before the dialog
 * closes.
 */
package app.reward

import com.calvofen.by.number.ui.dialog.widget.UnlockResourceWidget

/** The reward video's result: earned unlocks the work and closes the dialog. */
class UnlockRewardHandler(private val widget: UnlockResourceWidget) : (Boolean) -> Unit {
    override fun invoke(rewarded: Boolean) {
        // A false result does nothing: onResult is not called and the dialog stays open.
        if (rewarded) {
            widget.params.onResult(true)
            widget.params.dismissAction?.invoke()
        }
    }
}
