/*
 * Builds the unlock dialog for a resource. The close and unlock buttons go to their click
 * handlers, params.info.thumbImg is loaded into the thumbnail, and a reward ad may be shown at
 * once. Ad results go to an UnlockRewardHandler bound to this widget, and failures go to
 * RewardAdFailureHandler.
 */
package com.calvofen.by.number.ui.dialog.widget

import ads.Placements
import adcache.AdManager
import android.annotation.SuppressLint
import app.databinding.UnlockPictureBinding
import app.paint.UnlockCloseClick
import app.reward.RewardAdFailureHandler
import app.reward.UnlockResourceClick
import app.reward.UnlockResourceParams
import app.reward.UnlockRewardHandler
import com.norroro.ads.sdk.config.AdsConfig
import com.norroro.app.libcommon.ui.base.view.BaseWidget
import free.game.paint.life.relax.by.number.R
import image.ImageLoader
import rewardad.RewardAdManager
import ui.base.viewmodel.PremiumViewModel

class UnlockResourceWidget(
    val params: UnlockResourceParams,
) : BaseWidget<UnlockPictureBinding, PremiumViewModel>() {

    override fun getLayoutId() = R.layout.widget_unlock_resource

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        mBinding.btnClose.setOnClickListener(UnlockCloseClick(this, 1))
        mBinding.btnUnlock.setOnClickListener(UnlockResourceClick(this, 0))

        ImageLoader.with(mContext).load(params.info.thumbImg).into(mBinding.ivThumb)

        // With no reward-placement loader, or nothing to peek, the cost is 0 when checked for auto-show.
        val diamondCost = (AdManager.loaderFor(Placements.REWARD)?.peek())?.diamondCost ?: 0

        // Shows the reward ad right away when the ad config allows it
        if (AdsConfig.shouldAutoShow(diamondCost)) {
            // The cost is peeked from the REWARD placement, but the ad shown here uses the
            // REWARD_UNLOCK constant instead.
            RewardAdManager.showAd(
                Placements.REWARD_UNLOCK,
                RewardAdFailureHandler,
                rewardAdResultCallback = UnlockRewardHandler(this)
            )
        }
    }
}
