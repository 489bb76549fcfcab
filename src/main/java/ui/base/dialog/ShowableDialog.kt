/*
 * A queued dialog gives a tag, shows itself through a FragmentManager with an activity that may be
 * null, and takes a dismiss callback that may also be null.
 */
package ui.base.dialog

import android.app.Activity
import androidx.fragment.app.FragmentManager

/** A dialog the dialog queue can show and hear back from when it is dismissed. */
interface ShowableDialog {
    fun getTag(): String

    fun showDialog(activity: Activity?, manager: FragmentManager)

    fun setDismissCallback(listener: DismissCallback?)
}
