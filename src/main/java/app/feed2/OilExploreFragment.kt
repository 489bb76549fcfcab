/*
 * Lists paint categories in a vertical list, mixing category rows that open CategoryActivity with
 * ExploreItem rows drawn by ExploreAdsDelegate. The view model's categoryData LiveData replaces
 * the whole list. The load starts in enableOptionsMenu on a MainScope owned by this fragment.
 */
package app.feed2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.category.CategoryAdapter
import app.databinding.OilExploreBinding
import app.decoration.SpacingItemDecoration
import device.DeviceInfo
import app.viewmodel.ExploreViewModel
import com.calvofen.by.number.data.model.CategoryWorkResource
import com.calvofen.by.number.ui.content.CategoryActivity
import com.drakeet.multitype.MultiTypeAdapter
import free.game.paint.life.relax.by.number.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ui.base.view.BaseFragment

class OilExploreFragment : BaseFragment<OilExploreBinding, ExploreViewModel>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    private val items = ArrayList<Any>()
    private val adapter = MultiTypeAdapter()
    /**
     * MainScope runs on the main dispatcher and lives until onDestroy cancels it.
     */
    private val scope = MainScope()

    init {
        adapter.register(CategoryWorkResource::class.java, CategoryAdapter { categoryWork ->
            CategoryActivity.start(this.requireContext(), categoryWork)
        })
        adapter.register(ExploreItem::class.java, ExploreAdsDelegate())
    }

    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_main_explore_oil
    }

    override fun enableOptionsMenu() {
        setHasOptionsMenu(true)
        // Each value replaces every row. The items list is the adapter's own list from initData,
        // so a full notify follows.
        viewModel.categoryData.observe(this) { vipState ->
            items.clear()
            items.addAll(vipState.data)
            adapter.notifyDataSetChanged()

        }
        // The time is read once per call and passed to the load.
        val currentTime = System.currentTimeMillis()
        // Reads the property once, so the coroutine works with this one instance.
        val viewModel = viewModel
        // The load runs in this fragment's scope, which is cancelled when the fragment is destroyed.
        scope.launch {
            loadOilExplore(currentTime, viewModel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling after super stops any load still running, and a cancelled scope starts no new
        // coroutines.
        scope.cancel()
    }

    override fun initImmersionBar() {
    }

    override fun initData() {
        val layoutManager = LinearLayoutManager(context)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = null
        // Converts 12 dp to pixels, three times the spacing that ExploreFragment uses.
        val spacing = DeviceInfo.dpToPx(12)
        val groupDecoration = SpacingItemDecoration(0, 0, spacing, spacing)
        binding.recyclerView.addItemDecoration(groupDecoration)
        adapter.items = items
        binding.recyclerView.adapter = adapter
    }
}
