/*
 * Any code other than 1 makes the click do nothing. The order is saved, and its FeedUpdateEvent
 * posted, before the sheet is dismissed.
 */
package app.paint

import app.feed.edit.FeedCategoryEditSheet
import app.sound.FeedRepository
import android.view.View

/** The feed-order sheet's close button (code 1): saves the dragged order and closes the sheet. */
class SheetClickListener(private val sheet: FeedCategoryEditSheet, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (code == 1) {
            FeedRepository.saveOrder(sheet.feeds)
            sheet.dismissAllowingStateLoss()
        }
    }
}
