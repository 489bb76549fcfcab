/*
 * Tests the Library tab of the main screen: the feed tabs, the banner, feed pages with load-more
 * and a daily refresh, event logging and the feed-order sheet. Each test starts from Content.reset
 * and a fresh main screen on tab 0. The getters look everything up again on each use, so after a
 * tab change or a restart they reach the new page and activity.
 */
package content

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.feed.edit.FeedCategoryEditSheet
import app.feed2.FeedListFragment
import app.feed2.LibraryFragment
import app.record.PaintRecordStore
import com.calvofen.by.number.data.model.PaintRecord
import com.calvofen.by.number.ui.MainActivity
import com.calvofen.by.number.ui.view.BottomNavigation
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import content.Content.cell
import content.Content.events
import content.Content.idle
import content.Content.list
import content.Content.painted
import content.Content.shown
import free.game.paint.life.relax.by.number.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import support.buyPremium

/** The Library tab: banner, feed tabs, feed pages and the feed-order sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class LibraryTest {
    private lateinit var main: MainActivity
    private val tabs get() = main.findViewById<TabLayout>(R.id.tl_category)
    /**
     * Only the selected feed page's fragment is resumed, so single finds that page; two resumed
     * pages would throw.
     */
    private val page get() = list(library.childFragmentManager.fragments.single { it is FeedListFragment && it.isResumed }.requireView())
    /**
     * Found from the current main, because feedOrderSheetReordersTheTabs replaces main.
     */
    private val library get() = main.supportFragmentManager.fragments.filterIsInstance<LibraryFragment>().single()

    @Before
    fun start() {
        Content.reset()
        main = Content.main()
    }

    @Test
    fun showsBannerFeedTabsAndTheFirstFeedPage() {
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        // There are sixteen feed tabs, with For you first and selected.
        assertEquals(16, titles.size)
        assertEquals(listOf("For you", "Oil", "Mandala"), titles.take(3))
        assertEquals(0, tabs.selectedTabPosition)
        // The first page shows six works before any load-more.
        assertEquals(6, page.adapter!!.itemCount)
        // The banner: today's work (a tap paints it), two categories and the gold plan.
        val banner = main.findViewById<Banner<*, *>>(R.id.banner_main)
        assertEquals(4, banner.realCount)
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, whose layout
        // manager finds a page view by adapter position.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        // Stops auto paging so the page set on the next line is still current when clicked.
        banner.stop()
        // false jumps without a smooth scroll, and idle(1) lets the page lay out.
        banner.setCurrentItem(1, false); idle(1)
        pages.layoutManager!!.findViewByPosition(1)!!.performClick(); idle()
        assertEquals("w01" to "daily", painted())
    }

    @Test
    fun vipButtonOpensThePremiumScreen() {
        main.findViewById<View>(R.id.iv_menu).performClick()
        assertNotNull(Content.startedOf(com.calvofen.by.number.billing.BillPremiumActivity::class.java))
    }

    @Test
    fun feedPageLoadsMoreAndRefreshesOncePerDay() {
        val list = page
        assertEquals(6, list.adapter!!.itemCount)
        (list.parent as SmartRefreshLayout).autoLoadMore(); idle()
        assertEquals(12, list.adapter!!.itemCount)
        // Appended after the old rows: the last cell is the 12th work of "For you".
        cell(list, 11).performClick(); idle()
        // The 12th cell opening w12 shows the new rows went after the old ones, not in front of
        // them.
        assertEquals("w12", painted()!!.first)
        // Back on the screen the same day: no second refresh and no repeated rows; the day is saved.
        Content.controller.pause().resume(); idle()
        assertEquals(12, list.adapter!!.itemCount)
        // 0 is Context.MODE_PRIVATE; the day of the last refresh is saved under a key for the
        // recommend feed.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(prefs.PrefKey.PREFS_NAME, 0)
        assertTrue(prefs.contains("pref_feed_refresh_time_recommend"))
    }

    @Test
    fun tapOnAWorkOpensThePainter() {
        cell(page, 0).performClick(); idle()
        assertEquals("w01" to "library", painted())
        // A single tap logs exactly one click event.
        assertEquals(1, events("paint_library_item_click").size)
    }

    @Test
    fun dragLogsEachShownWorkOnce() {
        val list = page
        repeat(2) {
            // Each drag goes down at y 300, moves to y 200 and lifts, a 100 px pull on the list,
            // and the whole drag is done twice.
            list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 300f, 0))
            list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100f, 200f, 0))
            list.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100f, 200f, 0))
            idle()
        }
        val shows = events("paint_show")
        // Six events after two drags means each of the six shown works is logged once, not once
        // per drag.
        assertEquals(6, shows.size)
        // The For you feed is logged as category_id recommend.
        assertTrue(shows[0].contains("category_id=recommend"))
    }

    @Test
    fun selectingAFeedTabLogsItAndShowsItsPage() {
        tabs.getTabAt(1)!!.select(); idle()
        assertEquals("paint_library_category_changed {category_id=oil}", events("paint_library_category_changed").last())
        // Tab 1 is Oil, whose page holds four works.
        assertEquals(4, page.adapter!!.itemCount)
    }

    @Test
    fun feedOrderSheetReordersTheTabs() {
        tabs.getTabAt(1)!!.select(); idle()
        main.findViewById<View>(R.id.iv_feed_edit).performClick(); idle()
        // The sheet is a child fragment tagged feed_category_edit, and its grid lives in the
        // sheet's dialog.
        val sheet = library.childFragmentManager.findFragmentByTag("feed_category_edit") as FeedCategoryEditSheet
        val grid = sheet.dialog!!.findViewById<RecyclerView>(R.id.recyclerView)
        // The grid has one cell fewer than the 16 tabs, and moving cell 0 to cell 2 moves Oil from
        // tab 1 to tab 3, so For you stays out of the grid.
        assertEquals(15, grid.adapter!!.itemCount)
        // Dragging "Oil" onto the third cell, through the sheet's own touch helper.
        val helper = grid.getItemDecorationAt(0) as ItemTouchHelper
        // ItemTouchHelper adds itself to the list as an item decoration, so decoration 0 is the
        // sheet's helper. Its callback sits in the private field mCallback and is read by
        // reflection; onMove returns true when it accepts the move.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        assertTrue(callback.onMove(grid, grid.findViewHolderForAdapterPosition(0)!!, grid.findViewHolderForAdapterPosition(2)!!))
        // Closing the sheet applies the new order to the tab strip.
        sheet.dialog!!.findViewById<View>(R.id.iv_close).performClick(); idle()
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("For you", "Mandala", "Garden stuff", "Oil"), titles.take(4))
        // The selected tab follows Oil from position 1 to position 3.
        assertEquals(3, tabs.selectedTabPosition)
        // The order is kept for the next start.
        main = Content.main()
        assertEquals("Oil", tabs.getTabAt(3)!!.text.toString())
    }

    @Test
    fun bannerPagesOnlyWhileTheLibraryIsShown() {
        val banner = main.findViewById<Banner<*, *>>(R.id.banner_main)
        val first = banner.currentItem
        // Six seconds of looper time with the library shown move the banner on at least once.
        idle(6)
        assertNotEquals(first, banner.currentItem)
        // Bottom page 1 hides the library; twelve seconds later the banner must still be on the
        // same page.
        main.findViewById<BottomNavigation>(R.id.layout_bottom_navigation).selectPage(1); idle()
        val hidden = banner.currentItem
        idle(12)
        assertEquals(hidden, banner.currentItem)
    }

    @Test
    fun feedPageKeepsStepWithPaintingAndPremium() {
        val list = page
        PaintRecordStore.save(PaintRecord("w02", finishPercent = 40)); idle()
        // w02 is cell 1 of the feed.
        assertEquals("40%", cell(list, 1).findViewById<android.widget.TextView>(R.id.tv_item_progress_tag).text.toString())
        // A lambda, so each call finds cell 4 again after the list rebinds.
        val adLock = { cell(list, 4).findViewById<View>(R.id.iv_item_bottom_ad_tag) }
        assertTrue(shown(adLock()))
        // The ad-locked cell bound again to a gem-locked work (w09) shows the gem lock alone.
        (list.parent as SmartRefreshLayout).autoLoadMore(); idle()
        val holder = list.getChildViewHolder(cell(list, 4))
        // After load-more, cell 4's holder is bound by hand to position 8, the way a recycled cell
        // would be.
        list.adapter!!.bindViewHolder(holder, 8)
        assertTrue(shown(holder.itemView.findViewById(R.id.layout_sale_price)) && !shown(holder.itemView.findViewById(R.id.iv_item_bottom_ad_tag)))
        // Premium must hide the ad lock once the list rebinds.
        buyPremium(); idle()
        assertTrue(!shown(adLock()))
    }
}
