/*
 * Subclasses decide how a push is shown; contentIntent builds the PendingIntent for its tap.
 */
package app.notification

import android.app.PendingIntent
import android.content.Intent
import appbase.AppContextHolder
import com.calvofen.by.number.notification.PushActivity
import com.calvofen.by.number.notification.PushItem

abstract class BasePushNotifier {
    abstract fun showPush(item: PushItem)

    /** A tap opens the push screen, which hands the push on to the main screen; that routes it by its id and cancels it. */
    fun contentIntent(item: PushItem): PendingIntent {
        val context = AppContextHolder.getContext()
        // FLAG_ACTIVITY_NEW_TASK is needed because an application context, not an Activity, starts
        // the screen.
        val intent = Intent(context, PushActivity::class.java)
            .putExtra("notification_key_content", item.toContentExtra())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The request code is the hash of pushId, so different pushes get separate PendingIntents.
        // The same push id reuses its PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras;
        // FLAG_IMMUTABLE stops the receiver from changing the intent.
        return PendingIntent.getActivity(
            context, item.pushId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
