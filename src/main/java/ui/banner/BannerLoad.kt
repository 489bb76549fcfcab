/*
 * Loads the Library banner's pages off the main thread and puts them into MainBannerWidget.
 * BannerLoadTask builds the list on the IO dispatcher and then calls BannerLoadCallback. The
 * callback replaces the widget's items in place and gives that list to the adapter.
 */
package ui.banner

import app.content.ContentCatalog
import com.calvofen.by.number.ui.banner.MainBannerWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Puts the loaded pages into the banner (its adapter keeps its own copy of the list). */
class BannerLoadCallback(private val widget: MainBannerWidget) : (List<BannerItem>) -> Unit {
    override fun invoke(pages: List<BannerItem>) {
        widget.items.clear()
        widget.items.addAll(pages)
        widget.bannerAdapter.setDatas(widget.items)
    }
}

/**
 * The banner's load, run by the launch in MainBannerWidget: today's daily work (or the newest),
 * the first categories, then the gold-plan page.
 */
class BannerLoadTask(private val callback: BannerLoadCallback) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pages = withContext(Dispatchers.IO) {
            val pages = ArrayList<BannerItem>()
            // With no group for now, or a group with no works, no daily page is added and the
            // banner starts with the categories.
            ContentCatalog.dailyGroups(System.currentTimeMillis()).firstOrNull()?.works?.firstOrNull()
                ?.let { pages.add(BannerItem(BannerType.DAILY_PAINT, it)) }
            ContentCatalog.categories().take(2).forEach { pages.add(BannerItem(BannerType.CATEGORY, it)) }
            // Always added, and always last; the bare Any() payload is there only because every
            // page needs one.
            pages.add(BannerItem(BannerType.BILL_GOLD, Any()))
            pages
        }
        // Runs once withContext has returned, so it is back in the launching coroutine's context
        // rather than on IO.
        callback(pages)
    }
}
