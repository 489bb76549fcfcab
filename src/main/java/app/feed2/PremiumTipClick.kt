/*
 * Opens the paywall with source premium_tip only for kind 2; a click of any other kind has no
 * effect, and owner is not kept.
 */
package app.feed2

import android.view.View
import com.calvofen.by.number.billing.BillPremiumActivity

/** The premium tip widget's button (kind 2) opens the paywall. */
class PremiumTipClick(owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 2) BillPremiumActivity.start(v.context, "premium_tip")
    }
}
