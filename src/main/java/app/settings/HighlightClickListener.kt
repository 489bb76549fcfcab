/*
 * Stores the tapped tile's index first, then updates the markers of all tiles the fragment holds.
 */
package app.settings

import android.view.View
import app.prefs.SettingsPrefs

/** A highlight-style tile of the settings tab: stores the style and moves the marker to it. */
class HighlightClickListener(private val fragment: SettingsFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        SettingsPrefs.highlightIndex.setValue(index)
        // Only the tapped tile's marker is shown. The others become INVISIBLE, which keeps their
        // layout space, and an index past the list shows no marker.
        fragment.highlightViews.forEachIndexed { i, item ->
            item.ivHighlightSelected.visibility = if (i == index) View.VISIBLE else View.INVISIBLE
        }
    }
}
