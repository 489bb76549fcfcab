/*
 * Robolectric tests of the ad screens. Each test triggers a placement through the app's ad layer,
 * finds the activity intent it started and builds that activity from it. It then drives the screen
 * by advancing the main looper's clock. reset puts the app back to unpurchased before each test,
 * with no ad active and no cross-ad config, and tearDown clears the app-open manager's activity.
 */
package ads

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ad.AdEvent
import app.nativead.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ads.manager.AdManager
import com.calvofen.by.number.ui.MainActivity
import com.norroro.ads.sdk.cross.CrossAdActivity
import com.norroro.ads.sdk.custom.appopen.AcbCustomAppOpenActivity
import com.norroro.ads.sdk.custom.interstitial.AcbCustomInterstitialActivity
import com.norroro.ads.sdk.custom.reward.AcbCustomRewardActivity
import free.game.paint.life.relax.by.number.R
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import app.reward.RewardAdFailureHandler
import rewardad.RewardAdManager
import storage.FileHelper
import support.buyPremium
import support.unpurchased
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Runs the main-looper tasks due within s seconds of fake time; the count-downs advance only
     * through this.
     */
    private fun idle(s: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))
    /**
     * Drains every recorded start, so each call consumes the list and a later call sees only newer
     * starts.
     */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.toList()
    /**
     * Throws when no started intent has that class, which fails the test.
     */
    private fun screen(type: Class<*>) = started().first { it.component!!.className == type.name }
    /**
     * Every ad screen here uses iv_close for its close button.
     */
    private fun View.close() = findViewById<View>(R.id.iv_close)
    /**
     * Lazy, so the activity is built only by tests that need a host for views or the app-open
     * manager.
     */
    private val host by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    @Before fun reset() {
        unpurchased()
        // An ad left active by an earlier test would make showInterstitial refuse.
        AdState.isActive = false
        // With no file no cross ad is configured; crossAd writes one for the tests that need it.
        FileHelper.getFile("cross_ads.json").delete()
        idle() // the placements the app loads at start
    }

    @After fun tearDown() {
        // Drops the activity reference a test may have set, so it does not carry over into the
        // next test.
        TopOnAppOpenManager.currentActivity = null
    }

    @Test
    fun interstitialClosesAfterItsCountDown() {
        // Counts close callbacks; exactly one is expected.
        var done = 0
        // true means the interstitial screen was started.
        assertTrue(AdState.showInterstitial(Placements.INTERSTITIAL, false) { done++ })
        val c = Robolectric.buildActivity(AcbCustomInterstitialActivity::class.java, screen(AcbCustomInterstitialActivity::class.java)).setup()
        val root = c.get().window.decorView
        assertTrue(AdState.isActive)
        // While one ad is active, a second request is refused and its callback must never run.
        assertFalse(AdState.showInterstitial(Placements.INTERSTITIAL, false) { fail() })
        assertEquals(View.GONE, root.close().visibility)
        idle(1)
        // Seconds count only while the screen is resumed: 1 here and 3 after the pause reveal the
        // close button, and the 10 paused seconds add nothing.
        assertEquals("2", root.findViewById<TextView>(R.id.tv_ad_time_remaining).text.toString())
        c.get().onBackPressed()
        // Back does not leave during the count-down.
        assertFalse(c.get().isFinishing)
        c.pause(); idle(10); c.resume() // the count-down waits while the screen is away
        assertEquals(View.GONE, root.close().visibility)
        idle(3)
        assertEquals(View.VISIBLE, root.close().visibility)
        // Closing finishes the screen and runs the callback once, but only destroying the activity
        // clears the active flag.
        root.close().performClick()
        assertTrue(c.get().isFinishing)
        assertEquals(1, done)
        c.destroy()
        assertFalse(AdState.isActive)
    }

    /** Shows the unlock placement's reward ad the way the unlock offer does; its results go to [results]. */
    private fun watch(results: MutableList<Boolean>) = RewardAdManager.showAd(Placements.REWARD_UNLOCK, RewardAdFailureHandler) { results.add(it) }

    @Test
    fun rewardAdAsksBeforeItsEndAndRewardsAtIt() {
        val results = ArrayList<Boolean>()
        watch(results)
        // Five seconds in, well before the end, closing asks whether to quit.
        val first = Robolectric.buildActivity(AcbCustomRewardActivity::class.java, screen(AcbCustomRewardActivity::class.java)).setup()
        val ad = first.get()
        idle(5)
        ad.onBackPressed()
        ad.window.decorView.close().performClick()
        val ask = ShadowDialog.getLatestDialog()
        ask.findViewById<View>(R.id.reward_quit_continue).performClick()
        // Continue dismisses the prompt and the ad keeps running.
        assertFalse(ask.isShowing || ad.isFinishing)
        ad.window.decorView.close().performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.reward_quit_quit).performClick()
        // Quitting early finishes the ad.
        assertTrue(ad.isFinishing)
        first.destroy()
        idle(30)
        // Quitting yields a single false: no reward.
        assertEquals(listOf(false), results)
        // watched to the end: closing asks nothing and earns the reward
        watch(results)
        // screen() finds the new intent because the earlier call already drained the first start.
        val second = Robolectric.buildActivity(AcbCustomRewardActivity::class.java, screen(AcbCustomRewardActivity::class.java)).setup().get()
        // Thirty-one seconds run past the ad's end, so close finishes at once with no prompt and
        // gives true.
        idle(31)
        second.window.decorView.close().performClick()
        assertTrue(second.isFinishing)
        assertEquals(listOf(false, true), results)
    }

    @Test
    fun appOpenAdShowsWhenTheSplashEnds() {
        val events = ArrayList<AdEvent>()
        // An anonymous subscriber records every AdEvent posted on the default bus.
        val subscriber = object { @Subscribe fun on(e: AdEvent) { events.add(e) } }
        EventBus.getDefault().register(subscriber)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Seven seconds let MainActivity's splash end and start the app-open screen.
        idle(7)
        val intent = screen(AcbCustomAppOpenActivity::class.java)
        val a = Robolectric.buildActivity(AcbCustomAppOpenActivity::class.java, intent).setup().get()
        // The app-open screen shows the app's label as its title.
        assertEquals(app.applicationInfo.loadLabel(app.packageManager), a.findViewById<TextView>(R.id.appopen_id_title).text)
        a.findViewById<View>(R.id.app_open_close).performClick()
        assertTrue(a.isFinishing)
        // closed, as the ad layer hears it
        assertEquals(AdEvent(intent.getIntExtra("extra_custom_ad_id", -1), 4), events.last())
        // Unregistered so that later tests do not feed this list.
        EventBus.getDefault().unregister(subscriber)
    }

    /**
     * Writes a cross-promotion config with one app whose resource names the given video file; the
     * parent directory is created first in case storage has none yet.
     */
    private fun crossAd(video: String) {
        FileHelper.getFile("cross_ads.json").apply { parentFile!!.mkdirs() }.writeText(
            """[{"app":"com.example.other","name":"Other","description":"d","icon":"","availableResource":[{"first":"v1","second":"$video"}]}]""")
    }

    @Test
    fun crossAdWithoutItsVideoFailsWithTheNoAdToast() {
        crossAd("v1.mp4")
        val video = FileHelper.getFile("v1.mp4").apply { writeText("video") }
        // The video exists when the ad is requested and is deleted right after, so the screen
        // finds it gone when it opens.
        watch(ArrayList()).also { video.delete() }
        assertTrue(Robolectric.buildActivity(CrossAdActivity::class.java, screen(CrossAdActivity::class.java)).setup().get().isFinishing)
        // A missing video ends in the same toast as having no reward ad.
        assertEquals(app.getString(R.string.tip_no_available_reward_ad), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun crossRewardAdCountsDownAcrossPauseAndRewards() {
        crossAd("v2.mp4")
        val video = FileHelper.getFile("v2.mp4").apply { writeText("video") }
        // Gives the fake media player a 40-second duration for this file, so playback can proceed.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.path), ShadowMediaPlayer.MediaInfo(40000, 0))
        val results = ArrayList<Boolean>()
        // The failure handler must never run here.
        rewardad.RewardAdManager.showAd(Placements.REWARD, { _, _ -> fail() }) { results.add(it) }
        val c = Robolectric.buildActivity(CrossAdActivity::class.java, screen(CrossAdActivity::class.java)).setup()
        val close = c.get().window.decorView.close()
        // Forty paused seconds leave the close button hidden: the count-down only runs while the
        // screen is resumed.
        c.pause(); idle(40); c.resume()
        assertEquals(View.GONE, close.visibility)
        idle(31)
        // Thirty-one resumed seconds complete the count-down.
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        // Closing after the count-down earns the reward.
        assertEquals(listOf(true), results)
        // Deleted here because reset removes only the config, not the video.
        video.delete()
    }

    @Test
    fun nativeRowsAreLaidOutByTheirConfigs() {
        // Every native layout here shows the app's label as its headline.
        val name = app.applicationInfo.loadLabel(app.packageManager).toString()
        listOf(DefaultAdConfig(), FullscreenAdConfig(), CustomBannerAdConfig(), BannerNativeAdConfigProvider(),
            ExploreNativeAdConfigProvider(), LeaveNativeAdConfigProvider(), PaintItemNativeAdConfigProvider(),
            ThemeItemNativeAdConfigProvider()).forEach { config ->
            val row = FrameLayout(host)
            // Each config lays out one row for the same native placement.
            AdContainerLoader.load(row, Placements.NATIVE, config)
            idle()
            assertEquals(View.VISIBLE, row.visibility)
            assertEquals(name, row.findViewById<TextView>(config.headlineId).text.toString())
            // An action or media id of 0 means the config has no such view, so that check is
            // skipped.
            if (config.actionId != 0) assertEquals(app.getString(R.string.ad_custom_action), row.findViewById<TextView>(config.actionId).text)
            if (config.mediaId != 0) assertNotNull(row.findViewById(config.mediaId))
        }
    }

    @Test
    fun vipGetsNoAds() {
        // a subscriber: billing holds the purchase
        buyPremium()
        // A paying user is refused interstitials, and the callback never runs.
        assertFalse(AdState.showInterstitial(Placements.INTERSTITIAL, false) { fail() })
        TopOnAppOpenManager.currentActivity = host
        // Even with a host activity and the splash-finish position, no app-open screen starts.
        AdManager.onPosition("POSITION_SPLASH_FINISH")
        val row = FrameLayout(host)
        AdContainerLoader.load(row, Placements.NATIVE, DefaultAdConfig())
        watch(ArrayList())
        idle()
        // The native row stays hidden.
        assertEquals(View.GONE, row.visibility)
        // No ad screen of any kind was started.
        assertTrue(started().isEmpty())
        // The reward request fails with the no-ad toast.
        assertEquals(app.getString(R.string.tip_no_available_reward_ad), ShadowToast.getTextOfLatestToast())
    }
}
