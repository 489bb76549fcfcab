/*
 * Shows one feed's paintings in a two-column staggered grid with pull-to-refresh and load-more,
 * and logs clicks and first sightings to Analytics. The Feed is read from the arguments in
 * initParam, and every other member relies on it, so initParam must run first. Pages arrive
 * through the view model's LiveData observed in enableOptionsMenu: a refresh page goes to the top
 * of items, a load-more page goes to the end, and the adapter is told only the inserted range. The
 * event handlers either patch one item's record or rebind every row. onResume asks the refresh
 * layout to auto-refresh on first display or after the calendar day changes.
 */
package app.feed2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.work.DailyWorkItem
import app.adapter.work.WorkListAdapter
import app.databinding.FeedListBinding
import app.nativead.NativeAdManager
import app.revenue.Analytics
import app.support.SerialUtils
import com.calvofen.by.number.data.model.Feed
import com.calvofen.by.number.data.model.PaintRecord
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.event.PaintCollectedChangeEvent
import com.calvofen.by.number.event.PaintRecordChangeEvent
import billing.VipStateChangeEvent
import device.DeviceInfo
import free.game.paint.life.relax.by.number.R
import logging.Logger
import prefs.PrefKey
import resource.PaintResourceChecker
import ui.base.view.BaseFragment
import time.DateHelper
import viewmodel.FeedViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date

class FeedListFragment : BaseFragment<FeedListBinding, FeedViewModel>() {
    /**
     * Only refresh() sets this to true; while it is false, every onResume triggers an
     * auto-refresh.
     */
    private var isLoaded = false
    private lateinit var feed: Feed  // target feed to show

    /**
     * Given to the adapter at construction and changed in place here, so each change is followed
     * by a matching adapter notify call.
     */
    private val items = ArrayList<DailyWorkItem>()

    private val adapter = WorkListAdapter(items)

    /**
     * Lazy because it reads feed, which exists only after initParam; for a feed id of 42 the key
     * is pref_feed_refresh_time_42, and the value is 0 until the first refresh.
     */
    private val lastRefreshTime by lazy { PrefKey("$REFRESH_PREF_KEY${feed.feedId}", 0L) }

