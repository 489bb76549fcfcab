/*
 * Sorts ascending by order(); equal orders compare as 0, so a stable sort keeps their existing
 * order.
 */
package app.feed.edit

import com.calvofen.by.number.data.model.Feed

/** Orders feeds by their order(), as the Library tabs are. */
class FeedComparator : Comparator<Feed> {
    override fun compare(lhs: Feed, rhs: Feed): Int = lhs.order().compareTo(rhs.order())
}
