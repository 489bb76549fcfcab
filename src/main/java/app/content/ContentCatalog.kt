/*
 * All lookups are linear scans over the lists that load builds on first use. The stored
 * PaintRecord is applied to each work during that single read, not on each lookup. Example:
 * dailyGroups(100) over works dated 80, 50, 50, 0 and 120 gives a group for 80 and then one for 50
 * holding two works. The 0 (no daily date) and the 120 are left out.
 */
package app.content

import app.adapter.category.Theme
import app.feed.PaintDateGroup
import app.record.PaintRecordStore
import appbase.AppContextHolder
import com.calvofen.by.number.data.model.CategoryWorkResource
import com.calvofen.by.number.data.model.PaintWorkItem
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The content shipped with the app: assets/content/catalog.json holds the works (with the feeds
 * they belong to and their daily date), the categories and the themes. Read once; every work
 * handed out carries the user's stored PaintRecord.
 */
object ContentCatalog {
    private const val CATALOG = "content/catalog.json"

    /**
     * These classes are read from the same JSON objects as the works and themes, to pick up a
     * work's feed ids and daily date and a theme's category ids.
     */
    private class WorkEntry(val itemId: String = "", val feeds: List<String>? = null, val daily: String? = null)
    private class ThemeEntry(val themeId: String = "", val categories: List<String>? = null)

    private class Content(
        val works: List<PaintWorkItem>,
        val feeds: Map<String, List<PaintWorkItem>>,
        val categories: List<CategoryWorkResource>,
        val themes: List<Theme>,
        val headerCategory: String?,
    )

    /**
     * Kotlin's lazy is synchronized by default, so the first access from any thread reads the
     * asset only once. If load throws, the next access tries again.
     */
    private val content: Content by lazy { load() }

    private fun load(): Content {
        val gson = Gson()
        val json = AppContextHolder.getAppContext().assets.open(CATALOG).bufferedReader().use { it.readText() }
        val root = gson.fromJson(json, JsonObject::class.java)
        val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val works = ArrayList<PaintWorkItem>()
        val feeds = LinkedHashMap<String, MutableList<PaintWorkItem>>()
        // The catalog must hold works, categories and themes arrays; a missing array fails the
        // read with a NullPointerException.
        root.getAsJsonArray("works").forEach { element ->
            val work = gson.fromJson(element, PaintWorkItem::class.java)
            val entry = gson.fromJson(element, WorkEntry::class.java)
            // A daily date that does not parse throws ParseException and fails the whole read.
            // Dates are parsed in the device's time zone.
            entry.daily?.let { work.onlineTime = dayFormat.parse(it)!!.time }
            PaintRecordStore.get(work.itemId)?.let { work.updateWithPaintRecord(it) }
            works.add(work)
            // Feeds keep the order in which their ids first appear, and each feed keeps its works
            // in catalog order.
            entry.feeds?.forEach { feeds.getOrPut(it) { ArrayList() }.add(work) }
        }
        val categories = root.getAsJsonArray("categories").map { gson.fromJson(it, CategoryWorkResource::class.java) }
        // A theme's unknown category ids are dropped; known ids become category objects, kept in
        // the theme's own order.
        val themes = root.getAsJsonArray("themes").map { gson.fromJson(it, ThemeEntry::class.java) }.map { theme ->
            Theme(theme.themeId, theme.categories.orEmpty().mapNotNull { id -> categories.firstOrNull { it.id == id } })
        }
        // A missing headerCategory key gives null, so headerCategory() then returns null too.
        return Content(works, feeds, categories, themes, root.get("headerCategory")?.asString)
    }

    @JvmStatic
    fun findWork(itemId: String): PaintWorkItem? = content.works.firstOrNull { it.itemId == itemId }

    fun feedWorks(feedId: String): List<PaintWorkItem> = content.feeds[feedId].orEmpty()

    fun works(): List<PaintWorkItem> = content.works

    fun categories(): List<CategoryWorkResource> = content.categories

    fun findCategory(id: String): CategoryWorkResource? = content.categories.firstOrNull { it.id == id }

    /**
     * The category's work ids are resolved one by one and ids with no matching work are dropped. A
     * category that is not found gives an empty list.
     */
    fun categoryWorks(id: String): List<PaintWorkItem> =
        findCategory(id)?.works.orEmpty().mapNotNull { findWork(it) }

    fun themes(): List<Theme> = content.themes

    fun findTheme(themeId: String): Theme? = content.themes.firstOrNull { it.themeId == themeId }

    /** The category whose works the Explore header row shows. */
    fun headerCategory(): CategoryWorkResource? = content.headerCategory?.let { findCategory(it) }

    /** The daily works grouped by day, newest first, leaving out days after [untilTime]. */
    fun dailyGroups(untilTime: Long): List<PaintDateGroup> =
        content.works.filter { it.onlineTime in 1..untilTime }
            .groupBy { it.onlineTime }
            .map { (date, works) -> PaintDateGroup(date, works) }
            .sortedByDescending { it.date }
}
