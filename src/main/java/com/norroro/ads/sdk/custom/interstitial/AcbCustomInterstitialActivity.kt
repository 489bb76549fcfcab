/*
 * Custom interstitial ad screen. Its countdown timer is created by CountDownManager under the base
 * class's countDownKey and is started once the ad is shown.
 */
package com.norroro.ads.sdk.custom.interstitial

import android.os.Bundle
import app.ad.BaseCountDownAdActivity
import app.databinding2.AdStatusBarBindingBase
import countdown.CountDownManager
import countdown.CountDownTimer
import free.game.paint.life.relax.by.number.R

class AcbCustomInterstitialActivity : BaseCountDownAdActivity<AdStatusBarBindingBase>() {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_acb_custom_interstitial
    }

    override fun getCountDown(): CountDownTimer? {
        return CountDownManager.create(countDownKey)
    }

    override fun showAd() {
        super.showAd()
        // This runs after the base showAd and uses the same key that getCountDown used to create
        // the timer.
        CountDownManager.start(countDownKey, 3100L)
    }
}
