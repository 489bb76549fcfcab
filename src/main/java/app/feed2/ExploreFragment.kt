/*
 * Lists themed paint rows in a vertical list, where a CategoryHeader row carries works that can be
 * opened and that track paint progress. The view model's vipState LiveData replaces the whole
 * list. Paint-record events, VIP-state events and the paintRecords LiveData only rebind the header
 * row through refreshVipItem, which looks up the header's position again on each call. The first
 * load starts from enableOptionsMenu in the view model's scope.
 */
package app.feed2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.category.CategoryHeader
import app.adapter.category.ThemeAdapter
import app.adapter.category.ThemeItem
import app.adapter.category.ThemeListDelegate
import app.databinding.ExploreBinding
import app.decoration.SpacingItemDecoration
import app.paint.PaintOpener
import app.revenue.Analytics
import device.DeviceInfo
import app.viewmodel.ExploreViewModel
import billing.VipStateChangeEvent
import com.calvofen.by.number.event.PaintRecordChangeEvent
import com.drakeet.multitype.MultiTypeAdapter
import free.game.paint.life.relax.by.number.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.base.view.BaseFragment

class ExploreFragment : BaseFragment<ExploreBinding, ExploreViewModel>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Holds mixed ThemeItem and CategoryHeader rows and is shared with the adapter by reference.
     */
    private val items = ArrayList<Any>()
    private val adapter = MultiTypeAdapter()

    init {
        adapter.register(ThemeItem::class.java, ThemeListDelegate())
        // Tapping a work inside the header row logs the click and opens the work, with a callback
        // tied to this fragment.
        adapter.register(CategoryHeader::class.java, ThemeAdapter { paintWorkItem ->
            Analytics.logEvent(
                "paint_resource_click",
                "from", "category",
                "category_id", "wallpaper"
            )
            val callback = SoundCache(paintWorkItem, this)
            PaintOpener.open(requireContext(), paintWorkItem, callback)
        })
    }

    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_main_explore
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBillVipStateChangeEvent(event: VipStateChangeEvent) {
        // A VIP change only rebinds the header row and leaves the list content as it is.
        refreshVipItem()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePaintRecordChangeEvent(event: PaintRecordChangeEvent) {
        val record = event.record
        // Only the first CategoryHeader is checked; when no header is present, the event is
        // ignored.
        val vipItem = items.firstOrNull() { it is CategoryHeader }
        if (vipItem is CategoryHeader) {
            // The header row's work with this record takes it, and the row is rebound.
            vipItem.works.firstOrNull { it.itemId == record.itemId }?.updateWithPaintRecord(record)
            refreshVipItem()
        }
    }

    override fun enableOptionsMenu() {
        setHasOptionsMenu(true)
        viewModel.vipState.observe(this) { vipState ->
            items.clear()
            items.addAll(vipState.data)
            adapter.notifyDataSetChanged()

        }
        // Any change in paint records rebinds the header row; the items themselves are not
        // replaced here.
        viewModel.paintRecords.observe(this) { refreshVipItem() }
        viewModel.viewModelScope.launch { loadExplore(viewModel) }
    }

    override fun initImmersionBar() {
    }

    override fun initData() {
        val layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = null
        // Converts 4 dp to pixels for the current screen density and uses that value for the last
        // two decoration arguments.
        val spacing = DeviceInfo.dpToPx(4)
        val groupDecoration = SpacingItemDecoration(0, 0, spacing, spacing)
        binding.recyclerView.addItemDecoration(groupDecoration)
        adapter.items = items
        binding.recyclerView.adapter = adapter
    }

    fun refreshVipItem() {
        // indexOfFirst returns -1 when no header has arrived yet, for example before the first
        // vipState value, and then nothing is notified.
        val pos = items.indexOfFirst { it is CategoryHeader }
        if (pos >= 0) {
            adapter.notifyItemChanged(pos)
        }
    }

}
