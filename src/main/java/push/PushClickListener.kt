/*
 * A click on the push screen hands the push content to MainActivity as the
 * notification_key_content extra, then closes the push screen so it is not left in the back stack.
 */
package push

import android.content.Intent
import android.view.View
import com.calvofen.by.number.notification.PushActivity
import com.calvofen.by.number.ui.MainActivity

/** The push screen's content: opens the main screen with the push, which routes it. */
class PushClickListener(private val activity: PushActivity, private val content: String) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, MainActivity::class.java).putExtra("notification_key_content", content))
        activity.finish()
    }
}
