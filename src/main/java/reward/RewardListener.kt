/*
 * Overrides only canShow, so the premium request is shown whenever VipState reports no VIP.
 */
package reward

import app.record.VipState
import app.reward.PremiumRequest

/** The launch-time config of the reward dialog: the premium tip, offered only to a user who is not premium. */
class RewardListener : PremiumRequest() {
    override fun canShow(): Boolean = !VipState.isVip()
}
