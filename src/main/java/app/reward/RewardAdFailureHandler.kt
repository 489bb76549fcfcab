/*
 * Acts as a two-argument callback that shows a no-reward-ad toast when success is false and does
 * nothing otherwise.
 */
package app.reward

import toast.ToastUtils
import free.game.paint.life.relax.by.number.R

/**
 * 广告加载失败
 */
internal object RewardAdFailureHandler : Function2<Boolean, Any?, Unit> {
    override fun invoke(success: Boolean, extra: Any?) {
        if (!success) {
            ToastUtils.show(R.string.tip_no_available_reward_ad)
        }
    }
}
