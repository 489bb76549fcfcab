/*
 * Pairs a theme id with its categories; THEME_NAMES maps the five known ids to title string
 * resources, and any other id has no entry.
 */
package app.adapter.category

import com.calvofen.by.number.data.model.CategoryWorkResource
import free.game.paint.life.relax.by.number.R

data class Theme(val themeId: String, val categories: List<CategoryWorkResource>) {
    companion object {
        val THEME_NAMES = mapOf(
            "artist" to R.string.theme_artist,
            "collection" to R.string.theme_collection,
            "free" to R.string.theme_free,
            "festival" to R.string.theme_festival,
            "chinese" to R.string.theme_chinese
        )
    }
}
