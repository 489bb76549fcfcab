/*
 * Only kind 2 does anything. Once the reward is earned, the close finishes the ad at once. Before
 * that it shows RewardQuitDialog and finishes only when the user chooses quit, so choosing to stay
 * keeps the ad running.
 */
package app.paint

import android.view.View
import com.norroro.ads.sdk.custom.reward.AcbCustomRewardActivity
import com.norroro.ads.sdk.custom.reward.RewardQuitDialog

/** Kind 2: the reward ad's close button; before the reward is earned it asks first, and quitting earns nothing. */
class CloseClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                val activity = owner as AcbCustomRewardActivity
                if (activity.rewardEarned) {
                    activity.finishAd(true)
                    return
                }
                RewardQuitDialog(activity).apply {
                    quitListener = object : RewardQuitDialog.OnQuitListener {
                        override fun onChoice(quit: Boolean) {
                            if (quit) activity.finishAd(true)
                        }
                    }
                }.show()
            }
        }
    }
}
