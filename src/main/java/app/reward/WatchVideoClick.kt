/*
 * Every click, whatever its kind, hands off to widget.showRewardAd, which deals with the ad and
 * its result.
 */
package app.reward

import android.view.View
import com.calvofen.by.number.ui.dialog.widget.WatchVideoWidget

/** kind 0: the watch button plays the reward video. */
class WatchVideoClick(private val widget: WatchVideoWidget, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        widget.showRewardAd()
    }
}
