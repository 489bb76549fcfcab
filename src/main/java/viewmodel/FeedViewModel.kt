/*
 * Pages a feed's catalog works out to observers, keeping one LiveData and one set of shown ids per
 * feed id. Both refresh and loadMore record what they hand out, so no work is delivered twice.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.content.ContentCatalog
import com.calvofen.by.number.data.model.PaintWorkItem
import ui.base.viewmodel.PremiumViewModel

/**
 * One feed page's works, handed out a page at a time: (isLoadMore, works). A refresh hands out
 * only the first page's works not shown yet (the page puts them in front), a load-more the next page.
 */
class FeedViewModel(application: Application) : PremiumViewModel(application) {
    /**
     * Created on first request, so observing before any load gets a LiveData with no value yet.
     */
    private val feedItems = HashMap<String, MutableLiveData<Pair<Boolean, List<PaintWorkItem>?>>>()
    private val shown = HashMap<String, MutableSet<String>>()

    fun getFeedItems(feedId: String): LiveData<Pair<Boolean, List<PaintWorkItem>?>> =
        feedItems.getOrPut(feedId) { MutableLiveData() }

    fun refresh(feedId: String) {
        val ids = shown.getOrPut(feedId) { HashSet() }
        // add returns false for an id already seen, so this filter both drops repeats and records
        // new ids. Example: for works w1 to w10, the first refresh gives w1 to w6 and a second
        // refresh gives an empty list.
        val page = ContentCatalog.feedWorks(feedId).take(PAGE_SIZE).filter { ids.add(it.itemId) }
        (getFeedItems(feedId) as MutableLiveData).value = Pair(false, page)
    }

    fun loadMore(feedId: String) {
        val ids = shown.getOrPut(feedId) { HashSet() }
        // Filters before take, so load-more skips everything shown so far. Continuing the example,
        // it gives w7 to w10, and after that an empty page.
        val page = ContentCatalog.feedWorks(feedId).filter { it.itemId !in ids }.take(PAGE_SIZE)
        page.forEach { ids.add(it.itemId) }
        (getFeedItems(feedId) as MutableLiveData).value = Pair(true, page)
    }

    companion object {
        const val PAGE_SIZE = 6
    }
}
