/*
 * Offers a reward video for a feature in a dialog. It shows the feature's icon and, for counted
 * features, the count, then wires the watch and close buttons and may start the ad at once.
 * showRewardAd reports a granted reward through the callbacks in params; its failure callback only
 * shows a toast, and only when isLoading is false.
 */
package com.calvofen.by.number.ui.dialog.widget

import ads.Placements
import adcache.AdManager
import android.view.View
import app.databinding.UnlockDialogBinding
import app.feed2.WatchVideoCloseClick
import app.reward.FeatureRequest
import app.reward.WatchVideoClick
import com.norroro.ads.sdk.config.AdsConfig
import com.norroro.app.libcommon.ui.base.view.BaseWidget
import free.game.paint.life.relax.by.number.R
import rewardad.RewardAdManager
import toast.ToastUtils
import ui.base.viewmodel.PremiumViewModel

class WatchVideoWidget constructor(
    val params: FeatureRequest,
) : BaseWidget<UnlockDialogBinding, PremiumViewModel>() {

    override fun getLayoutId() = R.layout.widget_reward

    override fun initView() {
        mBinding.ivIcon.setImageResource(params.info.iconRes)
        // With a count of 3, tvCount shows "x 3" and the content string is formatted with 3.
        // Without a count, the count view is removed from layout and the watermark text is used.
        if (params.info.hasCount) {
            mBinding.tvCount.visibility = View.VISIBLE
            mBinding.tvCount.text = "x ${params.info.count}"
            mBinding.tvContent.text = mContext.getString(R.string.reward_dialog_prop, params.info.count)
        } else {
            mBinding.tvCount.visibility = View.GONE
            mBinding.tvContent.setText(R.string.reward_dialog_watermark)
        }

        mBinding.btnWatch.setOnClickListener(WatchVideoClick(this, 0))
        mBinding.btnClose.setOnClickListener(WatchVideoCloseClick(this, 1))

        // With no reward-placement loader, or nothing to peek, the cost is 0 when checked for auto-show.
        val diamondCost = AdManager.loaderFor(Placements.REWARD)?.peek()?.diamondCost ?: 0
        // Shows the reward ad right away when the ad config allows it
        if (AdsConfig.shouldAutoShow(diamondCost)) {
            showRewardAd()
        }
    }

    fun showRewardAd() {
        RewardAdManager.showAd(
            "reward_" + params.info.name,
            RewardUnavailableToast
        ) { result ->
            if (result) {
                params.onResult.invoke(true)
                params.onRewarded?.invoke()
            }
        }
    }

    private object RewardUnavailableToast : Function2<Boolean, String, Unit> {
        override fun invoke(isLoading: Boolean, msg: String) {
            if (!isLoading) {
                ToastUtils.show(R.string.tip_no_available_reward_ad)
            }
        }
    }
}
