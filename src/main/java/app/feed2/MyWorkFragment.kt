/*
 * Shows the user's own works in three tabbed pages: in progress, finished and collected. initData
 * builds the pager adapter and binds tabs to pages through TabLayoutMediator. enableOptionsMenu
 * then fills the categories and notifies the adapter, which makes the mediator rebuild the tabs.
 * The lateinit adapter means initData has to run first.
 */
package app.feed2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.work.MyWorkPagerAdapter
import app.databinding.MyWorkBinding
import app.revenue.Analytics
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import free.game.paint.life.relax.by.number.R
import ui.base.view.BaseFragment
import ui.base.viewmodel.PremiumViewModel

class MyWorkFragment : BaseFragment<MyWorkBinding, PremiumViewModel>() {
    private lateinit var pagerAdapter: MyWorkPagerAdapter

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_main_my_work
    }

    override fun enableOptionsMenu() {
        setHasOptionsMenu(true)
        // This order fixes both the page order and the tab order.
        val workCategories = arrayListOf(FeedCategory.IN_PROGRESS, FeedCategory.FINISHED, FeedCategory.COLLECT)
        pagerAdapter.categories.clear()
        pagerAdapter.categories.addAll(workCategories)
        pagerAdapter.notifyDataSetChanged()
    }

    override fun initData() {

        pagerAdapter = MyWorkPagerAdapter(this)

        binding.viewPager.apply {
            adapter = pagerAdapter
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(pagerAdapter.categories[position].titleResId)
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // Each selection logs the id of the category shown on the chosen page.
                val categories = pagerAdapter.categories[position]
                val categoryId = categories.categoryId
                Analytics.logEvent("paint_library_category_changed", "category_id", categoryId)
            }
        })
    }

    override fun initImmersionBar() {

    }



}
