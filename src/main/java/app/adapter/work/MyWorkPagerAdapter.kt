/*
 * Pages the "My work" categories with ViewPager2. Callers fill categories, and each
 * PaintListFragment reads its FeedCategory from its arguments under extra_feed. The page count
 * follows the list size.
 */
package app.adapter.work

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.feed2.FeedCategory
import app.feed2.PaintListFragment

/** One PaintListFragment per "My work" page. */
class MyWorkPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    val categories: MutableList<FeedCategory> = ArrayList()

    override fun getItemCount() = categories.size

    override fun createFragment(position: Int): Fragment =
        PaintListFragment().apply { arguments = bundleOf("extra_feed" to categories[position]) }
}
