/*
 * Callers fill feeds. Each page's fragment gets its Feed in its arguments under KEY_CATEGORY, and
 * only the visible page is resumed. Because getItemPosition returns POSITION_NONE, every data
 * change recreates all pages.
 */
package app.adapter.work

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.core.os.bundleOf
import app.feed2.FeedListFragment
import com.calvofen.by.number.data.model.Feed

/** One FeedListFragment per feed of the Library, titled by the feed. */
class LibraryPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val feeds: MutableList<Feed> = ArrayList()
    var selectedFeed: Feed? = null

    /**
     * A position outside feeds throws IndexOutOfBoundsException here, and the same holds in
     * getItem and getPageTitle.
     */
    fun getFeed(position: Int): Feed = feeds[position]

    override fun getCount() = feeds.size

    /**
     * Feed must be a type that a Bundle can hold, or bundleOf throws.
     */
    override fun getItem(position: Int): Fragment =
        FeedListFragment().apply { arguments = bundleOf(FeedListFragment.KEY_CATEGORY to feeds[position]) }

    override fun getPageTitle(position: Int): CharSequence = feeds[position].title

    /** Pages are rebuilt when the feed order changes. */
    override fun getItemPosition(item: Any) = POSITION_NONE
}
