/*
 * Declares the four My work pages, each pairing an analytics key with a title string resource;
 * categoryId returns the same string as key.
 */
package app.feed2

import androidx.annotation.StringRes
import free.game.paint.life.relax.by.number.R

/** The pages of "My work"; [key] (also [categoryId]) names the page in analytics. */
enum class FeedCategory(val key: String, @StringRes val titleResId: Int) {
    IN_PROGRESS("in_progress", R.string.my_work_in_progress),
    FINISHED("finished", R.string.my_work_finished),
    COLLECT("collect", R.string.my_work_collect),
    PURCHASED("purchased", R.string.my_work_purchased);

    val categoryId: String get() = key
}
