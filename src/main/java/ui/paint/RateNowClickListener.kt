/*
 * Handles the rate button: it records the rating first, opens the store page, and then switches
 * the dialog's groups to the thanks state.
 */
package ui.paint

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

/** Opens the app's store page, remembers that the user rated, and turns the dialog to its thanks state. */
class RateNowClickListener(private val dialog: RatingUsDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        // Set before either launch, so the flag stays true even if opening the store fails.
        RatingUsDialog.ratedPref.value = true
        val context = dialog.context
        val id = context.packageName
        // A market: URI needs a store app; without one, ActivityNotFoundException falls back to
        // the web page.
        try {
            // NEW_TASK lets the start work from the dialog's context even when that is not an
            // activity.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        dialog.binding.rateGroup.visibility = View.GONE
        dialog.binding.thanksGroup.visibility = View.VISIBLE
        dialog.binding.actionGroup.visibility = View.GONE
        dialog.binding.secondaryGroup.visibility = View.VISIBLE
    }
}
