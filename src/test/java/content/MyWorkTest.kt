/*
 * Tests the My work tab, opened as bottom tab 4, and checks that its pages fill from saved paint
 * records and keep them across a restart. page reads the resumed child page of MyWorkFragment.
 * When that page's list is hidden it returns the empty view's texts; otherwise it taps every cell
 * and collects the work ids painted reports. Content.reset between starts clears in-memory paint
 * state, so what the second start shows has to come from the store.
 */
package content

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feed2.MyWorkFragment
import app.record.PaintRecordStore
import com.calvofen.by.number.data.model.PaintRecord
import com.calvofen.by.number.ui.MainActivity
import com.calvofen.by.number.ui.view.BottomNavigation
import com.google.android.material.tabs.TabLayout
import content.Content.cell
import content.Content.events
import content.Content.idle
import content.Content.painted
import content.Content.shown
import content.Content.texts
import content.Content.views
import free.game.paint.life.relax.by.number.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The My work tab and the user's records kept between starts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class MyWorkTest {
    private lateinit var main: MainActivity
    /**
     * views skips hidden views, so single finds only the My work tab strip and not the Library's.
     */
    private val tabs get() = views(main.window.decorView, TabLayout::class.java).single()

    /** The work ids on the shown My work page, or its empty text. */
    private fun page(): List<String> {
        val myWork = main.supportFragmentManager.fragments.filterIsInstance<MyWorkFragment>().single()
        val page = myWork.childFragmentManager.fragments.single { it.isResumed }.requireView()
        val list = page.findViewById<RecyclerView>(R.id.recyclerview_content)
        if (!list.isShown) return texts(page.findViewById(R.id.ll_content_empty))
        // Each tap starts the painter, and painted drains that intent and gives the work id, so
        // the ids come out in list order.
        return (0 until list.adapter!!.itemCount).map { cell(list, it).performClick(); idle(1); painted()!!.first }
    }

    private fun select(tab: Int) {
        tabs.getTabAt(tab)!!.select(); idle()
    }

    @Before
    fun start() {
        Content.reset()
        main = Content.main(4)
    }

    @Test
    fun showsItsThreePagesEachWithItsEmptyView() {
        assertEquals(listOf("In progress", "Finished", "Collected"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
        // take(1), because the empty view may hold more texts than the message.
        assertEquals(listOf("No picture in progress yet. Tap to refresh."), page().take(1))
        select(2)
        assertEquals("paint_library_category_changed {category_id=collect}", events("paint_library_category_changed").last())
        // The Collected page must hold exactly one entry, and that entry must not be blank.
        assertFalse(page().single().isEmpty())
    }

    @Test
    fun fillsFromPaintingAndKeepsItBetweenStarts() {
        PaintRecordStore.save(PaintRecord("w01", finishPercent = 40))
        PaintRecordStore.save(PaintRecord("w02", finishPercent = 100, isFinished = true))
        idle()
        // Of w01 at 40% and the finished w02, only w01 is on the In progress page.
        assertEquals(listOf("w01"), page())
        // A long tap on a Library work collects it; unlocking a work keeps it unlocked.
        main.findViewById<BottomNavigation>(R.id.layout_bottom_navigation).selectPage(0); idle()
        // The Library's content list that has rows; views skips the hidden lists.
        val feed = views(main.window.decorView, RecyclerView::class.java).first { it.id == R.id.recyclerview_content && it.adapter!!.itemCount > 0 }
        // A long tap on feed cell 2 collects its work, which the Collected page later shows as
        // w03.
        cell(feed, 2).performLongClick()
        // The last check then finds w05 without the ad lock in feed cell 4.
        PaintRecordStore.unlock("w05", false)
        // The next start.
        Content.reset()
        main = Content.main(4)
        assertEquals(listOf("w01"), page())
        select(1)
        assertEquals(listOf("w02"), page())
        select(2)
        assertEquals(listOf("w03"), page())
        main = Content.main(0)
        val feed2 = views(main.window.decorView, RecyclerView::class.java).first { it.id == R.id.recyclerview_content && it.adapter!!.itemCount > 0 }
        assertFalse(shown(cell(feed2, 4).findViewById<View>(R.id.iv_item_bottom_ad_tag)))
    }
}
