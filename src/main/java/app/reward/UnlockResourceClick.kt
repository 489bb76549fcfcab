/*
 * Each click asks RewardAdManager to show the unlock placement. A failure goes to
 * RewardAdFailureHandler, and the result goes to a new UnlockRewardHandler bound to this widget,
 * which unlocks and closes on reward.
 */
package app.reward

import ads.Placements
import android.view.View
import com.calvofen.by.number.ui.dialog.widget.UnlockResourceWidget
import rewardad.RewardAdManager

/** kind 0: the unlock button plays the reward video for the locked work. */
class UnlockResourceClick(private val widget: UnlockResourceWidget, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        RewardAdManager.showAd(Placements.REWARD_UNLOCK, RewardAdFailureHandler, rewardAdResultCallback = UnlockRewardHandler(widget))
    }
}
