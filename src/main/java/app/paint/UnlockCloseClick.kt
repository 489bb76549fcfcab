/*
 * Every click reports false through onResult, then runs dismissAction when one is set, so the
 * caller hears the result before the dialog closes.
 */
package app.paint

import android.view.View
import com.calvofen.by.number.ui.dialog.widget.UnlockResourceWidget

/** kind 1: closing leaves the work locked. */
class UnlockCloseClick(private val widget: UnlockResourceWidget, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        widget.params.onResult(false)
        widget.params.dismissAction?.invoke()
    }
}
