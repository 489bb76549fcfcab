/*
 * Holds a fixed list of eight pattern drawables. SettingsPrefs.highlightIndex picks one by
 * position, so the order of this list decides which stored index means which pattern. Both
 * drawableRes and specs return what they wrap unchanged.
 */
package app.prefs

import androidx.annotation.DrawableRes
import free.game.paint.life.relax.by.number.R

/** The eight highlight styles for the unpainted areas of the chosen colour: tiled pattern bitmaps. */
object HighlightSpec {
    class Style(@DrawableRes val patternRes: Int) {
        val drawableRes: Int get() = patternRes
    }

    val styles: List<Style> = listOf(
        Style(R.drawable.highlight_pattern_1),
        Style(R.drawable.highlight_pattern_2),
        Style(R.drawable.highlight_pattern_3),
        Style(R.drawable.highlight_pattern_4),
        Style(R.drawable.highlight_pattern_5),
        Style(R.drawable.highlight_pattern_6),
        Style(R.drawable.highlight_pattern_7),
        Style(R.drawable.highlight_pattern_8)
    )

    val specs: List<Style> get() = styles
}
