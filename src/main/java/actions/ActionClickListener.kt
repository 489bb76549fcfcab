/*
 * Handles ad screen taps by kind, and only kind 4 does anything. It calls the activity's
 * reportEvent, posts the click to AdManager over EventBus, and then opens the store page of the
 * ad's app.
 */
package actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.ad.AdEvent
import com.norroro.ads.sdk.cross.CrossAdActivity
import org.greenrobot.eventbus.EventBus

/** Kind 4: a tap on the cross ad opens the promoted app's store page. */
class ActionClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> {
                // With kind 4, any owner other than a CrossAdActivity throws ClassCastException
                // here.
                val activity = owner as CrossAdActivity
                val app = activity.adInfo.appInfo.app
                activity.reportEvent("cross_ad_click")
                // Code 2 (clicked) is posted before the store opens, so the click still counts
                // when no store app can take the intent.
                EventBus.getDefault().post(AdEvent(activity.adInfo.adId, 2))
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$app")))
                } catch (e: ActivityNotFoundException) {
                    activity.logger.debug("no store app for $app")
                }
            }
        }
    }
}
