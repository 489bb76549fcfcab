/*
 * Routes a banner tap by the page's BannerItem type. A daily work goes through
 * PaintResourceChecker before painting, a category page opens that category, and the gold page
 * opens the premium screen with the source "banner".
 */
package e0

import com.calvofen.by.number.billing.BillPremiumActivity
import com.calvofen.by.number.data.model.CategoryWorkResource
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.ui.banner.MainBannerWidget
import com.calvofen.by.number.ui.content.CategoryActivity
import com.youth.banner.listener.OnBannerListener
import opener.PaintStartCallback
import resource.PaintResourceChecker
import ui.banner.BannerItem
import ui.banner.BannerType

/** A tap on a banner page (kind 2): paint the daily work, open the category, or the plans. */
class BannerClickListener(private val widget: MainBannerWidget, private val kind: Int) : OnBannerListener<Any?> {
    override fun OnBannerClick(data: Any?, position: Int) {
        // Data that is not a BannerItem, or whose payload has the wrong type, is ignored.
        val item = data as? BannerItem ?: return
        val context = widget.context
        // Types other than these three do nothing.
        when (item.type) {
            BannerType.DAILY_PAINT -> (item.data as? PaintWorkItem)?.let { work ->
                PaintResourceChecker.check(context, work, PaintStartCallback(context, work, "daily"))
            }
            BannerType.CATEGORY -> (item.data as? CategoryWorkResource)?.let { CategoryActivity.start(context, it) }
            BannerType.BILL_GOLD -> BillPremiumActivity.start(context, "banner")
            else -> {}
        }
    }
}
