/*
 * Builds the rows of the Daily, Explore and Oil explore lists from ContentCatalog. Each loader
 * reads the catalog on the IO dispatcher and then writes the view model's value after withContext
 * returns, back on the caller's dispatcher. The register extension lets delegates typed for Any be
 * registered under a concrete row class.
 */
package app.feed2

import app.adapter.category.CategoryHeader
import app.content.ContentCatalog
import app.viewmodel.DailyViewModel
import app.viewmodel.ExploreViewModel
import app.viewmodel.ListData
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Days of daily works added per load. */
private const val DAILY_PAGE_DAYS = 3

/** Cards of Oil explore between two ad rows. */
private const val ADS_EVERY = 4

/** Adds the next days of daily works, dated before [beforeTime], to [viewModel].records. */
suspend fun loadDailyWorks(beforeTime: Long, viewModel: DailyViewModel) {
    val older = withContext(Dispatchers.IO) {
        // Only groups strictly older than beforeTime are kept, so passing the oldest loaded date
        // never repeats that day; each call adds at most three days.
        ContentCatalog.dailyGroups(beforeTime).filter { it.date < beforeTime }.take(DAILY_PAGE_DAYS)
    }
    // Appends to the rows already there; a null value counts as empty.
    viewModel.records.value = viewModel.records.value.orEmpty() + older
}

/** Explore: the header row of the header category's works, then one row per theme. */
suspend fun loadExplore(viewModel: ExploreViewModel) {
    val rows = withContext(Dispatchers.IO) {
        // There is a header row only when a header category exists; otherwise listOfNotNull drops
        // it and the list holds just the themes.
        val header = ContentCatalog.headerCategory()?.let { CategoryHeader(it, ContentCatalog.categoryWorks(it.id)) }
        listOfNotNull<Any>(header) + ContentCatalog.themes()
    }
    viewModel.vipState.value = ListData(rows)
}

/** Oil explore: every category card, with an ad row after every few cards. */
suspend fun loadOilExplore(currentTime: Long, viewModel: ExploreViewModel) {
    val rows = withContext(Dispatchers.IO) {
        val list = ArrayList<Any>()
        ContentCatalog.categories().forEachIndexed { i, category ->
            list.add(category)
            // With ADS_EVERY at 4, an ad row follows the 4th, 8th and 12th cards, that is after
            // indices 3, 7 and 11; fewer than four categories give no ad row.
            if ((i + 1) % ADS_EVERY == 0) list.add(ExploreItem())
        }
        list
    }
    viewModel.categoryData.value = ListData(rows)
}

/**
 * The row delegates of Daily and Explore take any item (each is an ItemViewBinder of Any), which the typed
 * MultiTypeAdapter.register does not accept for a row class: registered here under that class.
 */
@Suppress("UNCHECKED_CAST")
fun MultiTypeAdapter.register(clazz: Class<*>, delegate: ItemViewDelegate<Any, *>) =
    register(clazz as Class<Any>, delegate)
