/*
 * Custom rewarded ad screen. The base class gets its timer from CountDownManager by countDownKey,
 * and showAd starts it. When the timer finishes, an AdEvent for customAdId is posted on the
 * default EventBus so that subscribers learn the countdown ran out for this ad.
 */
package com.norroro.ads.sdk.custom.reward

import android.os.Bundle
import android.view.View
import app.ad.AdEvent
import app.ad.BaseCountDownAdActivity
import app.databinding2.NativeAdBindingBase
import app.paint.CloseClickListener
import countdown.CountDownManager
import countdown.CountDownTimer
import free.game.paint.life.relax.by.number.R
import org.greenrobot.eventbus.EventBus

class AcbCustomRewardActivity : BaseCountDownAdActivity<NativeAdBindingBase>() {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_acb_custom_reward
    }

    override fun getCountDown(): CountDownTimer? {
        return CountDownManager.create(countDownKey)
    }

    /**
     * The event is posted only from this finish callback, so leaving through ivClose does not post
     * it from this class.
     */
    override fun onCountDownFinished() {
        EventBus.getDefault().post(AdEvent(customAdId, 3))
    }

    override fun initView() {
        super.initView()
        // The close icon is shown from view setup onward rather than after the countdown ends.
        ivClose.visibility = View.VISIBLE
        ivClose.setOnClickListener(CloseClickListener(this, 2))
    }

    override fun showAd() {
        super.showAd()
        CountDownManager.start(countDownKey, 30000L)
    }
}
