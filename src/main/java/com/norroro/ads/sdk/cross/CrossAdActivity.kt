/*
 * Shows a full-screen cross-promotion video ad with the promoted app's icon, name and description,
 * taken from the CrossAdInfo in the intent. onCreate registers with EventBus, binds the views and
 * picks a random video; missing info or a missing video file ends the ad as a failure. A countdown
 * timer, found by a key built from the ad id, is paused and resumed along with the activity. Its
 * events arrive on the main thread and update the countdown text, then reveal the close button and
 * post an AdEvent for reward ads. finishAd posts the result and closes the activity, and onDestroy
 * unregisters.
 */
package com.norroro.ads.sdk.cross

import actions.ActionClickListener
import ads.BaseAdActivity
import app.revenue.Analytics
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.settings.SettingsClickListener
import com.bumptech.glide.Glide
import com.norroro.app.libcommon.ui.view.TextureVideoView
import countdown.CountDownEvent
import countdown.CountDownManager
import countdown.CountDownTimer
import app.ad.AdEvent
import free.game.paint.life.relax.by.number.R
import helpers.EventBusUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import player.VideoPlaybackListener
import storage.FileHelper
import util.Logger
import util.SplashHost

class CrossAdActivity : BaseAdActivity() {
    val logger = Logger("LiteAdsTAG").apply {
        addTags("AcbCrossAd", Logger::class.simpleName ?: "")
    }

    lateinit var layoutRoot: View
    lateinit var videoView: TextureVideoView
    lateinit var ivClose: ImageView
    lateinit var tvCountDown: TextView

    lateinit var ivAppIcon: ImageView
    lateinit var tvAppTitle: TextView
    lateinit var tvAppDesc: TextView

