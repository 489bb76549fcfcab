package app.feed2

import android.app.Activity
import android.app.Dialog
import android.view.View

/** kind 3: the reward dialog's close (owner the dialog); 4: the app-open ad's close (owner the Activity). */
class ActivityClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            3 -> (owner as Dialog).dismiss()
            else -> (owner as Activity).finish()
        }
    }
}
