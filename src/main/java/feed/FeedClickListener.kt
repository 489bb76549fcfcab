/*
 * Posts a PaintFeedChange on the default EventBus, then passes the same click to a
 * PaintClickListener with kind 1 for the activity, so the event goes out first.
 */
package feed

import android.view.View
import com.calvofen.by.number.event.PaintFeedChange
import com.calvofen.by.number.ui.core.finish.PaintFinishActivity
import org.greenrobot.eventbus.EventBus
import paint.PaintClickListener

/** kind 2: the finish screen's feed icon goes to the main screen's library tab. */
class FeedClickListener(private val activity: PaintFinishActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        EventBus.getDefault().post(PaintFeedChange())
        PaintClickListener(activity, 1).onClick(v)
    }
}