    /**
     * Set in onCreate only when the intent carries the info, and finishAd checks it before use.
     */
    lateinit var adInfo: CrossAdInfo
    var videoCompleted = false
    var isDismissed = false
    /**
     * Makes sure the failure AdEvent is posted at most once, even if finishAd(false) runs again.
     */
    var finishRequested = false
    /**
     * The first value is reported as video_id in reportEvent, and the second is the file path
     * passed to FileHelper.getFile.
     */
    var videoResource: Pair<String, String>? = null
    /**
     * The key is built on first use, so adInfo must be set by then; for example, ad id "a1" gives
     * "cross_ad_count_down_event_pref_a1", and every launch of that ad finds the same timer.
     */
    val countDownEventKey = lazy {
        "cross_ad_count_down_event_pref_${adInfo.adId}"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCountDownChangeEvent(event: CountDownEvent) {
        val countDownTimer = getCountDownTimer()
        val timerKey = countDownTimer?.key
        // With no timer or an empty key there is nothing for the event to match, so it is ignored.
        if (TextUtils.isEmpty(timerKey)) {
            return
        }
        // Only events from this ad's own timer are handled.
        if (!TextUtils.equals(event.key, timerKey)) {
            return
        }
        when (event.state) {
            1 -> {
                // Rounds to the nearest second with halves going up: 2499 ms gives 2999 / 1000 =
                // 2, and 2500 ms gives 3.
                val remainSecond = (event.remainingMillis + 500) / 1000
                logger.debug("CountDown  onTick, remainSecond $remainSecond")
                tvCountDown.text = remainSecond.toString()
            }
            // When the countdown ends, the close button replaces the number.
            2 -> {
                logger.debug("CountDown  onFinish")
                ivClose.setVisibility(View.VISIBLE)
                tvCountDown.setVisibility(View.GONE)
                if (adInfo.isRewardAd) {
                    EventBus.getDefault()
                        .post(AdEvent(adInfo.adId, 3))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_cross_ad)
        EventBusUtils.registerSafely(EventBus.getDefault(), this)

        // The nullable cast gives null when the "cross_ad" extra is missing.
        val info = intent.getSerializableExtra("cross_ad") as CrossAdInfo?
        logger.debug("onCreate, info = ${info}")
        if (info == null) {
            // adInfo is still unset here, so finishAd posts no event and just closes the activity.
            finishAd(false)
            return
        }
        adInfo = info

        layoutRoot = findViewById(R.id.layout_root)
        videoView = findViewById(R.id.video_view)
        ivClose = findViewById(R.id.iv_close)
        tvCountDown = findViewById(R.id.tv_count_down)
        ivAppIcon = findViewById(R.id.iv_app_icon)
        tvAppTitle = findViewById(R.id.tv_app_title)
        tvAppDesc = findViewById(R.id.tv_app_desc)

        ivClose.setOnClickListener(SettingsClickListener(this, 2))
        layoutRoot.setOnClickListener(ActionClickListener(this, 4))

        Glide.with(this).load(adInfo.appInfo.icon).into(ivAppIcon)
        tvAppTitle.text = adInfo.appInfo.name
        tvAppDesc.text = adInfo.appInfo.description

        // Without a playable video file the ad is ended as a failure.
        if (!initVideoView()) {
            logger.debug("onCreate, initVideoView return false, return")
            finishAd(false)
        }
    }

    private fun initVideoView(): Boolean {
        // An empty resource list gives null, which then leads to a null videoFile.
        videoResource =
            adInfo.appInfo.availableResource.randomOrNull()
        // The resource counts only if its file exists on disk.
        val videoFile = videoResource?.let { FileHelper.getFile(it.second) }
            ?.takeIf { it.exists() }
        logger.debug("initVideoView, videoFile = $videoFile")
        if (videoFile == null) {
            return false
        }
        videoView.setScaleType(TextureVideoView.ScaleType.CENTER_INSIDE)
        videoView.setDataSource(videoFile.getPath())
        videoView.setListener(VideoPlaybackListener(this))
        return true
    }

    override fun onResume() {
        super.onResume()
        // hide the action bars and switch to sticky immersive full screen
        val activity = SplashHost.findActivity(this)
        if (activity != null) {
            if (activity is AppCompatActivity) {
                activity.supportActionBar?.hide()
                activity.actionBar?.hide()
            }
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        val fullScreenActivity = SplashHost.findActivity(this)
        if (fullScreenActivity != null) {
            val decorView = fullScreenActivity.window.decorView
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
        logger.debug("onResume, isVideoCompleted = $videoCompleted")
        if (!videoCompleted) {
            val countDownTimer = getCountDownTimer()
            // A paused timer goes on; a missing one is left alone.
            val isTimerPaused = countDownTimer?.isPaused ?: true
            if (isTimerPaused) {
                getCountDownTimer()?.resume()
            }
            // Playback restarts only while the video has not completed.
            videoView.play()
        }
    }

    override fun onPause() {
        super.onPause()
        logger.debug("onPause, isVideoCompleted = $videoCompleted")
        if (!videoCompleted) {
            getCountDownTimer()?.pause()
            videoView.pause()
        }
    }

    fun finishAd(success: Boolean) {
        logger.debug("finishAd, success = $success")
        // A success posts code 4 every time it is called, while a failure posts code 1 once,
        // guarded by finishRequested.
        if (success) {
            EventBus.getDefault()
                .post(AdEvent(adInfo.adId, 4))
        } else {
            if (!finishRequested) {
                finishRequested = true
                // adInfo is unset when the activity was started without ad info
                if (::adInfo.isInitialized) {
                    EventBus.getDefault().post(AdEvent(adInfo.adId, 1))
                }
            }
        }
        // Every path closes the activity.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregisterSafely(EventBus.getDefault(), this)
    }

    /**
     * The back key is ignored, so it cannot dismiss the ad.
     */
    override fun onBackPressed() {}

    fun getCountDownTimer(): CountDownTimer? {
        // The result may be null, and callers use safe calls on it.
        return CountDownManager.getTimer(countDownEventKey.value)
    }

    fun reportEvent(eventName: String) {
        // Any exception thrown here, including one from reading an unset adInfo, is caught and
        // printed. A missing video resource is reported as an empty video_id.
        try {
            Analytics.logEvent(eventName, "app", adInfo.appInfo.app, "video_id", videoResource?.first ?: "")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
