/*
 * Shows a dialog that pages through guide items in a ViewPager2 backed by a MultiTypeAdapter. A
 * page-change callback keeps the title and dot indicator matched to the current page. The
 * companion holds preference keys, all defaulting to false, that mark which guides have been
 * shown.
 */
package app.galvovia

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import android.view.ViewGroup
import app.databinding.IntroPagerBindingBase
import com.drakeet.multitype.MultiTypeAdapter
import free.game.paint.life.relax.by.number.R
import prefs.PrefKey
import ui.base.view.BaseDialog

class GalvoViaDialog(context: Context, private val guideItems: List<GalvoViaItem>) : BaseDialog<IntroPagerBindingBase>(context) {
    private val guideAdapter = MultiTypeAdapter()
    init {
        // Registered at construction, so every GalvoViaItem later assigned as adapter items has a
        // binder.
        guideAdapter.register(GalvoViaItem::class.java, GalvoViaAdapter())
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.dialog_rect_guide
    }

    override fun initView() {
        binding.close.setOnClickListener {
            dismiss()
        }
        // The indicator appears only for two or more pages; a single item hides it.
        if (guideItems.size >= 2) {
            binding.indicator.visibility = View.VISIBLE
        } else {
            binding.indicator.visibility = View.GONE
        }
        guideAdapter.items = guideItems
        binding.viewPager.adapter = guideAdapter
        // Turn off change animations on the pager's inner RecyclerView
        val viewPager: ViewGroup = binding.viewPager
        // ViewPager2 does not expose its inner RecyclerView, so the direct children are scanned;
        // only a SimpleItemAnimator has the supportsChangeAnimations switch.
        for (i in 0 until viewPager.childCount) {
            val childAt = viewPager.getChildAt(i)
            if (childAt is RecyclerView) {
                val itemAnimator = childAt.itemAnimator
                if (itemAnimator != null && itemAnimator is SimpleItemAnimator) {
                    itemAnimator.supportsChangeAnimations = false
                }
            }
        }
        binding.indicator.setDotCount(guideItems.size)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // position indexes guideItems directly because that same list backs the adapter.
                binding.title.text = guideItems[position].title
                binding.indicator.setIndicatorPos(position)
            }
        })
        binding.viewPager.currentItem = 0
        // This requires at least one item, since an empty list makes guideItems[0] throw.
        binding.title.text = guideItems[0].title
        binding.indicator.setIndicatorSwitchAnim(0)
        binding.indicator.setIndicatorPos(0)
    }

    companion object {
        val allGuideShowed = PrefKey("key_rect_all_guide_showed", false)
        /**
         * This getter returns the same PrefKey as allGuideShowed, so both names refer to one
         * stored key.
         */
        val guideShown get() = allGuideShowed
        val bombGuideShowed = PrefKey("key_rect_bomb_guide_showed", false)
        val bucketGuideShowed = PrefKey("key_rect_bucket_guide_showed", false)
        val magicWandGuideShowed = PrefKey("key_rect_magic_wand_guide_showed", false)
    }
}
