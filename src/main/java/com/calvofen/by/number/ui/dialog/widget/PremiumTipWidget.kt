/*
 * Fills a premium tip card from a tip drawn at random from PremiumTipPool, so each initView can
 * show a different icon and text. The button click goes to PremiumTipClick with this widget and
 * the value 2.
 */
package com.calvofen.by.number.ui.dialog.widget

import app.databinding.UnlockHeaderBinding
import app.feed2.PremiumTipClick
import app.reward.PremiumTipParams
import app.reward.PremiumTipPool
import com.norroro.app.libcommon.ui.base.view.BaseWidget
import free.game.paint.life.relax.by.number.R
import ui.base.viewmodel.PremiumViewModel

class PremiumTipWidget(
    private val params: PremiumTipParams,
) : BaseWidget<UnlockHeaderBinding, PremiumViewModel>() {

    override fun getLayoutId() = R.layout.widget_premium_tip

    override fun initView() {
        val tip = PremiumTipPool.random()
        mBinding.ivIcon.setImageResource(tip.iconRes)
        mBinding.tvText.setText(tip.textRes)
        mBinding.btnClick.setOnClickListener(PremiumTipClick(this, 2))
    }
}
