/*
 * Test helpers that change premium state only through billing calls. buyPremium records a purchase
 * of the "premium_month" SKU and waits for VipState to follow, and unpurchased resets the store
 * and sets every SKU in SubscriptionRepository to unpurchased.
 */
package support

import app.record.VipState
import app.sound.UserSession
import billing.BillingService
import billing.SkuState
import billing.SubscriptionRepository
import com.android.billingclient.api.PlayStoreStandIn
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/** Makes the user premium as the app does: a subscription bought through billing (the store stand-in's test call). */
fun buyPremium() {
    PlayStoreStandIn.recordPurchaseForTest(RuntimeEnvironment.getApplication(), "premium_month")
    // Fails the test if VipState.isVip() is still false when waitFor gives up after 400 tries.
    assertTrue(waitFor { VipState.isVip() })
}

/** Nothing bought: the store forgets, every plan unpurchased, premium off. */
fun unpurchased() {
    PlayStoreStandIn.resetForTest()
    SubscriptionRepository.skuList.forEach { BillingService.setSkuState(it.skuId, SkuState.SKU_STATE_UNPURCHASED) }
    UserSession.recordEvent("test")
}
