package billing

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.calvofen.by.number.billing.BillPremiumActivity

/**
 * Clicks that open or close the paywall, by kind: 0 the paywall's back button (closes it), 1 the
 * Library VIP button, 3 the rating dialog's plan button (opens the paywall, closes the dialog).
 */
class PlanClickListener(private val owner: Any, private val kind: Int = 1) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (owner as Activity).finish()
            1 -> BillPremiumActivity.start(v.context, "library")
            3 -> {
                BillPremiumActivity.start(v.context, "rating_plan")
                (owner as Dialog).dismiss()
            }
        }
    }
}
