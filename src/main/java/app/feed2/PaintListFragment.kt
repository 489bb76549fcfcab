/*
 * Lists paintings for one FeedCategory in a two-column staggered grid, filtered to in-progress,
 * finished, purchased or collected items. The category is read from the extra_feed argument in
 * initParam and is used by every other member, so initParam must run first. enableOptionsMenu
 * observes the view model's paintItems LiveData, and each list goes through updateData. updateData
 * filters the list by category, replaces the whole adapter content and switches between the grid
 * and the empty view. The event handlers either reload the view model or rebind rows after a VIP
 * change.
 */
package app.feed2

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.work.DailyWorkItem
import app.adapter.work.WorkListAdapter
import app.databinding.EmptyListBindingBase
import app.revenue.Analytics
import billing.VipStateChangeEvent
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.event.PaintCollectedChangeEvent
import com.calvofen.by.number.event.PaintRecordChangeEvent
import free.game.paint.life.relax.by.number.R
import resource.PaintResourceChecker
import ui.base.view.BaseFragment
import viewmodel.PaintListViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaintListFragment : BaseFragment<EmptyListBindingBase, PaintListViewModel>() {
    private lateinit var feed: FeedCategory  // target feed to show

    private val items = ArrayList<DailyWorkItem>()

    private val adapter = WorkListAdapter(items)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBillVipStateChangeEvent(event: VipStateChangeEvent) {
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePaintCollectedChangeEvent(event: PaintCollectedChangeEvent) {
        // 更新'我的收集'的内容
        if (TextUtils.equals(feed.key, FeedCategory.COLLECT.key)) {
            viewModel.reload()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePaintRecordChangeEvent(event: PaintRecordChangeEvent) {
        // Unlike collect changes, record changes reload whichever category is shown.
        viewModel.reload()
    }


    override fun enableOptionsMenu() {
        setHasOptionsMenu(true)
        val paintItems = viewModel.paintItems
        paintItems.observe(this, { list -> updateData(list) })
        // A list the view model already holds is shown at once; no value or an empty list makes
        // the view model reload instead.
        if (paintItems.value.isNullOrEmpty()) {
            viewModel.reload()
        } else {
            updateData(paintItems.value)
        }
    }

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_paint_list
    }

    override fun initParam() {
        val feed = arguments?.getSerializable("extra_feed") as FeedCategory?
        if (feed == null) {
            activity?.finish()
            return
        }
        this.feed = feed
    }

    override fun initData() {
        // init recyclerView
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.itemAnimator = null

        adapter.setOnItemClickListener { listItem ->
            Analytics.logEvent("paint_library_item_click", "category_id", feed.key)

            val paintWorkItem = listItem.workItem
            if (paintWorkItem is PaintWorkItem) {
                Analytics.logEvent("paint_resource_click", "from", "library", "category_id", feed.key)
                PaintResourceChecker.check(requireContext(), paintWorkItem, PaintResourceCallback(paintWorkItem, this, listItem))
            }
        }
        binding.recyclerView.adapter = adapter

        // Tapping the empty view retries by reloading.
        binding.emptyView.setOnClickListener { viewModel.reload() }
        binding.emptyText.setText(
            when (feed.key) {
                FeedCategory.IN_PROGRESS.key -> R.string.paint_no_picture_in_progress
                FeedCategory.FINISHED.key -> R.string.paint_no_picture_finished
                FeedCategory.COLLECT.key -> R.string.paint_no_picture_collect
                FeedCategory.PURCHASED.key -> R.string.paint_no_picture_purchased
                else -> R.string.paint_no_picture_in_progress
            }
        )
    }

    fun updateData(newData: List<PaintWorkItem>?) {
        // Null or empty input only switches visibility; items and the adapter keep their previous
        // rows.
        if (newData.isNullOrEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            return
        }

        // A key outside these four yields an empty list, so the empty view is shown below.
        val list = when (feed.key) {
            FeedCategory.IN_PROGRESS.key -> {
                // In progress means not finished and some progress made; an item with
                // finishPercent 0 is left out.
                newData.filter { !it.isFinished && it.finishPercent > 0 }
            }
            FeedCategory.FINISHED.key -> {
                newData.filter { it.isFinished }
            }
            FeedCategory.PURCHASED.key -> {
                newData.filter { it.isUnLockedWithGem }
            }
            FeedCategory.COLLECT.key -> {
                newData.filter { it.isCollect }
            }
            else -> emptyList()
        }

        // The whole list is replaced and fully rebound, unlike the ranged inserts used by the feed
        // list.
        items.clear()
        // Same mapping as the feed list: oriLayout 1 gives 2, and any other value gives 1.
        items.addAll(list.map { DailyWorkItem(if (1 == it.oriLayout) 2 else 1, it) })
        adapter.notifyDataSetChanged()
        if (list.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    override fun initImmersionBar() {
    }

    companion object {
        const val defaultPosition = 0
    }
}
