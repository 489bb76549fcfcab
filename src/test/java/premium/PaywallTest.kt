/*
 * Robolectric tests of the premium paywall. They check that each entry point starts
 * BillPremiumActivity: the library VIP button, the settings upgrade button and the rating dialog.
 * They also check that the paywall shows its benefits and three plan cards and reacts to
 * selection, and how subscribing and buying end depending on the store's answer. Every test begins
 * and ends with unpurchased(), and a bus subscriber collects each VipStateChangeEvent into
 * vipEvents so tests can count premium transitions. Helpers build a fresh FragmentActivity host,
 * attach fragments with commitNow and drain the main looper with idle() so that posted work has
 * run before any assertion.
 */
package premium

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LibraryBinding
import app.databinding.SettingsBaseBinding
import app.feed2.LibraryFragment
import app.revenue.RevenueKeyProvider
import app.settings.SettingsFragment
import app.sound.UserSession
import billing.BillingService
import billing.SkuState
import billing.SubscriptionRepository
import billing.VipStateChangeEvent
import com.android.billingclient.api.PlayStoreStandIn
import com.calvofen.by.number.billing.BillPremiumActivity
import free.game.paint.life.relax.by.number.R
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import support.unpurchased
import support.waitFor
import ui.paint.RatingUsDialog

