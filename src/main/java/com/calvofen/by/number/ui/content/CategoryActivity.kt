/*
 * Shows the works of one category in a two-column staggered grid, under a header built from the
 * category's picture, title, count and main colour. The category arrives as a serializable extra
 * put there by start, and readIntentExtras closes the screen when it is missing. loadData watches
 * the view model's list for the category id, refills the shared items list in place and redraws
 * the grid, then asks for the load. Two main-thread event-bus handlers keep rows current: a VIP
 * change redraws every row, and a paint record change redraws only the matching work.
 */
package com.calvofen.by.number.ui.content

import app.revenue.Analytics
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ui.base.view.BaseActivity2
import billing.VipStateChangeEvent
import bus.EventBusHelper
import com.calvofen.by.number.data.model.CategoryWorkResource
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.event.PaintRecordChangeEvent
import image.ImageLoader
import app.databinding.CategoryBindingBase
import free.game.paint.life.relax.by.number.R
import opener.ItemOpener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.CategoryViewModel
import app.adapter.work.DailyWorkItem
import app.adapter.work.WorkListAdapter
import java.util.ArrayList
import androidx.core.graphics.ColorUtils

class CategoryActivity : BaseActivity2<CategoryBindingBase, CategoryViewModel>() {

    /**
     * The adapter holds this same list object, so loadData and the record handler change it in
     * place and then notify; swapping in a new list would leave the adapter showing the old one.
     */
    private val items = ArrayList<DailyWorkItem>()
    private val adapter = WorkListAdapter(items)

    /**
     * Set only by readIntentExtras; initViews, loadData and the click handler all read it and
     * would throw if it was never set.
     */
    private lateinit var category: CategoryWorkResource

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_category

    override fun readIntentExtras() {
        val category = intent.getSerializableExtra(KEY_CATEGORY)
        // The type check also fails on null, so both a missing extra and a wrong type close the
        // screen.
        if (category !is CategoryWorkResource) {
            finish()
            return
        }
        this.category = category
    }

    override fun initViews() {
        binding.header.backButton.setOnClickListener { onBackPressed() }
        ImageLoader.with(this).asBitmap()
            .load(category.thumbImg)
            .placeholder(R.drawable.pic_loading_placeholder)
            .error(R.drawable.pic_loading_placeholder)
            .into(binding.header.thumbImage)
        binding.header.titleText.text = category.title
        binding.header.countText.text = category.resourceTotal.toString()
        val startColor = category.mainThumbColor
        binding.topBackground.setBackgroundColor(startColor)

        // endColor is startColor made fully transparent, e.g. 0xFF336699 becomes 0x00336699. The
        // header picture fades into the colour.
        val endColor = ColorUtils.setAlphaComponent(startColor, 0)
        // With TOP_BOTTOM and colours in this order, the strip is transparent at the top and solid
        // mainThumbColor at the bottom.
        binding.header.root.findViewById<View>(R.id.view_gradient).background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(endColor, startColor)
        )

        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.workList.layoutManager = layoutManager
        // With no item animator, notifyItemChanged redraws a row at once, without the default
        // change fade.
        binding.workList.itemAnimator = null
        // Each click logs the library event, but only items whose data is a PaintWorkItem also log
        // the resource event and open the painting.
        adapter.onItemClickListener = { item ->
            Analytics.logEvent(
                "paint_library_item_click",
                "category_id", category.id
            )
            val workItem = item.data
            if (workItem is PaintWorkItem) {
                Analytics.logEvent(
                    "paint_resource_click", "from", "category",
                    "category_id", category.id
                )
                ItemOpener.open(this@CategoryActivity, workItem) {}
            }
        }
        binding.workList.adapter = adapter

        // Registration lets the two @Subscribe methods below receive VIP and paint record events.
        EventBusHelper.register(this)
    }

    override fun loadData() {
        // Each emission replaces the whole list; the observer is tied to this activity's
        // lifecycle.
        viewModel.categoryWorks(category.id).observe(this, { data ->
            items.clear()
            items.addAll(data)
            adapter.notifyDataSetChanged()
        })
        viewModel.loadCategory(category.id)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBillVipStateChangeEvent(event: VipStateChangeEvent) {
        // A VIP change is not tied to one work, so every row is rebound.
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePaintRecordChangeEvent(event: PaintRecordChangeEvent) {
        val record = event.record
        // Finds the first row whose data is a PaintWorkItem with the record's itemId; when none
        // matches, item and data are null and nothing is updated.
        val item = items.firstOrNull {
            val data = it.data
            data is PaintWorkItem && data.itemId == record.itemId
        }
        val data = item?.data
        if (data is PaintWorkItem) {
            data.updateWithPaintRecord(record)
            // The row's position in items is its adapter position, so only that one tile is
            // redrawn.
            val index = items.indexOf(item)
            adapter.notifyItemChanged(index)
        }
    }

    companion object {

        const val DEFAULT_CODE = 0

        private const val KEY_CATEGORY = "key_category"

        @JvmStatic
        fun start(context: Context, category: CategoryWorkResource) {
            val intent = Intent(context, CategoryActivity::class.java)
            intent.putExtra(KEY_CATEGORY, category)
            context.startActivity(intent)
        }
    }
}
