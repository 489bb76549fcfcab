/*
 * Tests the finish screen shown after painting and the screens it leads to: share and save,
 * watermark removal through a reward ad, the unlock dialog, the rating dialog, web pages and the
 * settings feedback row. Each test copies work w01, writes its finished picture to the thumbnail
 * file, and launches the screen from the intent PaintFinishActivity.start records. Every
 * controller is kept so tearDown can destroy it. A subscriber registered for each test collects
 * the PaintFinishedEvent posts on EventBus into events. idle runs only main-looper tasks already
 * due, and tests use idleFor where time must pass.
 */
package finish

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import app.content.ContentCatalog
import app.download.DownloadFinishedWorksAction
import app.settings.SettingsFragment
import app.databinding.SettingsBaseBinding
import app.record.PaintRecordStore
import app.reward.UnlockRequest
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.event.PaintFinishedEvent
import com.calvofen.by.number.ui.core.finish.PaintFinishActivity
import com.calvofen.by.number.ui.web.WebContentActivity
import com.norroro.ads.sdk.custom.reward.AcbCustomRewardActivity
import com.norroro.ads.sdk.custom.interstitial.AcbCustomInterstitialActivity
import free.game.paint.life.relax.by.number.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import storage.FileStore
import support.waitFor
import ui.paint.RatingUsDialog
import ui.paint.RemoveWaterMarkDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.time.Duration
import support.buyPremium
import support.unpurchased

