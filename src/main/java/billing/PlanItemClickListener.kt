package billing

import android.view.View
import com.calvofen.by.number.billing.BillPremiumActivity

/** A tap on the paywall's plan card at index selects that plan. */
class PlanItemClickListener(private val activity: BillPremiumActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) = activity.selectPlan(index)
}
