/*
 * Dismisses the given rating dialog on every click, whatever the kind.
 */
package app.galvovia

import android.view.View
import ui.paint.RatingUsDialog

/** kind 1: "later" closes the rating dialog. */
class RatingLaterClickListener(private val dialog: RatingUsDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
