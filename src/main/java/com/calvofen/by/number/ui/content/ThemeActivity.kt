/*
 * Lists the categories of one theme in a two-column grid, and opens CategoryActivity for a tapped
 * category. The theme id comes from a string extra set by startTheme; a null or empty id closes
 * the screen. loadData watches the view model's category list, refills the list the adapter shares
 * and redraws, then asks for the theme to load.
 */
package com.calvofen.by.number.ui.content

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import ui.base.view.BaseActivity2
import app.adapter.category.CategoryItemAdapter
import app.adapter.category.ThemeItem
import com.calvofen.by.number.data.model.CategoryWorkResource
import com.drakeet.multitype.MultiTypeAdapter
import common.SpaceItemDecoration
import app.databinding.ContentToolbarBindingBase
import free.game.paint.life.relax.by.number.R
import logging.Logger
import util.SplashHost
import viewmodel.ThemeViewModel
import java.util.ArrayList

class ThemeActivity : BaseActivity2<ContentToolbarBindingBase, ThemeViewModel>() {

    private val categories = ArrayList<CategoryWorkResource>()
    /**
     * Each CategoryWorkResource is drawn by CategoryItemAdapter, whose click starts
     * CategoryActivity with that category.
     */
    private val adapter = MultiTypeAdapter().apply {
        register(CategoryWorkResource::class.java, CategoryItemAdapter {
            CategoryActivity.start(
                this@ThemeActivity,
                it
            )
        })
    }

    private lateinit var themeId: String

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_theme

    override fun readIntentExtras() {
        val themeId = intent.getStringExtra(KEY_THEME_ID)
        // isEmpty is true for both null and "", so the !! below runs only on a non-empty id.
        if (TextUtils.isEmpty(themeId)) {
            finish()
            return
        }
        Logger.d("ThemeTAG", "themeId = $themeId")
        this.themeId = themeId!!
    }

    override fun initViews() {
        // An id with no entry in THEME_NAMES leaves the title empty.
        binding.toolbar.titleText.text = ThemeItem.THEME_NAMES[themeId]?.let { getString(it) } ?: ""
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.backButton.setOnClickListener {
            onBackPressed()
        }

        val layoutManager = GridLayoutManager(this, 2)
        binding.categoryList.layoutManager = layoutManager
        binding.categoryList.itemAnimator = null
        // The same 8dp gap is used on all four sides of each tile.
        val space = SplashHost.dp(8)
        binding.categoryList.addItemDecoration(
            SpaceItemDecoration(
                space,
                space,
                space,
                space
            )
        )
        // The adapter gets the same list object, so the clear and addAll in loadData are what it
        // shows after notifyDataSetChanged.
        adapter.items = categories
        binding.categoryList.adapter = adapter
    }

    override fun loadData() {
        viewModel.categoryList.observe(this, { data ->
            categories.clear()
            categories.addAll(data)
            adapter.notifyDataSetChanged()
        })
        viewModel.loadTheme(themeId)
    }

    companion object {

        const val DEFAULT_CODE = 0

        private const val KEY_THEME_ID = "key_theme_id"

        @JvmStatic
        fun startTheme(context: Context, themeId: String) {
            val intent = Intent(context, ThemeActivity::class.java)
            intent.putExtra(KEY_THEME_ID, themeId)
            context.startActivity(intent)
        }
    }
}
