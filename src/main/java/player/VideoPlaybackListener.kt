/*
 * Callbacks from the cross ad's video view drive the ad activity: the start reports the show and
 * starts its timer, completion sets a flag on the activity, and an error closes the ad
 * unsuccessfully.
 */
package player

import app.ad.AdEvent
import com.norroro.ads.sdk.cross.CrossAdActivity
import com.norroro.app.libcommon.ui.view.TextureVideoView
import countdown.CountDownManager
import org.greenrobot.eventbus.EventBus

/** The cross ad's video: its start shows the ad and starts the count-down, its end or error end the video. */
class VideoPlaybackListener(private val activity: CrossAdActivity) : TextureVideoView.Listener {
    override fun onStarted() {
        val info = activity.adInfo
        // The count-down runs under the activity's own event key and is 30000 for a reward ad,
        // 3100 otherwise.
        CountDownManager.start(activity.countDownEventKey.value, if (info.isRewardAd) 30000L else 3100L)
        EventBus.getDefault().post(AdEvent(info.adId, 0))
        activity.reportEvent("cross_ad_show")
    }

    override fun onCompleted() {
        activity.videoCompleted = true
    }

    override fun onError() {
        activity.finishAd(false)
    }
}
