/*
 * Tests the Explore, Oil explore and Daily tabs, which are bottom tabs 1, 2 and 3. open starts the
 * main screen on a tab and keeps its shown content list as rows. Rows hold nested lists, reached
 * with list on a cell under R.id.recyclerView or R.id.daily_recyclerview, since views stops at the
 * outer list. Taps are checked through the intents they start, and saved paint records through a
 * cell's progress tag.
 */
package content

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.record.PaintRecordStore
import com.calvofen.by.number.data.model.CategoryWorkResource
import com.calvofen.by.number.data.model.PaintRecord
import com.calvofen.by.number.ui.MainActivity
import com.calvofen.by.number.ui.content.CategoryActivity
import com.calvofen.by.number.ui.content.ThemeActivity
import com.calvofen.by.number.ui.view.NativeAdContainerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import content.Content.cell
import content.Content.idle
import content.Content.list
import content.Content.painted
import content.Content.startedOf
import content.Content.texts
import free.game.paint.life.relax.by.number.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The Explore, Oil explore and Daily tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class TabsTest {
    private lateinit var main: MainActivity
    private lateinit var rows: RecyclerView

    @Before
    fun reset() = Content.reset()

    private fun open(tab: Int) {
        main = Content.main(tab)
        rows = list(main.window.decorView)
    }

    /**
     * Returns the progress tag's text, or an empty string when the tag is not shown.
     */
    private fun progress(view: View) = view.findViewById<TextView>(R.id.tv_item_progress_tag).let { if (it.isShown) it.text.toString() else "" }

    @Test
    fun exploreShowsTheHeaderCategoryAndTheThemes() {
        open(1)
        assertEquals(6, rows.adapter!!.itemCount)
        // Row 0 is the header: a category title with a nested list of its six works.
        val header = list(cell(rows, 0), R.id.recyclerView)
        assertTrue(texts(cell(rows, 0)).contains("Wallpapers"))
        assertEquals(6, header.adapter!!.itemCount)
        // Row 1 is a theme row titled Artists.
        assertEquals(listOf("Artists"), texts(cell(rows, 1)).take(1))
        // A theme row: its categories, then "more".
        assertEquals(4, list(cell(rows, 1), R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun exploreHeaderWorkOpensThePainterAndFollowsItsRecord() {
        open(1)
        // A lambda, so the header list is looked up again after the saved record rebinds the row.
        val header = { list(cell(rows, 0), R.id.recyclerView) }
        cell(header(), 0).performClick(); idle()
        assertEquals("w07" to "category", painted())
        PaintRecordStore.save(PaintRecord("w07", finishPercent = 30)); idle()
        // Saving a record at 30 percent makes the header cell show 30%.
        assertEquals("30%", progress(cell(header(), 0)))
    }

    @Test
    fun themeRowOpensTheThemeAndItsCategories() {
        open(1)
        val row = cell(rows, 1)
        // Tapping the row itself starts the theme screen with the row's theme id.
        row.performClick()
        assertEquals("artist", startedOf(ThemeActivity::class.java)!!.getStringExtra("key_theme_id"))
        // A category of the row (tappable once its picture is in) opens the category; "more" opens the theme.
        val cells = list(row, R.id.recyclerView)
        cell(cells, 0).performClick()
        assertEquals("c_houses", (startedOf(CategoryActivity::class.java)!!.getSerializableExtra("key_category") as CategoryWorkResource).id)
        // Position 3, after three categories, is the more cell.
        cells.scrollToPosition(3); idle()
        cell(cells, 3).performClick()
        assertEquals("artist", startedOf(ThemeActivity::class.java)!!.getStringExtra("key_theme_id"))
    }

    @Test
    fun oilExploreShowsCategoryCardsAndAdRowsAndOpensACategory() {
        open(2)
        // Ten rows of category cards and ad rows; row 0 shows a title and its work count.
        assertEquals(10, rows.adapter!!.itemCount)
        assertEquals(listOf("Sweet homes", "6"), texts(cell(rows, 0)))
        rows.scrollToPosition(4); idle()
        // Row 4 holds a native ad container.
        assertTrue(Content.views(cell(rows, 4), NativeAdContainerView::class.java).isNotEmpty())
        idle()
        cell(rows, 1).performClick()
        assertEquals("c_flowers", (startedOf(CategoryActivity::class.java)!!.getSerializableExtra("key_category") as CategoryWorkResource).id)
    }

    @Test
    fun dailyShowsDaysAndLoadsOlderOnes() {
        open(3)
        // The first load shows three days.
        assertEquals(3, rows.adapter!!.itemCount)
        // The newest days first; today's is labelled "Today".
        val today = SimpleDateFormat("MM-dd", Locale.getDefault()).format(Date())
        assertEquals(listOf("12-15", "12-14", "12-13").map { if (it == today) "Today" else it }, (0..2).map { texts(cell(rows, it)).first() })
        // The single shown refresh layout; load-more adds three older days, for six rows.
        Content.views(main.window.decorView, SmartRefreshLayout::class.java).single().autoLoadMore(); idle()
        assertEquals(6, rows.adapter!!.itemCount)
    }

    @Test
    fun dailyWorkOpensThePainterAndFollowsItsRecord() {
        open(3)
        // The nested list of works in row 1, under daily_recyclerview.
        val works = { list(cell(rows, 1), R.id.daily_recyclerview) }
        cell(works(), 1).performClick(); idle()
        // A daily work opens the painter with enter_from daily.
        assertEquals("w04" to "daily", painted())
        PaintRecordStore.save(PaintRecord("w04", finishPercent = 55)); idle()
        assertEquals("55%", progress(cell(works(), 1)))
    }
}