@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Starts empty for every test because JUnit builds a new PaywallTest instance per test method;
     * only the subscriber below adds to it.
     */
    private val vipEvents = ArrayList<VipStateChangeEvent>()
    /**
     * Registered on the default EventBus in setUp and unregistered in tearDown; without the
     * unregister, instances from earlier tests would keep collecting events from later ones.
     */
    private val subscriber = object {
        @Subscribe
        fun on(e: VipStateChangeEvent) { vipEvents.add(e) }
    }

    @Before
    fun setUp() {
        unpurchased()
        EventBus.getDefault().register(subscriber)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(subscriber)
        // A dialog left showing here would be returned by getLatestDialog in the next test, so it
        // is closed first.
        ShadowDialog.getLatestDialog()?.dismiss()
        unpurchased()
    }

    /**
     * Runs every task queued on the paused main looper up to the current clock; work posted by
     * clicks and callbacks is only visible after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Pops the next started-activity intent from the shadow application; from only labels the
     * failure message, and a missing intent fails with a null class name.
     */
    private fun assertPaywallStarted(from: String) {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(from, BillPremiumActivity::class.java.name, intent?.component?.className)
    }

    private fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun <F : Fragment> show(fragment: F): F {
        // commitNow attaches the fragment synchronously into the host's content view so its
        // binding exists on return; idle then runs anything it posted.
        host().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /**
     * Opens the paywall the way an entry point does: start() records an intent on the shadow app,
     * which is popped and used to build and set up the real activity, so the activity receives the
     * same extras.
     */
    private fun paywall(): BillPremiumActivity {
        BillPremiumActivity.start(host(), "test")
        val a = Robolectric.buildActivity(BillPremiumActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        return a
    }

    @Test
    fun paywallOpensFromEachEntry() {
        (show(LibraryFragment()).binding as LibraryBinding).vipButton.performClick()
        assertPaywallStarted("library")
        (show(SettingsFragment()).binding as SettingsBaseBinding).layoutPremium.btnUpgrade.performClick()
        assertPaywallStarted("settings")
        val activity = host()
        // A fresh rating dialog is shown for each button because tapping plan or premium closes
        // the dialog, as the last assertion in the loop checks.
        for (button in listOf(R.id.btn_plan, R.id.btn_premium)) {
            // Plan and premium are offered once the user has rated.
            val rating = RatingUsDialog(activity).apply { show() }
            rating.findViewById<View>(R.id.btn_rate_now)!!.performClick()
            // Discards the activity started by rate-now, so that assertPaywallStarted reads only
            // the intent started by the plan or premium button.
            shadowOf(app).nextStartedActivity
            assertEquals(View.VISIBLE, rating.findViewById<View>(button)!!.visibility)
            rating.findViewById<View>(button)!!.performClick()
            assertPaywallStarted("rating")
            assertFalse(rating.isShowing)
        }
    }

    @Test
    fun paywallShowsBenefitsAndPlans() {
        val a = paywall()
        // The benefits list has five rows.
        assertEquals(5, a.findViewById<RecyclerView>(R.id.subscribe_recycler_view).adapter!!.itemCount)
        val cards = listOf(R.id.layout_weekly_subscribe, R.id.layout_monthly_subscribe, R.id.layout_yearly_subscribe).map { a.findViewById<View>(it) }
        // bill.json: week 4.99 sold at 2.99, month 9.99, year 39.99.
        assertEquals(listOf("$2.99", "$9.99", "$39.99"), cards.map { it.findViewById<TextView>(R.id.tv_premium_price).text.toString() })
        // The monthly card is selected on open, and with it the subscribe button reads the
        // free-try text.
        assertEquals(listOf(false, true, false), cards.map { it.isSelected })
        val subscribe = a.findViewById<TextView>(R.id.tv_btn_subscribe)
        assertEquals(app.getString(R.string.billing_subscribe_with_free_try), subscribe.text.toString())
        cards[0].performClick()
        assertEquals(listOf(true, false, false), cards.map { it.isSelected })
        // Selecting the weekly card puts its list price and then its sale price on the button and
        // reveals the period tip; the yearly card switches to the plain subscribe label and hides
        // the tip.
        assertEquals("$4.99 $2.99", subscribe.text.toString())
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tv_period_tip).visibility)
        cards[2].performClick()
        assertEquals(app.getString(R.string.billing_subscribe), subscribe.text.toString())
        assertEquals(View.GONE, a.findViewById<View>(R.id.tv_period_tip).visibility)
        a.findViewById<View>(R.id.iv_close).performClick()
        // The close icon finishes the activity.
        assertTrue(a.isFinishing)
    }

    @Test
    fun subscribeEndsAsTheStoreAnswers() {
        val a = paywall()
        // No Play Store on this device: no plan details, nothing bought.
        a.findViewById<View>(R.id.tv_btn_subscribe).performClick()
        idle()
        assertEquals(app.getString(R.string.billing_purchase_service_failed), ShadowToast.getTextOfLatestToast())
        // A store appears: the client connects and loads the plans; the store takes no payment.
        PlayStoreStandIn.installForTest(*SubscriptionRepository.skuList.map {
            """{"productId":"${it.skuId}","type":"subs","price":"$${it.price}","price_currency_code":"USD"}"""
        }.toTypedArray())
        // waitFor repeats the block: each pass taps subscribe and drains the looper, until the
        // client has connected and loaded the plans and the attempt ends in the purchase-failed
        // toast.
        assertTrue(waitFor {
            a.findViewById<View>(R.id.tv_btn_subscribe).performClick()
            idle()
            ShadowToast.getTextOfLatestToast() == app.getString(R.string.billing_purchase_failed)
        })
        // A refused payment leaves the user non-VIP and posts no VIP event.
        assertFalse(UserSession.getUser().isInVip)
        assertTrue(vipEvents.isEmpty())
    }

    @Test
    fun purchaseMakesTheUserPremiumAndRestores() {
        // Records an owned premium_month purchase; the billing code notices it asynchronously,
        // hence the waitFor on the VIP flag.
        PlayStoreStandIn.recordPurchaseForTest(app, "premium_month")
        assertTrue(waitFor { UserSession.getUser().isInVip })
        assertEquals(app.getString(R.string.billing_purchase_success), ShadowToast.getTextOfLatestToast())
        // Exactly one event, for the switch to VIP.
        assertEquals(1, vipEvents.size)
        assertTrue(BillingService.isAcknowledged("premium_month"))
        // Acknowledgement is checked in two places: the billing service's own record and the
        // acknowledged field of the single purchase held for the subs type.
        assertTrue(PlayStoreStandIn.purchases("subs").single().c.getBoolean("acknowledged"))
        // Restore: the owned purchase is found again.
        SubscriptionRepository.skuList.forEach { BillingService.setSkuState(it.skuId, SkuState.SKU_STATE_UNPURCHASED) }
        // With every SKU marked unpurchased and an event recorded, the user reads as non-VIP;
        // refreshAllPurchases then finds the owned purchase again.
        UserSession.recordEvent("test")
        assertFalse(UserSession.getUser().isInVip)
        runBlocking { BillingService.refreshAllPurchases() }
        assertTrue(UserSession.getUser().isInVip)
        // The count rising from one to three covers the drop to non-VIP and the restore.
        assertEquals(3, vipEvents.size)
        // The receipt report's key: none is shipped.
        assertEquals("", RevenueKeyProvider())
    }
}
