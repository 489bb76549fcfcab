/*
 * Click listener for one BottomNavigation item that holds the item and its page index. On a tap it
 * updates the selection state shared on the navigation and then forwards the index.
 */
package ui.lazyview

import android.view.View
import com.calvofen.by.number.ui.view.BottomNavigation
import com.calvofen.by.number.ui.view.BottomNavigationItem

class NavItemClick(
    private val navigation: BottomNavigation,
    private val item: BottomNavigationItem,
    private val pageIndex: Int
) : View.OnClickListener {
    /**
     * Marks the tapped item selected and the others not, then tells the callback, also for the page
     * already selected (the callback ignores a repeat itself).
     */
    override fun onClick(v: View?) {
        // Identity comparison selects exactly the tapped item view and clears every other.
        navigation.layoutItemViews.values.forEach { it.isSelected = it === item }
        navigation.selectedPage = pageIndex
        navigation.itemCallback?.invoke(pageIndex)
    }
}
