/*
 * Drives the category screen, launched either directly or from a push notification through the
 * main screen, and checks the grid's cells, their badges and the painter a tap opens.
 * Content.reset clears premium, paint state, logs and started screens before each test. open
 * builds the activity and idles so background loads can land. The h1600dp qualifier gives a tall
 * screen so the eight cells can be laid out. Badge positions follow the work order in open's
 * comment.
 */
package category

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.adapter.work.DailyWorkItem
import app.adapter.work.WorkListAdapter
import app.content.ContentCatalog
import app.record.PaintRecordStore
import com.calvofen.by.number.data.model.PaintRecord
import com.calvofen.by.number.notification.PushItem
import com.calvofen.by.number.ui.MainActivity
import com.calvofen.by.number.ui.content.CategoryActivity
import content.Content
import content.Content.cell
import content.Content.events
import content.Content.idle
import content.Content.list
import content.Content.painted
import content.Content.shown
import content.Content.texts
import free.game.paint.life.relax.by.number.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import support.buyPremium

/** The category screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class CategoryTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var screen: CategoryActivity
    /**
     * A getter, so every use looks up the shown list again in the current screen.
     */
    private val grid get() = list(screen.window.decorView)

    /** The pixel-art category: w04, w09 (gems), w14, w19 (gems), w24, w29 (gems, new), w05 (video), w10. */
    private fun open(intent: Intent = Intent(app, CategoryActivity::class.java).putExtra("key_category", ContentCatalog.findCategory("c_pixel"))) {
        screen = Robolectric.buildActivity(CategoryActivity::class.java, intent).setup().get()
        idle()
    }

    /**
     * True only when the view with id in the cell at position is VISIBLE; a missing view counts as
     * not shown.
     */
    private fun badge(position: Int, id: Int) = shown(cell(grid, position).findViewById<View>(id))

    @Before
    fun reset() = Content.reset()

    @Test
    fun pushNotificationOpensTheCategoryWithItsBadgedWorks() {
        val push = PushItem("push_category", "title", "text", 0L).apply { category = ContentCatalog.findCategory("c_pixel") }
        // The push's content extra goes to MainActivity, which is expected to start the category
        // screen; startedOf hands that intent back so it can be launched here.
        Content.main(intent = Intent(app, MainActivity::class.java).putExtra("notification_key_content", push.toContentExtra()))
        open(Content.startedOf(CategoryActivity::class.java)!!)
        assertTrue(texts(screen.window.decorView).containsAll(listOf("Pixel art", "8")))
        assertEquals(8, grid.adapter!!.itemCount)
        // Position 1 is w09, a gem work, so its sale badge shows with a price of 20; position 6 is
        // w05 (video) and position 5 is w29 (new).
        assertTrue(badge(1, R.id.layout_sale_price))
        assertEquals("20", cell(grid, 1).findViewById<TextView>(R.id.tv_gem_price).text.toString())
        assertTrue(badge(6, R.id.iv_item_bottom_ad_tag))
        assertTrue(badge(5, R.id.iv_item_new_tag))
        // w04 at position 0 has no lock and no tag, so none of the three badges shows.
        assertFalse(badge(0, R.id.layout_sale_price) || badge(0, R.id.iv_item_bottom_ad_tag) || badge(0, R.id.iv_item_new_tag))
    }

    @Test
    fun withoutACategoryTheScreenCloses() {
        // There is no key_category extra, so the screen finishes during setup.
        open(Intent(app, CategoryActivity::class.java))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun tapOnAWorkOpensThePainter() {
        open()
        cell(grid, 0).performClick(); idle()
        // painted drains the started screens and returns the work id paired with its enter_from
        // extra.
        assertEquals("w04" to "category", painted())
        assertEquals(listOf("paint_library_item_click {category_id=c_pixel}"), events("paint_library_item_click"))
    }

    @Test
    fun premiumAndPaintingRedrawTheCells() {
        open()
        // The records are saved after the grid is shown, and idle lets the screen pick them up:
        // w04 is at position 0 and w14 at position 2.
        PaintRecordStore.save(PaintRecord("w04", finishPercent = 25, isUnlocked = true))
        PaintRecordStore.save(PaintRecord("w14", finishPercent = 100, isFinished = true))
        idle()
        assertEquals("25%", cell(grid, 0).findViewById<TextView>(R.id.tv_item_progress_tag).text.toString())
        assertTrue(badge(2, R.id.iv_item_finished_tag))
        // Once premium is bought, the gem lock at position 1 and the video lock at position 6 are
        // hidden.
        buyPremium(); idle()
        assertFalse(badge(1, R.id.layout_sale_price) || badge(6, R.id.iv_item_bottom_ad_tag))
    }

    @Test
    fun aCellReusedForAGemLockedWorkDropsTheVideoLock() {
        // One holder is bound twice with no activity, so the second bind must clear the views the
        // first one showed.
        val items = arrayListOf(DailyWorkItem(1, ContentCatalog.findWork("w05")!!))
        val adapter = WorkListAdapter(items)
        // The FrameLayout only serves as the parent for inflation; view type 1 matches the type
        // the items are built with.
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 1)
        adapter.onBindViewHolder(holder, 0)
        assertTrue(shown(holder.itemView.findViewById(R.id.iv_item_bottom_ad_tag)))
        items[0] = DailyWorkItem(1, ContentCatalog.findWork("w09")!!)
        adapter.onBindViewHolder(holder, 0)
        assertTrue(shown(holder.itemView.findViewById(R.id.layout_sale_price)))
        assertFalse(shown(holder.itemView.findViewById(R.id.iv_item_bottom_ad_tag)))
    }
}
