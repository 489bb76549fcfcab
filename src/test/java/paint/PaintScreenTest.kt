/*
 * Opens the painting screens under Robolectric the way the opener starts them and waits until each
 * can be painted. Each screen is then driven with real touch events, mapped from document
 * coordinates, and with button clicks. Saved progress, purchase state and the catalogue works'
 * in-memory progress are reset before and after every test, because the catalogue objects outlive
 * a single test in the JVM. The test registers itself on the default event bus to collect
 * record-change events. Every built activity is kept so teardown can destroy the ones a test left
 * alive. Assertions read filled document items, the selected colour, stored records, started
 * intents and prop counters.
 */
package paint

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.content.ContentCatalog
import app.galvovia.GalvoViaDialog
import app.paint.AbstractPaintActivity
import app.prefs.SettingsPrefs
import app.record.PaintRecordStore
import app.sound.DailyRewardManager
import app.sound.SoundCache
import bubble.BubbleView
import bubble.Prop
import com.calvofen.by.number.data.model.PaintRecord
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.event.PaintRecordChangeEvent
import com.calvofen.by.number.ui.core.finish.PaintFinishActivity
import com.calvofen.by.number.ui.core.view.PropAnimationView
import com.google.gson.Gson
import free.game.paint.life.relax.by.number.R
import opener.ItemOpener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import android.content.Intent
import com.calvofen.by.number.ui.core.activity.PaintPixelActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVibrator
import app.paint.DelayedPaintTask
import app.ad.AdEvent
import storage.FileStore
import ui.paint.PaintSettingsSheet
import java.time.Duration
import support.buyPremium
import support.unpurchased

