/*
 * A function object that returns the badge TextView of a BottomNavigationItem, looked up by id on
 * every call.
 */
package ui.lazyview

import android.widget.TextView
import com.calvofen.by.number.ui.view.BottomNavigationItem
import free.game.paint.life.relax.by.number.R

class NavBadgeProvider(private val view: BottomNavigationItem): (()-> TextView) {
    override fun invoke(): TextView {
        return view.findViewById(R.id.tv_navigation_bage)
    }
}
