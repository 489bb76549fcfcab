/*
 * Shows the feed tabs with titles or icons from a list of TrackTabItems, matched to the existing
 * tabs by position. The list is copied, and setCurrentItem applies it again before selecting.
 */
package com.calvofen.by.number.ui.view.tablayout

import android.content.Context
import android.util.AttributeSet
import app.tab.TrackTabItem
import com.google.android.material.tabs.TabLayout

/** The Library's feed tabs: titles (or icons) from TrackTabItems over the pager's pages. */
class ColorTrackTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {
    private val trackItems = ArrayList<TrackTabItem>()

    init {
        // Many feeds: the tabs scroll; the selected title takes the dark colour.
        tabMode = MODE_SCROLLABLE
        setTabTextColors(0xFF9E9E9E.toInt(), 0xFF333333.toInt())
    }

    fun setTrackTabItems(items: List<TrackTabItem>) {
        trackItems.clear()
        trackItems.addAll(items)
        applyTrackItems()
    }

    fun setCurrentItem(index: Int) {
        applyTrackItems()
        getTabAt(index)?.select()
    }

    private fun applyTrackItems() {
        // Only positions with both a tab and an item change: with 5 tabs and 3 items, tabs 3 and 4
        // keep what they had. An icon wins over a title.
        for (i in 0 until minOf(tabCount, trackItems.size)) {
            val item = trackItems[i]
            val tab = getTabAt(i) ?: continue
            if (item.iconResId != null) tab.setIcon(item.iconResId) else tab.text = item.title
        }
    }
}