    /**
     * Item ids already logged as paint_show, so each item is reported at most once for the life of
     * this fragment instance.
     */
    private val reportedItemIds = HashSet<String>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBillVipStateChangeEvent(event: VipStateChangeEvent) {
        // Rebinds every row, because the event carries no item to target.
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePaintCollectedChangeEvent(event: PaintCollectedChangeEvent) {
        // Collect changes and record changes both go through updateItemRecord, which patches at
        // most one row.
        updateItemRecord(event.record)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePaintRecordChangeEvent(event: PaintRecordChangeEvent) {
        updateItemRecord(event.record)
    }


    override fun enableOptionsMenu() {
        setHasOptionsMenu(true)
        val feedItems = viewModel.getFeedItems(feed.feedId)
        // pair.first is the load-more flag and pair.second the new page; the matching
        // refresh-layout animation is finished even when the page is empty.
        feedItems.observe(this, { pair ->
            if (pair.first) {
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishRefresh()
            }

            val newData = pair.second
            val isLoadMore = pair.first

            if (!newData.isNullOrEmpty()) {

                val insertItems = newData.map {
                    // The first DailyWorkItem argument is 2 when oriLayout is 1 and 1 otherwise,
                    // so an item with oriLayout 0 gets 1.
                    DailyWorkItem(if (1 == it.oriLayout) 2 else 1, it)
                }.toMutableList()

                // Initializes the native ad manager in release builds
                if (SerialUtils.isReleaseBuild()) {
                    NativeAdManager
                }

                if (isLoadMore) {
                    // Inserts after the current end: with 20 items and a 10-item page, positions
                    // 20 to 29 are announced.
                    val insertPosition = this@FeedListFragment.items.size
                    this@FeedListFragment.items.addAll(insertItems)
                    adapter.notifyItemRangeInserted(insertPosition, insertItems.size)
                } else {
                    // A refresh puts the new page in front without clearing, so earlier pages stay
                    // below it.
                    this@FeedListFragment.items.addAll(0, insertItems)
                    adapter.notifyItemRangeInserted(0, insertItems.size)
                }
            }
        })
    }

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_feed_content_list
    }

    override fun initParam() {
        val feed = arguments?.getSerializable(KEY_CATEGORY) as Feed?
        Logger.d("FeedListFragmentTAG", "initParam, category = $feed")
        // With no Feed argument the host activity is finished and feed is left unset.
        if (feed == null) {
            activity?.finish()
            return
        }
        this.feed = feed
    }

    override fun initData() {
        // init refreshLayout
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setOnRefreshListener(FeedRefreshListener(this))
        binding.refreshLayout.setOnLoadMoreListener(FeedLoadMoreListener(this))

        // init recyclerView
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With no item animator, range inserts and single-row changes redraw without animation.
        binding.recyclerView.itemAnimator = null

        adapter.onItemClickListener = { listItem ->
            Analytics.logEvent("paint_library_item_click", "category_id", feed.feedId)


            val workItem = listItem.workItem
            if (workItem is PaintWorkItem) {
                Analytics.logEvent("paint_resource_click", "from", "library", "category_id", feed.feedId)
                // Only PaintWorkItem rows go to the resource check; the callback receives the work
                // item, this fragment and the clicked row.
                PaintResourceChecker.check(requireContext(), workItem, FeedPaintResourceCallback(workItem, this, listItem))
            }
        }
        binding.recyclerView.adapter = adapter

        // Report event
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reporting runs only when a drag begins, so the fully visible rows counted are
                // those on screen before the list moves.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) return

                val manager = recyclerView.layoutManager
                if (manager !is StaggeredGridLayoutManager) return
                // Each span reports its own first and last fully visible position; a span with
                // none reports -1, which the min picks up and the check below rejects.
                val firstVisible = manager.findFirstCompletelyVisibleItemPositions(null).minOrNull() ?: -1
                val lastVisible = manager.findLastCompletelyVisibleItemPositions(null).maxOrNull() ?: -1
                // This check also keeps subList from reaching past the end of items.
                if (firstVisible < 0 || lastVisible >= items.size) return

                // subList excludes its end, so first 2 and last 5 cover positions 2 to 5 with the + 1.
                val itemsInPager = items.subList(firstVisible, lastVisible + 1)
                itemsInPager.forEach { wrapper ->
                    val work = wrapper.workItem
                    if (work is PaintWorkItem) {
                        if (!reportedItemIds.contains(work.itemId)) {
                            Analytics.logEvent(
                                "paint_show", "id", work.itemId, "type", work.resType.toString(), "data_source", work.dataSource.toString(), "tag", work.resTag.toString(), "category_id", feed.feedId
                            )
                            reportedItemIds.add(work.itemId)
                        }
                    }
                }
            }
        })
    }

    /** Pull to refresh: the page counts as loaded, and today as its refresh day. */
    fun refresh() {
        isLoaded = true
        lastRefreshTime.value = System.currentTimeMillis()
        viewModel.refresh(feed.feedId)
    }

    fun loadMore() = viewModel.loadMore(feed.feedId)

    fun updateItemRecord(record: PaintRecord) {
        // Finds the first row whose PaintWorkItem has the record's itemId; non-paint rows never
        // match, and when nothing matches the list is left unchanged.
        val wrapper = items.find { (it.workItem as? PaintWorkItem)?.let { work -> work.itemId == record.itemId } ?: false } ?: return
        val work = wrapper.workItem as? PaintWorkItem ?: return
        // The work item is updated in place, and then only its row is rebound.
        work.updateWithPaintRecord(record)
        val index = items.indexOf(wrapper)
        adapter.notifyItemChanged(index)
    }

    override fun onResume() {
        super.onResume()
        val lastTime = lastRefreshTime.value
        val format = SimpleDateFormat("yyyy-MM-dd", DeviceInfo.getLocale())
        // Compares now with the stored refresh time formatted as yyyy-MM-dd; before any refresh
        // the stored 0 formats as a date at the epoch.
        val isNewDay = !DateHelper.isSameDay(System.currentTimeMillis(), format, format.format(Date(lastTime)))
        // Triggers an auto-refresh on first display, or on the first resume that falls on a
        // different day from the last refresh.
        if (!isLoaded || isNewDay) {
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun initImmersionBar() {
    }

    companion object {
        /**
         * Prefix of the per-feed preference key used by lastRefreshTime.
         */
        const val REFRESH_PREF_KEY = "pref_feed_refresh_time_"
        /**
         * Argument key under which initParam expects a serialized Feed.
         */
        const val KEY_CATEGORY = "extra_category"
        const val defaultPosition = 0
    }
}