/** The two painting screens, opened as ItemOpener/MainActivity open them (documents: w01 = path_1.svg, w04 = pixel_1.svg). */
@RunWith(RobolectricTestRunner::class)
class PaintScreenTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Every controller built by open, including the finish screen's, so tearDown can destroy those
     * still alive.
     */
    private val controllers = ArrayList<ActivityController<*>>()
    /**
     * Records from each PaintRecordChangeEvent in arrival order; tests read the last one as the
     * most recent change.
     */
    val records = ArrayList<PaintRecord>()

    @Subscribe
    fun onRecord(e: PaintRecordChangeEvent) { records += e.record }

    /** Nothing bought; the catalogue keeps its works for the JVM: back to no progress, as fresh prefs hold. */
    private fun reset() {
        unpurchased()
        // Only w01, w02 and w04 are reset, so a test that changes another work would leave it
        // changed for later tests.
        listOf("w01", "w02", "w04").forEach { ContentCatalog.findWork(it)!!.updateWithPaintRecord(PaintRecord(it)) }
    }

    @Before
    fun setUp() {
        reset()
        // Must be paired with the unregister in tearDown. The default bus is a process-wide
        // singleton, so a leftover registration would keep delivering events to an earlier test
        // instance.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        reset()
        EventBus.getDefault().unregister(this)
        // Destroyed, so the dialog queue does not wait on these screens in later tests.
        controllers.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    private fun open(item: PaintWorkItem): AbstractPaintActivity<*> {
        // Robolectric only records started activities, so the intent that the opener chose is read
        // back from the application's shadow and built by the other open.
        ItemOpener.startPainting(app, item, "test")
        return open(shadowOf(app).nextStartedActivity)
    }

    /** Opens the painter that [intent] names and waits until it can be painted. */
    private fun open(intent: Intent): AbstractPaintActivity<*> {
        @Suppress("UNCHECKED_CAST")
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        controllers += c
        val a = c.get() as AbstractPaintActivity<*>
        // The loop alternately drains the main looper and sleeps 10 ms so work on other threads
        // can post back, for at most 2000 rounds. It stops early once the screen is paintable or
        // finishing, which covers an unreadable document.
        repeat(2000) { if (!a.isPaintable && !a.isFinishing) { looper.idle(); Thread.sleep(10) } }
        return a
    }

    private fun open(id: String) = open(ContentCatalog.findWork(id)!!)

    private fun idle(ms: Long = 1000) = looper.idleFor(Duration.ofMillis(ms))

    /** Taps (or double taps) the point x, y of [v] through the activity's touch dispatch. */
    private fun tap(a: Activity, v: View, x: Float, y: Float, double: Boolean = false) {
        // dispatchTouchEvent takes window coordinates, so the view's window location is added to
        // the view-local x, y.
        val loc = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (i in 0 until if (double) 4 else 2) {
            // For i = 0..3, the downs come at t and t+100 and each up follows its down by 10 ms
            // (t+10, t+110). i / 2 picks the tap and i % 2 picks down or up. Each event's downTime
            // is the start of its own tap.
            val at = t + i / 2 * 100 + i % 2 * 10
            a.dispatchTouchEvent(MotionEvent.obtain(t + i / 2 * 100, at,
                if (i % 2 == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_UP, loc[0] + x, loc[1] + y, 0))
        }
        // Half a second lets single-tap confirmation and any zoom animation finish before the
        // caller asserts.
        idle(500)
    }

    /** Taps the document point x, y on the picture. */
    private fun tapDoc(a: AbstractPaintActivity<*>, x: Float, y: Float) {
        // documentMatrix maps document units to view pixels in place, so the same document point
        // is hit at any zoom.
        val p = floatArrayOf(x, y).also { a.pathImageView.documentMatrix().mapPoints(it) }
        tap(a, a.pathImageView, p[0], p[1])
    }

    /**
     * Indices of filled items in document order; tests compare these against exact lists.
     */
    private fun filled(a: AbstractPaintActivity<*>) = a.svg.document.items.filter { it.isFilled }.map { it.index }
    /**
     * Each prop button holds a tv_content label that shows its count, AD or Free.
     */
    private fun propText(a: Activity, id: Int) = a.findViewById<View>(id).findViewById<TextView>(R.id.tv_content)

    @Test
    fun openPathWorkShowsLoadingThenPalette() {
        val a = open("w01")
        idle()
        // The loading view ran its stages to the end, then went away.
        val loading = a.loadingView!!
        assertEquals("Loading 100%", loading.findViewById<TextView>(R.id.tv_load_tip).text)
        assertEquals(View.GONE, loading.visibility)
        // The palette: numbers 1..6, the first unpainted selected; a tap on a swatch picks its colour.
        val palette = a.findViewById<RecyclerView>(R.id.paint_color_recycler_view)
        assertEquals(6, palette.adapter!!.itemCount)
        // Adapter position 2 shows the label 3: the labels count from 1, while selectedColor is
        // the 0-based position.
        assertEquals("3", (palette.findViewHolderForAdapterPosition(2)!!.itemView as TextView).text)
        assertEquals(0, a.selectedColor)
        palette.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(2, a.selectedColor)
        assertEquals(1, DailyRewardManager.playCountKey.get())
        assertTrue(a.isPaintable)
    }

    @Test
    fun unreadableDocumentToastsAndFinishes() {
        // A document path that does not exist. The painter must give up on reading it and finish
        // instead of becoming paintable, which also ends open's wait loop early.
        val item = Gson().fromJson("""{"itemId":"bad","resType":1,"resFile":"content/docs/none.svg"}""", PaintWorkItem::class.java)
        val a = open(item)
        idle()
        assertTrue(a.isFinishing)
        assertEquals(app.getString(R.string.tip_download_resource_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tapFillsOnlySelectedNumberAndMovesOnWhenColourDone() {
        val a = open("w01")
        idle()
        // A new work shows the tap-colour bubble: a tap anywhere paints the first region of the colour.
        val content = a.findViewById<android.view.ViewGroup>(android.R.id.content)
        assertNotNull(content.findViewWithTag<View>(BubbleView.Type.BUBBLE_TAPCOLOR))
        // The recorded sounds are cleared first, so the check below sees only the sound of this
        // tap.
        val sound = shadowOf(SoundCache.soundPool).apply { clearPlayed() }
        tapDoc(a, 5f, 95f)
        assertEquals(listOf(0), filled(a))
        assertNull(content.findViewWithTag<View>(BubbleView.Type.BUBBLE_TAPCOLOR))
        assertTrue(sound.wasResourcePlayed(R.raw.paint_click))
        // A plain paint tap buzzes for 20 ms, against 50 ms when a tap also picks another colour.
        assertEquals(20L, shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).milliseconds)
        // The bubble's tap zoomed in to 3x on that region; back zooms out again.
        assertEquals(3f, a.pathImageView.attacher.scale, 0.01f)
        a.onBackPressed()
        idle()
        // Number 1 (the sky) is done: number 2 is next. A region of number 4 stays unpainted.
        assertEquals(1, a.selectedColor)
        // (50, 70) lies in a region of number 4, so with index 1 selected nothing is painted.
        tapDoc(a, 50f, 70f)
        assertEquals(listOf(0), filled(a))
        tapDoc(a, 5f, 95f)
        assertEquals(listOf(0, 1), filled(a))
        assertEquals(2, a.selectedColor)
        assertEquals(listOf(0, 1), PaintRecordStore.get("w01")!!.filled)
        // Two of the work's eight regions (items 0..7) are filled, which gives 25 percent.
        assertEquals(25, records.last().finishPercent)
    }

    @Test
    fun reopenResumesSavedProgress() {
        // Saved before opening, so the painter loads this record instead of starting empty. With
        // the regions of the first two numbers done, the selection skips to index 2.
        PaintRecordStore.save(PaintRecord("w01").apply { filled = mutableListOf(0, 1) })
        val a = open("w01")
        assertEquals(listOf(0, 1), filled(a))
        assertEquals(2, a.selectedColor)
    }

    @Test
    fun lastRegionFinishesAndOpensFinishScreen() {
        // With regions 0..6 saved, only item 7, the sun, is left, and its colour index is 5.
        PaintRecordStore.save(PaintRecord("w01").apply { filled = (0..6).toMutableList() })
        val a = open("w01")
        idle()
        assertEquals(5, a.selectedColor)
        val sun = a.svg.document.items[7].center()
        tapDoc(a, sun.x, sun.y)
        // The finish screen is started from the painter with from_paint set, and the painter
        // finishes itself.
        val started = shadowOf(a).nextStartedActivity
        assertEquals(PaintFinishActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("from_paint", false))
        assertTrue(a.isFinishing)
        assertTrue(PaintRecordStore.get("w01")!!.isFinished)
        assertTrue(records.last().isFinished)
        // A non-empty thumbnail file for w01 must have been written on completion.
        assertTrue(FileStore.getThumbnailFile("w01").length() > 0)
    }

    @Test
    fun finishedWorkOpensItsFinishScreen() {
        // Saved as finished with 41 filled regions. The opener is expected to go straight to the
        // finish screen and pass the work as data_item.
        PaintRecordStore.save(PaintRecord("w02").apply { filled = (0..40).toMutableList(); finishPercent = 100; isFinished = true })
        ItemOpener.startPainting(app, ContentCatalog.findWork("w02")!!, "library")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PaintFinishActivity::class.java.name, started.component!!.className)
        assertEquals("w02", (started.getSerializableExtra("data_item") as PaintWorkItem).itemId)
    }

    @Test
    fun doubleTapZoomShowsFloatingButtonAboveTwice() {
        // Marked as already shown, so the tap bubble is not there to take the double tap.
        DelayedPaintTask.tapBubbleShown.value = true
        val a = open("w01")
        idle()
        val button = a.findViewById<View>(R.id.iv_zoom_back)
        assertEquals(View.GONE, button.visibility)
        // (150, 150) are view pixels, not document units, because this is tap and not tapDoc.
        tap(a, a.pathImageView, 150f, 150f, double = true)
        assertEquals(3f, a.pathImageView.attacher.scale, 0.01f)
        assertEquals(View.VISIBLE, button.visibility)
        // The button (like back) zooms out first.
        button.performClick()
        idle()
        assertEquals(1f, a.pathImageView.attacher.scale, 0.01f)
        assertEquals(View.GONE, button.visibility)
        assertFalse(a.isFinishing)
        // Once zoomed out, the back button finishes the screen.
        a.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun pathPropsHintAndMagicWand() {
        val a = open("w01")
        idle()
        a.findViewById<View>(R.id.iv_btn_tips).performClick()
        idle()
        assertEquals(3f, a.pathImageView.attacher.scale, 0.01f)
        assertEquals("2", propText(a, R.id.iv_btn_tips).text)
        a.onBackPressed()
        // After back zooms out, the wand fills the first region of the selected number and moves
        // the selection to index 1.
        a.findViewById<View>(R.id.iv_btn_magic_wand).performClick()
        assertEquals(listOf(0), filled(a))
        assertEquals(1, a.selectedColor)
        assertEquals(2, Prop.MAGIC_WAND.number)
        // Premium: the hint and the wand are free.
        buyPremium()
        a.findViewById<View>(R.id.iv_btn_magic_wand).performClick()
        // With premium the wand count stays at 2 even though a region is filled.
        assertEquals(2, Prop.MAGIC_WAND.number)
        assertEquals("Free", propText(a, R.id.iv_btn_magic_wand).text)
        assertEquals(listOf(0, 1), filled(a))
    }

    @Test
    fun pixelBombBucketAndRewardedProp() {
        // One bomb, so after a single use the button shows AD.
        Prop.BOMB.number = 1
        val a = open("w04")
        idle()
        // Bucket on a red cell: every touching red cell is painted (not the pink one among them).
        a.findViewById<View>(R.id.iv_btn_bucket).performClick()
        // Cells are numbered row by row, ten to a row, so (x.5, y.5) is cell 10y + x and (1.5,
        // 1.5) is cell 11.
        tapDoc(a, 1.5f, 1.5f)
        assertTrue(a.svg.document.items.filter { it.colorIndex == 1 }.all { it.isFilled })
        assertFalse(a.svg.document.items[32].isFilled)
        assertEquals("2", propText(a, R.id.iv_btn_bucket).text)
        // Bomb: armed by its button, then the tapped cell and those around it are painted.
        a.findViewById<View>(R.id.iv_btn_bomb).performClick()
        // (4.5, 0.5) is cell 4. Cells 14 and 24 lie one and two rows below it, and cells 2 and 6
        // lie two columns to either side.
        tapDoc(a, 4.5f, 0.5f)
        assertTrue(filled(a).containsAll(listOf(4, 2, 6, 14, 24)))
        assertFalse(filled(a).contains(9))
        // None left: the reward ad gives one, shown by the prop animation.
        assertEquals("AD", propText(a, R.id.iv_btn_bomb).text)
        a.findViewById<View>(R.id.iv_btn_bomb).performClick()
        idle()
        val ad = shadowOf(app).nextStartedActivity
        val adId = ad.getIntExtra("extra_custom_ad_id", -1)
        // AdEvent states 3 and then 4 are posted for the ad id read from the started ad intent.
        // Only after both does the bomb count return to 1.
        EventBus.getDefault().post(AdEvent(adId, 3))
        EventBus.getDefault().post(AdEvent(adId, 4))
        assertEquals(1, Prop.BOMB.number)
        val anim = a.findViewById<PropAnimationView>(R.id.view_prop_animation)
        assertEquals(View.VISIBLE, anim.visibility)
        assertEquals("1", anim.findViewById<TextView>(R.id.tv_prop_number).text)
    }

    @Test
    fun pixelGuideOnceTapPicksColourAndSettingsSheetSwitchesVibration() {
        val a = open("w04")
        // A first opening of a pixel work shows the guide dialog at once, before any idling.
        val guide = ShadowDialog.getLatestDialog() as GalvoViaDialog
        assertTrue(guide.isShowing)
        // Six pages with their titles and dots.
        val pager = guide.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!
        assertEquals(6, pager.adapter!!.itemCount)
        assertEquals(View.VISIBLE, guide.findViewById<View>(R.id.indicator)!!.visibility)
        pager.currentItem = 2
        idle()
        assertEquals(app.getString(R.string.guide_long_paint), guide.findViewById<TextView>(R.id.title)!!.text)
        guide.findViewById<View>(R.id.close)!!.performClick()
        assertFalse(guide.isShowing)
        // A tap on a cell of another colour picks that colour (with a buzz) and paints it.
        tapDoc(a, 1.5f, 1.5f)
        assertEquals(1, a.selectedColor)
        assertTrue(a.svg.document.items[11].isFilled)
        val vibrator = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        assertEquals(50L, vibrator.milliseconds)
        // The settings sheet: vibration off, another highlight style.
        a.findViewById<View>(R.id.iv_settings).performClick()
        idle()
        // The sheet is found by the fragment tag under which the settings button adds it.
        val sheet = a.supportFragmentManager.findFragmentByTag("paint_settings") as PaintSettingsSheet
        sheet.binding.vibrateItem.toggle.performClick()
        assertFalse(SettingsPrefs.vibrationEnabled.value)
        sheet.binding.effectItem.toggle.performClick()
        assertFalse(SettingsPrefs.clickEffectEnabled.value)
        sheet.highlightViews[3].clickArea.performClick()
        assertEquals(3, SettingsPrefs.highlightIndex.value)
        assertEquals(View.VISIBLE, sheet.highlightViews[3].selectedIndicator.visibility)
        assertEquals(View.INVISIBLE, sheet.highlightViews[0].selectedIndicator.visibility)
        sheet.dismiss()
        idle()
        // Clears the recorded duration, so 0 below shows that the next tap did not vibrate.
        ShadowVibrator.reset()
        // (2.5, 3.5) is cell 32, of colour index 2, so this tap picks that colour.
        tapDoc(a, 2.5f, 3.5f)
        assertEquals(2, a.selectedColor)
        assertEquals(0L, vibrator.milliseconds)
        // Reopened: no guide.
        val last = ShadowDialog.getLatestDialog()
        open("w04")
        // The same latest dialog means reopening showed no new guide.
        assertTrue(ShadowDialog.getLatestDialog() === last)
    }

    @Test
    fun pixelWorkPaintedToTheEndThenRestarted() {
        buyPremium()
        val a = open("w04")
        idle()
        // With premium the wand is free, and three uses fill all of w04 and start the finish
        // screen.
        repeat(3) { a.findViewById<View>(R.id.iv_btn_magic_wand).performClick() }
        val done = shadowOf(a).nextStartedActivity
        assertEquals(PaintFinishActivity::class.java.name, done.component!!.className)
        assertEquals(100, PaintRecordStore.get("w04")!!.finishPercent)
        // Restart on the finish screen: the work starts over in its painter, unpainted.
        val finish = Robolectric.buildActivity(PaintFinishActivity::class.java, done).setup().also { controllers += it }.get()
        finish.findViewById<View>(R.id.btn_restart).performClick()
        assertTrue(finish.isFinishing)
        val again = shadowOf(finish).nextStartedActivity
        assertEquals(PaintPixelActivity::class.java.name, again.component!!.className)
        assertEquals("w04", (again.getSerializableExtra("data_item") as PaintWorkItem).itemId)
        // Restart must clear the finished flag in both the stored record and the catalogue work.
        assertFalse(PaintRecordStore.get("w04")!!.isFinished || ContentCatalog.findWork("w04")!!.isFinished)
        // Reopened from the finish screen's intent, the painter starts with nothing filled.
        assertTrue(filled(open(again)).isEmpty())
    }

    @Test
    fun pixelLongPressThenDragPaintsCellsOfTheColour() {
        val a = open("w04")
        idle()
        val m = a.pathImageView.documentMatrix()
        fun at(x: Float, y: Float) = floatArrayOf(x, y).also { m.mapPoints(it) }
        val loc = IntArray(2).also { a.pathImageView.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        // Every event shares downTime t, so the whole sequence is one gesture.
        fun send(action: Int, p: FloatArray) = a.dispatchTouchEvent(
            MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, loc[0] + p[0], loc[1] + p[1], 0))
        // White (selected): press on cell 0, hold, drag along row 0 to cell 3, down to cell 13, left onto red 12.
        send(MotionEvent.ACTION_DOWN, at(0.5f, 0.5f))
        // Holding still for 700 ms is past the long-press timeout, which turns on drag painting.
        idle(700)
        for (x in 1..3) send(MotionEvent.ACTION_MOVE, at(x + 0.5f, 0.5f))
        send(MotionEvent.ACTION_MOVE, at(3.5f, 1.5f))
        send(MotionEvent.ACTION_MOVE, at(2.5f, 1.5f))
        send(MotionEvent.ACTION_UP, at(2.5f, 1.5f))
        idle()
        // Cell 12 stays unpainted because the drag paints only cells of the selected white colour.
        // Drag painting ends when the finger is lifted.
        assertEquals(listOf(0, 1, 2, 3, 13), filled(a))
        assertFalse(a.pathImageView.dragPainting)
    }
}
