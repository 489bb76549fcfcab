package billing

import android.app.Dialog
import android.view.View
import com.calvofen.by.number.billing.BillPremiumActivity

/**
 * Premium clicks, by kind: 0 the paywall's subscribe button (buys the selected plan), 2 the rating
 * dialog's premium button (opens the paywall, closes the dialog).
 */
class PremiumClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = owner as BillPremiumActivity
                BillingService.launchPurchaseFlow(activity, activity.selectedSkuId())
            }
            2 -> {
                BillPremiumActivity.start(v.context, "rating_premium")
                (owner as Dialog).dismiss()
            }
        }
    }
}
