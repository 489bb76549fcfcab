/*
 * Reads the PushItem that PushScheduler stored as JSON and sets tomorrow's alarm before anything
 * else. It then fills in a random category or work according to pushId and picks a notifier from
 * what it found.
 */
package app.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.content.ContentCatalog
import app.notification.PicturePushNotifier
import app.notification.TextPushNotifier
import com.calvofen.by.number.notification.PushItem
import com.google.gson.Gson

/**
 * A push is due: it gets its category or work from the catalogue, shows (with a picture where it
 * has one) and is set again for the same time the next day.
 */
class PushAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra or unparsable content returns before rescheduling, so that push's daily
        // chain ends here.
        val json = intent.getStringExtra("notification_key_content") ?: return
        val item = Gson().fromJson(json, PushItem::class.java) ?: return
        // Rescheduling comes first, so even when push_not_finish finds no begun work and returns,
        // tomorrow's alarm is already set. For example, a push due at 08:00 is set again for 08:00
        // the next day, DAY milliseconds later.
        PushScheduler.schedule(item.copy(time = item.time + DAY).apply { hasRandomLargePicture = item.hasRandomLargePicture })
        when (item.pushId) {
            "push_category" -> item.category = ContentCatalog.categories().randomOrNull()
            // A work to paint right away: the push opens it without the unlock offer.
            "push_paint" -> item.paintResource = ContentCatalog.works().filter { !it.isFinished && !it.isLocked }.randomOrNull()
            // Only a work begun and not finished is worth this reminder.
            "push_not_finish" -> item.paintResource =
                ContentCatalog.works().filter { it.finishPercent > 0 && !it.isFinished }.randomOrNull() ?: return
        }
        // A category or work that was found, or the item's own flag, chooses the picture notifier.
        // A push_category with an empty catalogue and no flag falls back to text.
        val picture = item.category != null || item.paintResource != null || item.hasRandomLargePicture
        (if (picture) PicturePushNotifier() else TextPushNotifier()).showPush(item)
    }

    private companion object {
        /**
         * 86,400,000 ms, a fixed span rather than a calendar day.
         */
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
