/*
 * Shows a looping image banner holding one gold-bill item, with a rectangle indicator, a
 * five-second auto-advance and click and page-change listeners, then starts a background load that
 * reports back through a callback bound to this widget. From initView until onDestroy the widget
 * stays on the event bus and redraws the banner when a paint record matches a shown work. onPause
 * and onResume stop and restart the auto-scroll.
 */
package com.calvofen.by.number.ui.banner

import android.text.TextUtils
import bus.EventBusHelper
import app.databinding.BannerBaseBinding
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.event.PaintRecordChangeEvent
import com.norroro.app.libcommon.ui.base.view.BaseWidget
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import e0.BannerClickListener
import free.game.paint.life.relax.by.number.R
import logging.Logger
import java.util.Collections
import ui.banner.BannerImageAdapter
import ui.banner.BannerItem
import ui.banner.BannerLoadCallback
import ui.banner.BannerLoadTask
import ui.banner.BannerType
import ui.banner.MainBannerViewModel
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

class MainBannerWidget: BaseWidget<BannerBaseBinding, MainBannerViewModel>() {
    val items: ArrayList<BannerItem> = ArrayList()
    lateinit var bannerAdapter: BannerImageAdapter

    override fun getLayoutId(): Int {
        return R.layout.widget_main_banner
    }

    override fun initView() {
        // Clearing first keeps a repeated initView from adding a second copy of the item.
        items.clear()

        items.add(BannerItem(BannerType.BILL_GOLD, Any()))

        Collections.shuffle(items)

        bannerAdapter = BannerImageAdapter(items)

        getBinding().banner.adapter = bannerAdapter
        getBinding().banner.addBannerLifecycleObserver(this)
        getBinding().banner.indicator = RectangleIndicator(context)
        // The selected indicator is 12 dp wide with 4 dp gaps and square corners (radius 0).
        getBinding().banner.setIndicatorSelectedWidth(BannerUtils.dp2px(12f).toInt())
        getBinding().banner.setIndicatorSpace(BannerUtils.dp2px(4f).toInt())
        getBinding().banner.setIndicatorRadius(0)
        // The delay between automatic page turns is 5000 ms, that is 5 seconds.
        getBinding().banner.setLoopTime(5000)
        getBinding().banner.setOnBannerListener(BannerClickListener(this, 2))
        getBinding().banner.addOnPageChangeListener(BannerPageChangeListener())
        // Load the banner content in the background and report back through the callback
        with(viewModel) {
            val callback = BannerLoadCallback(this@MainBannerWidget)
            // MainScope runs on the main dispatcher, and the task delivers its result through the
            // callback that holds this widget.
            MainScope().launch(block = BannerLoadTask(callback))
        }
        // The handler below lives only while the widget is on the bus.
        EventBusHelper.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    override fun onPause() {
        super.onPause()
        getBinding().banner.stop()
    }

    override fun onResume() {
        super.onResume()
        getBinding().banner.start()
        Logger.log("NativeAdManagerTAG", "tryUpdateAds")
    }


    /**
     * MAIN delivery puts the adapter refresh on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun handlePaintRecordChangeEvent(event: PaintRecordChangeEvent) {
        val paintRecord = event.record
        // Refresh the banner whenever one of its works has a changed record
        items.forEachIndexed { i, item ->
            if (item.content is PaintWorkItem && TextUtils.equals(item.content.itemId, paintRecord.itemId)) {
                // The whole adapter redraws once per matching item, so two items with the same
                // itemId trigger two refreshes.
                bannerAdapter.notifyDataSetChanged()
            }
        }
    }
}
