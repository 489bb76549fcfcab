/*
 * getFeedData rebuilds the list on every call from FeedCatalog and the saved string, and saveOrder
 * writes that string and posts FeedUpdateEvent. The returned list keeps the catalogue's order;
 * only the values inside the Feed entries change.
 */
package app.sound

import app.feed.FeedCatalog
import app.feed.FeedUpdateEvent
import com.calvofen.by.number.data.model.Feed
import com.calvofen.by.number.data.model.FeedData
import org.greenrobot.eventbus.EventBus
import prefs.PrefKey

/**
 * The Library's feeds: FeedCatalog's feeds in the order the user saved in the edit sheet
 * (pref "pref_feed_order", feed ids joined by commas), else in the catalogue's order.
 */
object FeedRepository {
    private val orderPref = PrefKey("pref_feed_order", "")

    @JvmStatic
    fun getInstance(): FeedRepository = this

    @JvmStatic
    fun getFeedData(): FeedData {
        val catalog = FeedCatalog.feedData
        // An empty preference splits to [""], which filters to an empty list, so the catalogue is
        // returned as it is.
        val saved = orderPref.value.orEmpty().split(',').filter { it.isNotEmpty() }
        if (saved.isEmpty()) return catalog
        val feeds = catalog.feeds.map { feed ->
            val index = saved.indexOf(feed.feedId)
            // Fixed feeds and feeds missing from the saved string are kept as they are. A saved
            // feed at index i gets i plus the number of fixed feeds: with two fixed feeds and
            // "c,a", c gets 2 and a gets 3.
            if (feed.fixed || index < 0) feed else Feed(feed.feedId, index + catalog.feeds.count { it.fixed }, feed.fixed)
        }
        return FeedData(catalog.version, feeds)
    }

    fun getFeeds(): List<Feed> = getFeedData().feeds

    /** Saves the order of the non-fixed feeds and tells the Library. */
    fun saveOrder(feeds: List<Feed>) {
        // Ids are joined in the order given. Fixed feeds may be included, because getFeedData
        // ignores them.
        orderPref.value = feeds.joinToString(",") { it.feedId }
        EventBus.getDefault().post(FeedUpdateEvent())
    }
}
