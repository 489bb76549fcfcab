/*
 * Sends a tap, by kind, either to a theme's screen or to the privacy policy in the web screen. The
 * context comes from the tapped view or from the owning fragment.
 */
package app.adapter.category

import android.view.View
import androidx.fragment.app.Fragment
import com.calvofen.by.number.ui.content.ThemeActivity
import com.calvofen.by.number.ui.web.WebContentActivity
import web.WebItem

/**
 * kind 0: a theme row opens its theme (owner Theme); 1: the finish screen's privacy link
 * (owner an Activity); 2: the settings privacy row (owner a Fragment).
 */
class PrivacyClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> ThemeActivity.startTheme(v.context, (owner as Theme).themeId)
            1 -> WebContentActivity.launch(v.context, WebItem.privacyPolicy(v.context))
            else -> {
                // Every kind other than 0 and 1 lands here, and requireContext throws when the
                // fragment is not attached.
                val context = (owner as Fragment).requireContext()
                WebContentActivity.launch(context, WebItem.privacyPolicy(context))
            }
        }
    }
}
