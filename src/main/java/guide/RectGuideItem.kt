/*
 * Lists the gesture guide pages, each pairing a raw animation resource with a title string. The
 * title is fetched through the app context on every read, so it follows the current resources.
 */
package guide

import app.galvovia.GalvoViaItem
import appbase.AppContextHolder
import free.game.paint.life.relax.by.number.R

/** The pixel painter's gesture guide pages. */
enum class RectGuideItem(override val animation: Int, private val titleRes: Int) : GalvoViaItem {
    SCALE(R.raw.guide_scale, R.string.guide_scale),
    CLICK_PAINT(R.raw.guide_click_paint, R.string.guide_click_paint),
    LONG_PAINT(R.raw.guide_long_paint, R.string.guide_long_paint),
    BOMB(R.raw.guide_bomb, R.string.guide_bomb),
    BUCKET(R.raw.guide_bucket, R.string.guide_bucket),
    MAGIC_WAND(R.raw.guide_magic_wand, R.string.guide_magic_wand);

    override val title: CharSequence
        get() = AppContextHolder.getContext().getString(titleRes)
}
