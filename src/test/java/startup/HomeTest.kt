/*
 * Robolectric tests of MainActivity as the home screen: the splash, the six bottom tabs, badges
 * and page events, push and deep-link routing, double back to exit, the rating dialog, the premium
 * tip and the queue that shows one dialog at a time, plus view-model, bus and cache wiring. Each
 * test starts unpurchased with an install time of now. Every controller assigned to c is appended
 * to all and c reads the latest, so one test can start several activities and close() destroys
 * each one still alive. idle() advances three seconds of main-looper time by default, enough for
 * the splash to end.
 */
package startup

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.feed2.DailyFragment
import app.feed2.ExploreFragment
import app.feed2.LibraryFragment
import app.feed2.MyWorkFragment
import app.feed2.OilExploreFragment
import app.settings.SettingsFragment
import app.splash.SplashView
import com.calvofen.by.number.event.BageEvent
import com.calvofen.by.number.event.PaintFeedChange
import com.calvofen.by.number.event.PaintPageChange
import com.calvofen.by.number.ui.MainActivity
import com.calvofen.by.number.ui.content.CategoryActivity
import com.calvofen.by.number.ui.core.activity.PaintPathActivity
import com.calvofen.by.number.ui.core.activity.PaintPixelActivity
import ads.TopOnAppOpenManager
import consent.ConsentManager
import android.app.Notification
import free.game.paint.life.relax.by.number.R
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import queue.DialogQueue
import queue.DialogTask
import startup.ColorRepository
import startup.LaunchIntentHandler
import reward.RewardListener
import support.buyPremium
import support.unpurchased
import ui.paint.RatingUsDialog
import ui.paint.RemoveWaterMarkDialog
import com.calvofen.by.number.billing.BillPremiumActivity
import util.UserPrefs
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val all = ArrayList<ActivityController<MainActivity>>()
    /**
     * The setter appends instead of replacing, so earlier activities stay tracked for teardown.
     */
    private var c: ActivityController<MainActivity>
        get() = all.last()
        set(value) { all += value }
    /**
     * Always the activity of the latest controller.
     */
    private val a get() = c.get()

    @Before
    fun reset() {
        unpurchased()
        UserPrefs.installTime.setValue(System.currentTimeMillis())
    }

    // Destroyed, so that no screen of these tests stays on the bus or holds the dialog queue.
    @After
    fun close() = all.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    private fun idle(s: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))

    private fun start(intent: Intent? = null): MainActivity {
        c = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return a
    }

    /**
     * Only fragments in the home container that are not hidden; tabs that have been left stay
     * attached but hidden.
     */
    private fun shown() = a.supportFragmentManager.fragments.filter { it.id == R.id.fragment_container && !it.isHidden }

    /**
     * Drains every started intent, so a second call returns only the intents started since the
     * first.
     */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /**
     * Items are indexed by page, and !! fails if a page has no item.
     */
    private fun nav(page: Int) = a.binding.bottomNavigation.layoutItemViews[page]!!

    @Test
    fun splashCoversHomeThenLeaves() {
        // An install time of 0 and no consent information make a first-launch state; after the
        // splash, the install time is set and the consent information exists.
        UserPrefs.installTime.setValue(0L)
        ConsentManager.consentInformation = null
        // Only created, so the splash can be checked before idle lets it finish and remove itself.
        c = Robolectric.buildActivity(MainActivity::class.java).create()
        val splash = a.findViewById<View>(android.R.id.content).findViewWithTag<SplashView>("view_splash_tag")
        assertNotNull(splash.findViewById(R.id.view_progress))
        idle()
        assertNull(a.findViewById<View>(android.R.id.content).findViewWithTag<View>("view_splash_tag"))
        assertTrue(UserPrefs.installTime.getValue() > 0)
        assertNotNull(ConsentManager.consentInformation)
        assertEquals(listOf(LibraryFragment::class.java), shown().map { it.javaClass })
    }

    @Test
    fun sixTabsEachMadeOnce() {
        start()
        val library = shown().single()
        val pages = listOf(ExploreFragment::class.java, OilExploreFragment::class.java, DailyFragment::class.java,
            MyWorkFragment::class.java, SettingsFragment::class.java, LibraryFragment::class.java)
        for ((i, type) in pages.withIndex()) {
            // (i + 1) % 6 walks pages 1 to 5 and then 0, so the last click returns to the library,
            // which was selected at start; each tab's fragment is tagged with its class name.
            nav((i + 1) % 6).performClick()
            assertEquals(type, shown().single().javaClass)
            assertEquals(type.name, shown().single().tag)
        }
        // The same library instance comes back and six fragments exist in all, so each tab is made
        // once and afterwards only shown or hidden.
        assertSame(library, shown().single())
        assertEquals(6, a.supportFragmentManager.fragments.count { it.id == R.id.fragment_container })
    }

    @Test
    fun badgesAndPageEvents() {
        start()
        // BageEvent(4, 3) puts a count of 3 on tab 4's badge; opening that tab hides the badge.
        EventBus.getDefault().post(BageEvent(4, 3))
        val badge = nav(4).findViewById<TextView>(R.id.tv_navigation_bage)
        assertEquals(View.VISIBLE to "3", badge.visibility to badge.text.toString())
        nav(4).performClick()
        assertEquals(View.GONE, badge.visibility)
        // PaintPageChange selects a page by its index, and PaintFeedChange returns to the library.
        EventBus.getDefault().post(PaintPageChange(5))
        assertTrue(shown().single() is SettingsFragment)
        EventBus.getDefault().post(PaintFeedChange())
        assertTrue(shown().single() is LibraryFragment)
    }

    private fun push(json: String) = Intent(app, MainActivity::class.java).putExtra("notification_key_content", json)

    @Test
    fun pushesOpenTheirScreens() {
        val nm = app.getSystemService(NotificationManager::class.java)
        // Posted under the push id's hashCode so that routing the push has a notification to
        // cancel.
        nm.notify("push_category".hashCode(), Notification())
        c = Robolectric.buildActivity(MainActivity::class.java,
            push("""{"pushId":"push_category","title":"t","content":"c","time":0,"category":{"id":"animals"}}""")).create()
        // After create alone, no category screen has been started; routing happens only once the
        // activity is visible and the splash has passed.
        assertTrue(started().none { it.component?.className == CategoryActivity::class.java.name })
        c.start().resume().visible(); idle()
        val cat = started().single { it.component?.className == CategoryActivity::class.java.name }
        assertEquals("animals", (cat.getSerializableExtra("key_category") as com.calvofen.by.number.data.model.CategoryWorkResource).id)
        assertEquals(0, shadowOf(nm).allNotifications.size)
        // resType 2 opens the pixel painter and 1 the path painter. Since getBooleanExtra defaults
        // to true here, a missing enter_from_ad extra would fail the check.
        for ((type, screen) in listOf(2 to PaintPixelActivity::class.java, 1 to PaintPathActivity::class.java)) {
            c.newIntent(push("""{"pushId":"push_paint","title":"t","content":"c","time":0,"paintResource":{"itemId":"w","resType":$type}}"""))
            val paint = started().single()
            assertEquals(screen.name, paint.component!!.className)
            assertEquals("push_paint", paint.getStringExtra("enter_from"))
            assertFalse(paint.getBooleanExtra("enter_from_ad", true))
        }
        // A morning push selects the daily tab.
        c.newIntent(push("""{"pushId":"push_morning","title":"t","content":"c","time":0}""")); idle(1)
        assertTrue(shown().single() is DailyFragment)
    }

    @Test
    fun launchLinkStored() {
        start(Intent(Intent.ACTION_VIEW, Uri.parse("paint://work/1")))
        // The launch link is stored in prefs; a later link that arrives as a new intent is logged
        // to the event tracker.
        assertEquals("paint://work/1", LaunchIntentHandler.prefs.getString("launch_link", null))
        c.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("paint://work/2")))
        assertTrue(ShadowLog.getLogsForTag("EventTracker").any { it.msg.contains("paint://work/2") })
    }

    @Test
    fun doubleBackExits() {
        c = Robolectric.buildActivity(MainActivity::class.java).create()
        // Before the activity resumes, back shows no toast.
        a.onBackPressed()
        assertNull(ShadowToast.getTextOfLatestToast())
        c.start().resume(); idle()
        a.onBackPressed()
        // The first back only warns. Four seconds later the warning has lapsed, so the next back
        // warns again and a back right after it exits.
        assertEquals(a.getString(R.string.tap_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        idle(4)
        a.onBackPressed()
        assertFalse(a.isFinishing)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun ratingAskedOnceAfterInstallDay() {
        // Premium is bought first so that no watermark tip is queued ahead of the rating dialog.
        buyPremium() // no premium tip in the queue
        start()
        assertNull(ShadowDialog.getLatestDialog())
        // Installed now, no rating is asked; installed 2 × 86,400,000 ms (two days) ago, the
        // rating dialog shows.
        UserPrefs.installTime.setValue(System.currentTimeMillis() - 2 * 86_400_000L)
        start()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is RatingUsDialog && dialog.isShowing)
        dialog.dismiss()
        start()
        // The third start shows no new dialog: the latest one is still the dismissed rating, so
        // the rating is asked only once.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun premiumTipAfterSplashUnlessPremium() {
        start()
        val tip = ShadowDialog.getLatestDialog() as RemoveWaterMarkDialog
        // The tip's config is a RewardListener, and its unlock button opens the paywall.
        assertTrue(tip.isShowing && tip.config is RewardListener)
        assertTrue(tip.findViewById<TextView>(R.id.tv_content)!!.text.isNotEmpty())
        tip.findViewById<View>(R.id.btn_unlock_premium)!!.performClick()
        assertTrue(started().any { it.component?.className == BillPremiumActivity::class.java.name })
        tip.dismiss(); idle(0)
        buyPremium()
        start()
        // After premium is bought, a new start shows no tip, so the latest dialog is still the old
        // one.
        assertSame(tip, ShadowDialog.getLatestDialog())
    }

    @Test
    fun dialogQueueShowsOneAtATime() {
        start()
        // After the splash the premium tip is up; the others wait behind it.
        val tip = ShadowDialog.getLatestDialog() as RemoveWaterMarkDialog
        val first = RatingUsDialog(a)
        val second = RatingUsDialog(a)
        // Both are enqueued while the tip is up, so both wait behind it.
        DialogQueue.enqueue(a, DialogTask(first))
        DialogQueue.enqueue(a, DialogTask(second))
        assertTrue(tip.isShowing)
        assertFalse(first.isShowing)
        // Closing the tip lets the queue show the first rating dialog; the second shows only after
        // the first is dismissed.
        tip.findViewById<View>(R.id.ic_dialog_bottom_close)!!.performClick(); idle(0)
        assertFalse(tip.isShowing)
        assertTrue(first.isShowing)
        assertFalse(second.isShowing)
        // -1 is MATCH_PARENT, so the dialog window spans the full width.
        assertEquals(-1, first.window!!.attributes.width)
        first.dismiss(); idle(0)
        assertTrue(second.isShowing)
        second.dismiss(); idle(0)
    }

    @Test
    fun templateBindsViewModelAndBus() {
        start()
        assertSame(app, a.viewModel.getApplication())
        // While the activity is alive, it is the app-open manager's current activity and is
        // registered on the bus; destroying it clears both.
        assertSame(a, TopOnAppOpenManager.currentActivity)
        assertTrue(EventBus.getDefault().isRegistered(a))
        c.pause().stop().destroy()
        assertFalse(EventBus.getDefault().isRegistered(a))
        assertNull(TopOnAppOpenManager.currentActivity)
    }

    @Test
    fun homeBannerAndColourCache() {
        // The string 5,7 written to the color_cache prefs before start is read back by the
        // repository as the list 5, 7; the banner container has child views once the home screen
        // shows.
        app.getSharedPreferences("color_cache", 0).edit().putString(ColorRepository.KEY_RECENT_COLORS, "5,7").commit()
        start()
        assertEquals(listOf(5, 7), ColorRepository.recentColors)
        assertTrue(a.binding.bannerContainer.childCount > 0)
    }
}
