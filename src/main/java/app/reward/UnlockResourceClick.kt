package app.reward

import android.view.View
import com.calvofen.by.number.ui.dialog.widget.UnlockResourceWidget
import rewardad.RewardAdManager

/** kind 0: the unlock button plays the reward video for the locked work. */
class UnlockResourceClick(private val widget: UnlockResourceWidget, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        RewardAdManager.showAd("resource_unlock", RewardAdFailureHandler, rewardAdResultCallback = UnlockRewardHandler(widget))
    }
}
