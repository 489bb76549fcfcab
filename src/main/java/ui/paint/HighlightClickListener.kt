/*
 * Saves the chosen highlight index, moves the selected mark to the matching row, and invalidates
 * the painting view so it redraws.
 */
package ui.paint

import android.view.View
import app.prefs.SettingsPrefs

/** Picks highlight style index in the painting settings sheet; the painting view redraws with it. */
class HighlightClickListener(private val sheet: PaintSettingsSheet, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        SettingsPrefs.highlightIndexPref.value = index
        // Rows are matched by list position, so highlightViews must be in index order.
        sheet.highlightViews.forEachIndexed { i, view ->
            view.selectedIndicator.visibility = if (i == index) View.VISIBLE else View.INVISIBLE
        }
        // The activity or the view may be missing; then only the saved value and the marks change.
        sheet.activity?.findViewById<View>(free.game.paint.life.relax.by.number.R.id.svg_imageview)?.invalidate()
    }
}
