/*
 * Sends a tap, by kind, to a category or theme screen, or to the terms of use in the web screen.
 * The context comes from the tapped view or from the owning fragment.
 */
package app.adapter.category

import android.view.View
import androidx.fragment.app.Fragment
import com.calvofen.by.number.ui.content.CategoryActivity
import com.calvofen.by.number.ui.content.ThemeActivity
import com.calvofen.by.number.ui.web.WebContentActivity
import web.WebItem

/**
 * kind 0: a theme row opens its theme (owner Theme), Explore's header row its category; 1: the finish screen's terms link (owner an
 * Activity); 2: the settings terms row (owner a Fragment).
 */
class TermsClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // A CategoryHeader owner opens its category. Any other owner is cast to Theme and
            // throws ClassCastException if it is not one.
            0 -> if (owner is CategoryHeader) CategoryActivity.start(v.context, owner.category)
                else ThemeActivity.startTheme(v.context, (owner as Theme).themeId)
            1 -> WebContentActivity.launch(v.context, WebItem.termsOfUse(v.context))
            else -> {
                val context = (owner as Fragment).requireContext()
                WebContentActivity.launch(context, WebItem.termsOfUse(context))
            }
        }
    }
}
