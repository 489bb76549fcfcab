/*
 * Shows a non-cancelable bottom sheet that lists the editable feed categories in a four-column
 * grid with drag support. initData wires the close button, grid, touch helper, adapter and
 * spacing. initView then reads feeds from FeedRepository, sorts them with FeedComparator, drops
 * the fixed ones and refreshes the adapter. The sheet and FeedEditAdapter share one feeds list, so
 * drags reorder it in place.
 */
package app.feed.edit

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import app.common.SpaceItemDecoration
import app.sound.FeedRepository
import app.databinding.BottomSheetBaseBinding
import device.DeviceInfo
import app.drag.ItemTouchCallback
import app.paint.SheetClickListener
import ui.base.viewmodel.PremiumViewModel
import com.calvofen.by.number.data.model.Feed
import free.game.paint.life.relax.by.number.R
import ui.base.view.BaseBottomSheetFragment

class FeedCategoryEditSheet : BaseBottomSheetFragment<BottomSheetBaseBinding, PremiumViewModel>() {

    /**
     * This is the same ArrayList instance handed to FeedEditAdapter, so moves made there change
     * this list directly.
     */
    val feeds = ArrayList<Feed>()
    lateinit var adapter: FeedEditAdapter

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun getLayoutId(): Int {
      return R.layout.sheet_feed_category_edit
    }

    override fun initView() {
        val total = FeedRepository.getInstance().getFeeds().sortedWith(FeedComparator())
        // 固定分类不参与编辑
        val cates = total
            .filter { !it.fixed }

        feeds.clear()
        feeds.addAll(cates)
        // adapter is lateinit and is only assigned in initData, so this line throws if initView
        // runs before initData.
        adapter.notifyDataSetChanged()
    }

    override fun initData() {
        isCancelable = false
        binding.btnClose.setOnClickListener(SheetClickListener(this, 1))
        binding.recyclerView.setLayoutManager(GridLayoutManager(context, 4))

        val mCallback = ItemTouchCallback()
        ItemTouchHelper(mCallback).attachToRecyclerView(binding.recyclerView)

        adapter = FeedEditAdapter(feeds)
        binding.recyclerView.setAdapter(adapter)
        val space = DeviceInfo.dp2px(4F)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(space, space, space, space))
    }
}
