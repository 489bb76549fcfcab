/*
 * Hosts the painting library: a banner widget at the top, a tab strip over a pager with one page
 * per feed, a VIP button and a button that opens the feed-order sheet. updateFeeds reads the feeds
 * from FeedRepository, sorts them, and rebuilds both tabs and pages. It then restores the tab the
 * user had picked by matching feedId. It runs from enableOptionsMenu and on each FeedUpdateEvent.
 * The tab listener keeps selectedTab, selectedPosition and the adapter's selectedFeed in step with
 * the user's choice. initData creates the pager adapter, so it must run before updateFeeds.
 */
package app.feed2

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.work.LibraryPagerAdapter
import app.databinding.LibraryBinding
import app.feed.FeedUpdateEvent
import app.feed.edit.FeedCategoryEditSheet
import logging.Logger
import app.revenue.Analytics
import app.sound.FeedRepository
import app.tab.TrackTabItem
import billing.PlanClickListener
import com.calvofen.by.number.ui.banner.MainBannerWidget
import com.google.android.material.tabs.TabLayout
import com.norroro.app.libwidgets.WidgetInjector
import free.game.paint.life.relax.by.number.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.base.view.BaseFragment
import ui.base.viewmodel.PremiumViewModel

class LibraryFragment : BaseFragment<LibraryBinding, PremiumViewModel>() {
    private lateinit var pagerAdapter: LibraryPagerAdapter
    private var selectedTab: TabLayout.Tab? = null
    @get:JvmName("bannerWidgetLazy")
    private val bannerWidget: MainBannerWidget by lazy { MainBannerWidget() }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_main_library
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFeedUpdateEvent(event: FeedUpdateEvent) {
        updateFeeds()
    }


    override fun enableOptionsMenu() {
        setHasOptionsMenu(true)

        updateFeeds()
    }

    private var selectedPosition = DEFAULT_POSITION
    override fun initData() {
        WidgetInjector().apply {
            // Attaches to the coordinator layout, then places the banner in the header container.
            attach(null, this@LibraryFragment, binding.coordinatorLayout, context)
            addWidget(R.id.layout_header, getBannerWidget())
        }
        binding.vipButton.setOnClickListener(PlanClickListener(this))
        // The edit button beside the tabs opens the feed-order sheet.
        binding.root.findViewById<android.view.View>(R.id.iv_feed_edit).setOnClickListener {
            FeedCategoryEditSheet().show(childFragmentManager, "feed_category_edit")
        }
        pagerAdapter = LibraryPagerAdapter(childFragmentManager).apply {
            binding.viewPager.adapter = this
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val feed = pagerAdapter.getFeed(tab.position)
                val categoryId = feed.feedId
                Analytics.logEvent("paint_library_category_changed", "category_id", categoryId)
                selectedTab = tab
                selectedPosition = tab.position
                // Stores the feed object, not just its index, so updateFeeds can find it again
                // after the list is reordered.
                pagerAdapter.selectedFeed = pagerAdapter.feeds[selectedPosition]
            }
        })
    }

    fun getBannerWidget(): MainBannerWidget {
        return bannerWidget
    }

    fun updateFeeds() {
        val feedData = FeedRepository.getFeedData() // Direct get data.
        // Sorts ascending by order(). sortedWith is stable, so feeds with equal order keep the
        // repository's order.
        val feeds = feedData.feeds.sortedWith(Comparator { lhs, rhs -> lhs.order().compareTo(rhs.order()) })
        Logger.debug("PaintLibraryFragment", "updateFeedData, feedData = $feedData")
        binding.tabLayout.setTrackTabItems(feeds.map { t -> TrackTabItem(t.title, t.iconResId) })
        // Stays null until a tab has been selected. Below, it decides whether this is the first
        // fill.
        val lastSelectedTab = selectedTab

        pagerAdapter.feeds.clear()
        pagerAdapter.feeds.addAll(feeds)
        val checkSelectedFeed = pagerAdapter.selectedFeed
        if (checkSelectedFeed != null) {
            // Matching by feedId swaps in the instance from the new list. If that feed is no
            // longer present, selectedFeed becomes null.
            pagerAdapter.selectedFeed = pagerAdapter.feeds.firstOrNull { TextUtils.equals(it.feedId, checkSelectedFeed.feedId) }
        }
        // notifyDataSetChanged makes the tabs re-select the pager's old position, whose listener
        // overwrites selectedFeed, so the kept feed is held here.
        val keptFeed = pagerAdapter.selectedFeed
        pagerAdapter.notifyDataSetChanged()

        val newSelectedTabIndex = if (lastSelectedTab == null) {
            if (TextUtils.equals("halloween", "life") || TextUtils.equals("christmas", "life") || TextUtils.equals("butterfly", "life")) {
                1
            } else {
                feeds.indexOfFirst { feed -> feed.feedId == "recommend" }
            }
        } else {
            // Gives the kept feed's position in the new order; a feed that moved from index 2 to 0
            // gives 0. indexOf returns -1 when keptFeed is null or missing.
            pagerAdapter.feeds.indexOf(keptFeed)
        }
        binding.tabLayout.setCurrentItem(newSelectedTabIndex)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The banner is told about hide and show only while it is visible.
        if (getBannerWidget().visible) {
            getBannerWidget().onHiddenChanged(hidden)
        }
    }

    override fun initImmersionBar() {
    }




}
