/*
 * Describes a web page to open. The URL is read from resources when the item is created, and the
 * title is kept as a string id. Serializable lets the item travel in an intent extra.
 */
package web

import android.content.Context
import androidx.annotation.StringRes
import free.game.paint.life.relax.by.number.R
import java.io.Serializable

/** A page for WebContentActivity, with its title. */
class WebItem(val url: String, @StringRes val title: Int) : Serializable {
    companion object {
        fun privacyPolicy(context: Context) = WebItem(context.getString(R.string.url_privacy_policy), R.string.title_privacy_policy)

        fun termsOfUse(context: Context) = WebItem(context.getString(R.string.url_terms_of_use), R.string.title_terms_of_use)
    }
}
