/*
 * Keeps one shared User for the whole process. recordEvent recomputes its premium flag from
 * billing, and UserSession posts an event when the flag changes.
 */
package app.sound

import billing.BillingService
import billing.SubscriptionRepository
import billing.VipStateChangeEvent
import logging.Logger
import org.greenrobot.eventbus.EventBus

/** The user's premium state, which follows the acknowledged subscriptions in BillingService. */
object UserSession {
    class User {
        var isInVip = false
    }

    private val user = User()

    fun getUser(): User = user

    /** Premium makes the hint and the magic wand free (the subscription's benefits). */
    fun isFreeProp(prop: bubble.Prop?): Boolean =
        user.isInVip && (prop == bubble.Prop.TIPS || prop == bubble.Prop.MAGIC_WAND)

    /**
     * Billing has settled (a consume, an acknowledge or a refresh of owned purchases): premium is
     * re-read, and a change is posted as VipStateChangeEvent.
     */
    fun recordEvent(event: String) {
        // True if any SKU in the list is acknowledged; an empty SKU list gives false.
        val vip = SubscriptionRepository.skuList.any { BillingService.isAcknowledged(it.skuId) }
        Logger.log("UserSession", "$event: vip = $vip")
        // The event is posted only on a change, so repeated refreshes with the same result post
        // nothing.
        if (vip != user.isInVip) {
            user.isInVip = vip
            EventBus.getDefault().post(VipStateChangeEvent())
        }
    }
}
