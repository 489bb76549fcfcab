/*
 * Bottom tab bar that maps page indexes 0 to 5 to BottomNavigationItem views. Each item's click
 * goes to NavItemClick with the bar, the item and its index. selectPage simulates a click on the
 * item for an index, and construction ends by selecting page 0.
 */
package com.calvofen.by.number.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import free.game.paint.life.relax.by.number.R
import ui.lazyview.NavItemClick

class BottomNavigation : ConstraintLayout {

    companion object {
        const val INITIAL_PAGE_INDEX = 0
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    val layoutItemViews = HashMap<Int, BottomNavigationItem>()

    var selectedPage: Int = -1

    var itemCallback: ((pageIndex: Int) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_navigation, this, true)

        layoutItemViews[0] = findViewById(R.id.layout_library)
        // These items are optional in the layout
        findViewById<BottomNavigationItem>(R.id.layout_explore)?.let { layoutItemViews[1] = it }
        findViewById<BottomNavigationItem>(R.id.layout_explore_oil)?.let { layoutItemViews[2] = it }
        findViewById<BottomNavigationItem>(R.id.layout_daily)?.let { layoutItemViews[3] = it }
        findViewById<BottomNavigationItem>(R.id.layout_my_work)?.let { layoutItemViews[4] = it }
        layoutItemViews[5] = findViewById(R.id.layout_setting)

        layoutItemViews.forEach { entry ->
            entry.value.setOnClickListener(NavItemClick(this, entry.value, entry.key))
        }

        // Listeners are attached first so that this click reaches NavItemClick. itemCallback is
        // still null at this point, because it can only be set after construction.
        selectPage(INITIAL_PAGE_INDEX)
    }

    fun setItemClickCallback(itemCallback: (pageIndex: Int) -> Unit) {
        this.itemCallback = itemCallback
    }

    fun selectPage(pageIndex: Int) {
        // An index with no view does nothing, for example 3 when layout_daily is missing.
        layoutItemViews[pageIndex]?.performClick()
    }
}