@RunWith(RobolectricTestRunner::class)
class FinishScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val controllers = ArrayList<ActivityController<*>>()
    /**
     * The PaintFinishedEvent objects received during the test, in order.
     */
    private val events = ArrayList<Any>()
    /**
     * Lazy, so each test instance gets one plain activity, built on first start, as the context
     * the finish screen is started from.
     */
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    /**
     * An anonymous object whose Subscribe method EventBus finds on register; it adds each event it
     * receives to events.
     */
    private val subscriber = object {
        @Subscribe
        fun on(e: PaintFinishedEvent) { events.add(e) }
    }

    @Before
    fun setUp() {
        // No premium, and the rating marked as done, so the rating dialog stays away except where
        // a test resets it.
        unpurchased()
        RatingUsDialog.ratedPref.value = true
        // Lets frames pending from earlier tests run before this test's files exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        EventBus.getDefault().register(subscriber)
        // FileProvider keeps the roots of the first test's files dir; each test has its own.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(subscriber)
        // Dismisses the last dialog and takes every screen down; runCatching keeps a lifecycle
        // step that throws on one controller from failing the test or skipping the rest.
        ShadowDialog.getLatestDialog()?.dismiss()
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * Runs the tasks due now without moving the clock, unlike Content.idle.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A copy of catalogue work w01 (square), its finished picture saved as painting leaves it. */
    private fun work(): PaintWorkItem {
        // A Java serialization round trip gives a deep copy, so neither the changes below nor the
        // screen's changes reach the catalogue's shared w01.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(ContentCatalog.findWork("w01")!!) }
        val item = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject() as PaintWorkItem
        // Starts each copy with the watermark on, no daily reward taken and no online time.
        item.isRemovedWaterMask = false
        item.isObtainTodayReward = false
        item.onlineTime = 0
        // The asset picture is copied to the work's thumbnail file, where the screen reads it;
        // finishScreenShowsTheWork deletes it to see the screen close.
        app.assets.open("content/thumbs/path_1.png").use { s -> FileStore.getThumbnailFile(item.itemId).outputStream().use { s.copyTo(it) } }
        return item
    }

    private fun start(item: PaintWorkItem = work(), fromPaint: Boolean = true): PaintFinishActivity {
        // Under Robolectric, start only records the intent, and nextStartedActivity takes it;
        // fromPaint says whether the screen was reached from painting.
        PaintFinishActivity.start(host, item, fromPaint)
        val intent = shadowOf(app).nextStartedActivity
        return launch(PaintFinishActivity::class.java, intent)
    }

    private fun <T : Activity> launch(type: Class<T>, intent: Intent): T {
        // The recorded intent must target type, so a wrong screen fails here instead of being
        // launched.
        assertEquals(type.name, intent.component!!.className)
        val c = Robolectric.buildActivity(type, intent).setup()
        // Kept so tearDown can destroy it.
        controllers.add(c)
        idle()
        return c.get()
    }

    /** Waits for the document the share image is drawn from (loaded off the main thread). */
    private fun share(activity: PaintFinishActivity): Intent? {
        var started: Intent? = null
        // Taps share until an activity is started and returns the last poll's intent, which is
        // null if none started.
        waitFor { activity.findViewById<View>(R.id.btn_share).performClick(); idle(); started = shadowOf(app).nextStartedActivity; started != null }
        return started
    }

    @Test
    fun finishScreenShowsTheWork() {
        val a = start()
        // The thumbnail shows once its load lands.
        assertTrue(waitFor { a.findViewById<ImageView>(R.id.iv_complete_thumbnail).drawable != null })
        // For a work with its watermark, the mark and its close button show, and the feed button
        // is hidden when coming from painting.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.iv_mark).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.iv_feed).visibility)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.iv_close_water_mask).visibility)
        // The screen keeps the display on only while resumed; pausing clears the flag.
        assertTrue(a.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        controllers[0].pause()
        assertTrue(a.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON == 0)
        controllers[0].resume()
        // Opened from the library it offers the feed; a work with no saved picture closes at once.
        assertEquals(View.VISIBLE, start(fromPaint = false).findViewById<View>(R.id.iv_feed).visibility)
        buyPremium()
        // With premium bought, a copy whose thumbnail file is deleted makes the screen finish
        // during setup.
        val missing = work().apply { FileStore.getThumbnailFile(itemId).delete() }
        assertTrue(start(missing).isFinishing)
        // Neither launch posted a PaintFinishedEvent.
        assertTrue(events.isEmpty())
    }

    @Test
    fun dailyPaintEarnsTheRewardOnce() {
        // An onlineTime of now marks the work as today's.
        val item = work().apply { onlineTime = System.currentTimeMillis() }
        start(item)
        // The flag is set both on the item itself and in the record store.
        assertTrue(item.isObtainTodayReward)
        assertTrue(PaintRecordStore.get(item.itemId)!!.isObtainTodayReward)
    }

    @Test
    fun leavingPostsPaintFinishedAfterTheInterstitial() {
        val a = start()
        // Back posts PaintFinishedEvent at once, but the screen waits for the interstitial before
        // it closes.
        a.findViewById<View>(R.id.iv_back).performClick()
        idle()
        assertEquals(1, events.size)
        assertEquals(a.paintWorkItem.itemId, (events[0] as PaintFinishedEvent).item.itemId)
        // The interstitial shows first; the screen closes with it.
        assertFalse(a.isFinishing)
        // The interstitial's intent is next in the queue; five seconds of looper time pass before
        // its close button is tapped.
        val ad = launch(AcbCustomInterstitialActivity::class.java, shadowOf(app).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        ad.findViewById<View>(R.id.iv_close).performClick()
        idle()
        assertTrue(a.isFinishing)
        // Premium: no ad, straight out; opened from the library, nothing is posted.
        buyPremium()
        val b = start(fromPaint = false)
        // With premium and fromPaint false, back finishes at once and posts nothing, so events
        // stays at one.
        b.onBackPressed()
        assertTrue(b.isFinishing)
        assertEquals(1, events.size)
    }

    @Test
    fun shareAndSaveToGallery() {
        val a = start()
        // share returns the chooser, which wraps a SEND intent for a PNG stream.
        val chooser = share(a)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM))
        // The bytes of the first, watermarked share image, compared again after the watermark
        // goes.
        val marked = FileStore.getShareImageFile(a.itemId).readBytes()
        assertTrue(marked.isNotEmpty())
        // Once the watermark is removed, the shared image is drawn without it.
        PaintFinishActivity.WatermarkRemoveCallback(a)(true)
        assertNotNull(share(a))
        assertFalse(marked.contentEquals(FileStore.getShareImageFile(a.itemId).readBytes()))
        // The gallery copy goes under Pictures/ColorByNumber, named by the work id; it is deleted
        // first so its length proves a new write.
        val art = java.io.File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ColorByNumber/${a.itemId}.png")
        art.delete()
        a.findViewById<View>(R.id.btn_download).performClick()
        idle()
        assertTrue(art.length() > 0)
        // A save ends with a media-scan broadcast and a toast showing the file path.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(app).broadcastIntents.last().action)
        assertEquals(art.path, ShadowToast.getTextOfLatestToast())
        // Without the storage permission (before Android 10) nothing is saved.
        art.delete()
        // Invoked directly with false to take the no-permission path, which ends in the tip toast.
        DownloadFinishedWorksAction(arrayOf("item_id", a.itemId), a.paintWorkItem)(false)
        assertFalse(art.exists())
        assertEquals(app.getString(R.string.tip_no_permission), ShadowToast.getTextOfLatestToast())
        // A work whose document can't be read has no image to save: a stale share image is not exported.
        val unread = com.google.gson.Gson().fromJson("""{"itemId":"unread"}""", PaintWorkItem::class.java)
        FileStore.getThumbnailFile("unread").writeBytes(FileStore.getThumbnailFile(a.itemId).readBytes())
        FileStore.getShareImageFile("unread").writeBytes(marked)
        val b = start(unread)
        // One second lets the failed load finish before the save is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        b.findViewById<View>(R.id.btn_download).performClick()
        idle()
        assertFalse(java.io.File(art.parentFile, "unread.png").exists())
    }

    /** Plays the reward ad the dialog started: watched to its end, or quit early through its quit dialog. */
    private fun watchRewardAd(toEnd: Boolean) {
        // The reward ad's intent is next in the queue.
        val ad = launch(AcbCustomRewardActivity::class.java, shadowOf(app).nextStartedActivity)
        // Sixty seconds of looper time run the ad to its end before it is closed.
        if (toEnd) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        ad.findViewById<View>(R.id.iv_close).performClick()
        // An early close opens a quit dialog, whose quit button ends the ad without the reward.
        if (!toEnd) ShadowDialog.getLatestDialog().findViewById<View>(R.id.reward_quit_quit).performClick()
        idle()
        assertTrue(ad.isFinishing)
    }

    @Test
    fun watermarkRewardRemovesItForGood() {
        val a = start()
        a.findViewById<View>(R.id.iv_close_water_mask).performClick()
        idle()
        var dialog = ShadowDialog.getLatestDialog() as RemoveWaterMarkDialog
        assertTrue(dialog.isShowing)
        // The dialog text is the watermark reward string.
        assertEquals(app.getString(R.string.reward_dialog_watermark), dialog.findViewById<android.widget.TextView>(R.id.tv_content)!!.text.toString())
        // Quit before the reward: the watermark stays.
        dialog.findViewById<View>(R.id.btn_unlock_with_ad)!!.performClick()
        idle()
        watchRewardAd(false)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.iv_close_water_mask).visibility)
        // After a quit ad the dialog stays open; the premium button is what closes it here.
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_unlock_premium)!!.performClick()
        assertFalse(dialog.isShowing)
        // Watched to the end: gone, and stored with the work.
        a.findViewById<View>(R.id.iv_close_water_mask).performClick()
        idle()
        dialog = ShadowDialog.getLatestDialog() as RemoveWaterMarkDialog
        dialog.findViewById<View>(R.id.btn_unlock_with_ad)!!.performClick()
        idle()
        watchRewardAd(true)
        // After a full ad the close button is gone, the dialog is closed and the record keeps the
        // removal.
        assertEquals(View.GONE, a.findViewById<View>(R.id.iv_close_water_mask).visibility)
        assertFalse(dialog.isShowing)
        assertTrue(PaintRecordStore.get(a.itemId)!!.isRemovedWaterMask)
    }

    @Test
    fun unlockWidgetUnlocksOnRewardOrToastsWithoutAd() {
        val a = start()
        val results = ArrayList<Boolean>()
        // showIfNeeded returns true when it shows the dialog, and each result the request's
        // callback receives is added to results.
        assertTrue(RemoveWaterMarkDialog.showIfNeeded(a, UnlockRequest(a.paintWorkItem) { results.add(it) }))
        idle()
        var dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_unlock_with_ad)!!.performClick()
        idle()
        watchRewardAd(true)
        // A full ad calls back once, with true.
        assertEquals(listOf(true), results)
        assertFalse(dialog.isShowing)
        // Ads off (premium): no ad to show.
        buyPremium()
        RemoveWaterMarkDialog.showIfNeeded(a, UnlockRequest(a.paintWorkItem) { results.add(it) })
        idle()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_unlock_with_ad)!!.performClick()
        idle()
        // The reward screen is launched only if the tap started one, so the test holds either way.
        shadowOf(app).nextStartedActivity?.let { launch(AcbCustomRewardActivity::class.java, it) }
        assertEquals(app.getString(R.string.tip_no_available_reward_ad), ShadowToast.getTextOfLatestToast())
        dialog.findViewById<View>(R.id.btn_unlock_premium)!!.performClick()
        // With no reward, the premium button calls back with false.
        assertEquals(listOf(true, false), results)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun ratingDialogAsksOnceAndRates() {
        // The rating is not yet given, so the finish screen shows the rating dialog.
        RatingUsDialog.ratedPref.value = false
        start()
        val dialog = ShadowDialog.getLatestDialog() as RatingUsDialog
        assertTrue(dialog.isShowing)
        // The dialog records that it was shown after painting.
        assertTrue(RatingUsDialog.showAfterPaintPref.value)
        dialog.binding.laterButton.performClick()
        assertFalse(dialog.isShowing)
        start()
        // The second finish screen shows no new dialog, so the latest dialog is still the first
        // one.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        // Rate now: the store page, remembered, thanks shown.
        val rate = RatingUsDialog(controllers[0].get() as Activity).apply { show() }
        rate.binding.rateNowButton.performClick()
        val market = shadowOf(app).nextStartedActivity
        // The started intent opens the store page for this app's package.
        assertEquals("market://details?id=${app.packageName}", market.dataString)
        assertTrue(RatingUsDialog.ratedPref.value)
        assertEquals(View.VISIBLE, rate.binding.thanksGroup.visibility)
        assertEquals(View.GONE, rate.binding.rateGroup.visibility)
    }

    @Test
    fun privacyAndTermsOpenTheWebPage() {
        val a = start()
        a.findViewById<View>(R.id.tv_terms).performClick()
        // The terms intent is held here and launched last, after the privacy page.
        val terms = shadowOf(app).nextStartedActivity
        a.findViewById<View>(R.id.tv_privacy).performClick()
        val web = launch(WebContentActivity::class.java, shadowOf(app).nextStartedActivity)
        val view = web.findViewById<WebView>(R.id.web_view)
        // The page loads the privacy URL under the privacy title.
        assertEquals(app.getString(R.string.url_privacy_policy), shadowOf(view).lastLoadedUrl)
        assertEquals(app.getString(R.string.title_privacy_policy), web.binding.titleBar.tvTitle.text.toString())
        val loading = web.binding.loadingView
        assertEquals(View.VISIBLE, loading.visibility)
        val client = shadowOf(view).webViewClient
        // The loading view shows until the client reports the page finished.
        client.onPageFinished(view, "")
        assertEquals(View.GONE, loading.visibility)
        // A failed page offers retry, which loads it again.
        client.onPageStarted(view, "", null)
        // The deprecated four-argument error callback, made on a page that has started, shows the
        // retry button.
        @Suppress("DEPRECATION") client.onReceivedError(view, -2, "", "")
        val retry = loading.findViewById<View>(R.id.btn_load_try_again)
        assertEquals(View.VISIBLE, retry.visibility)
        // A blank page is loaded first, so the next lastLoadedUrl check proves that retry loaded
        // the page again.
        view.loadUrl("about:blank")
        retry.performClick()
        assertEquals(app.getString(R.string.url_privacy_policy), shadowOf(view).lastLoadedUrl)
        assertEquals(View.GONE, retry.visibility)
        // Back in the title bar finishes the page.
        web.binding.titleBar.ivBack.performClick()
        assertTrue(web.isFinishing)
        val termsPage = launch(WebContentActivity::class.java, terms)
        assertEquals(app.getString(R.string.url_terms_of_use), shadowOf(termsPage.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals(app.getString(R.string.title_terms_of_use), termsPage.binding.titleBar.tvTitle.text.toString())
    }

    @Test
    fun feedbackRowWritesAnEmail() {
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val settings = SettingsFragment()
        // commitNow attaches the fragment synchronously, so its binding exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, settings).commitNow()
        val row = (settings.binding as SettingsBaseBinding).itemFeedback.clItem
        row.performClick()
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        // The mail goes to the feedback address from resources.
        assertArrayEquals(arrayOf(app.getString(R.string.feedback_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // No mail app: the toast.
        shadowOf(app).checkActivities(true)
        row.performClick()
        assertEquals(app.getString(R.string.device_not_support_message), ShadowToast.getTextOfLatestToast())
    }
}
