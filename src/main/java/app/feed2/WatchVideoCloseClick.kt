/*
 * On click, reports false to the widget's result callback, then runs the dismiss action if one is
 * set.
 */
package app.feed2

import android.view.View
import com.calvofen.by.number.ui.dialog.widget.WatchVideoWidget

/** kind 1: closing without the video; the feature stays locked. */
class WatchVideoCloseClick(private val widget: WatchVideoWidget, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        widget.params.onResult(false)
        widget.params.dismissAction?.invoke()
    }
}
