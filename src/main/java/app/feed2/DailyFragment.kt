/*
 * Shows painting works grouped by date in a vertical list that grows by loading older days as the
 * user pulls up at the end. The items list is handed to the adapter in initData, so each change to
 * it is followed by a notify call. The view model's records LiveData replaces the list wholesale,
 * while a paint-record event patches one work in place and rebinds only its group. Each load uses
 * the date of the last shown group as its upper bound, so repeated loads step back in time.
 */
package app.feed2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.category.DailyWorkDelegate
import app.databinding.DailyBinding
import app.feed.PaintDateGroup
import app.paint.PaintOpener
import app.revenue.Analytics
import app.viewmodel.DailyViewModel
import com.calvofen.by.number.event.PaintRecordChangeEvent
import com.drakeet.multitype.MultiTypeAdapter
import free.game.paint.life.relax.by.number.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date
import ui.base.view.BaseFragment

class DailyFragment : BaseFragment<DailyBinding, DailyViewModel>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Shared with the adapter by reference. The records observer replaces it whole, and
     * loadTodayRecords reads it for the next bound.
     */
    private val items = ArrayList<PaintDateGroup>()
    private val adapter = MultiTypeAdapter()

    init {
        // Each date-group row logs the click and then opens the tapped work, with a callback that
        // gets this fragment along with the work.
        adapter.register(PaintDateGroup::class.java, DailyWorkDelegate { paintWorkItem ->
            Analytics.logEvent(
                "paint_resource_click",
                "from", "daily",
                "category_id", "daily"
            )
            val callback = DailyPaintCallback(paintWorkItem, this)
            PaintOpener.open(requireContext(), paintWorkItem, callback)
        })
    }

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_main_daily
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePaintRecordChangeEvent(event: PaintRecordChangeEvent) {
        val record = event.record

        // Only the first group holding a work with the record's itemId is updated; the same work
        // in a later group keeps its old state.
        var changedGroup: PaintDateGroup? = null
        for (dateGroup in items) {
            val target = dateGroup.works.firstOrNull { it.itemId == record.itemId }
            if (target != null) {
                target.updateWithPaintRecord(record)
                changedGroup = dateGroup
                break
            }
        }

        if (changedGroup != null) {
            val pos = items.indexOf(changedGroup)
            // Rebinding one position leaves the other rows untouched. Because initData removes the
            // item animator, this happens without a change animation.
            adapter.notifyItemChanged(pos)
        }
    }

    override fun enableOptionsMenu() {
        setHasOptionsMenu(true)
        viewModel.records.observe(this) { list ->
            items.clear()
            items.addAll(list)
            adapter.notifyDataSetChanged()
            // Ends the pull-up spinner started by the load-more listener, even when the new list
            // equals the old one.
            binding.refreshLayout.finishLoadMore()
        }
        loadTodayRecords()
    }

    override fun initImmersionBar() {
    }

    override fun initData() {
        // Pulling up at the end loads the days before the last group shown.
        binding.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setEnableOverScrollDrag(true)
            setOnLoadMoreListener {
                loadTodayRecords()
            }
        }

        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = null
        adapter.items = items
        binding.recyclerView.adapter = adapter
    }

    fun loadTodayRecords() {
        val currentTime = System.currentTimeMillis()
        val calendar = Calendar.getInstance().apply { time = Date(currentTime) }
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Midnight today in the device's default time zone.
        val dayStartTime = calendar.timeInMillis

        // 当天的 23:59:59.
        val dayEndTime = calendar.timeInMillis + 24 * 60 * 60 * 1000 - 1
        // The first load, with an empty list, uses the end of today. Later loads use the oldest
        // shown group's date, so with groups for two days shown, the next bound is the earlier
        // day's group date.
        val beforeTime = items.lastOrNull()?.date ?: dayEndTime
        // Runs in the view model's scope, so the load is cancelled when the view model is cleared,
        // not when the fragment's view goes away.
        viewModel.viewModelScope.launch { loadDailyWorks(beforeTime, viewModel) }
    }

}
