/*
 * Each push becomes a PendingIntent alarm that carries the whole item as its extra. nextTime
 * supplies the first due time, and PushAlarmReceiver reschedules every following day.
 */
package app.push

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import appbase.AppContextHolder
import com.calvofen.by.number.notification.PushItem
import java.util.Calendar

/** Local pushes: each one is an alarm that wakes PushAlarmReceiver at its time. */
object PushScheduler {
    /** Sets (or moves) the alarm of the item's pushId to item.time. */
    fun schedule(item: PushItem) {
        val context = AppContextHolder.getContext()
        val intent = Intent(context, PushAlarmReceiver::class.java)
            .putExtra("notification_key_content", item.toContentExtra())
        val alarms = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The request code is pushId.hashCode(), so each pushId has a single alarm: scheduling it
        // again replaces the earlier time and content. RTC_WAKEUP uses wall-clock time and may
        // wake the device, but set() can deliver somewhat late.
        alarms.set(AlarmManager.RTC_WAKEUP, item.time, PushIntents.createBroadcast(context, item.pushId.hashCode(), intent))
    }

    /** The next hour:minute from now, in epoch ms (tomorrow's once today's has passed). */
    fun nextTime(hour: Int, minute: Int): Long {
        val now = System.currentTimeMillis()
        val calendar = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Using <= treats a time exactly equal to now as passed. At 10:00, asking for 09:30 gives
        // 09:30 tomorrow, while 10:15 stays today; DAY_OF_YEAR rolls over into the next year after
        // 31 December.
        if (calendar.timeInMillis <= now) calendar.add(Calendar.DAY_OF_YEAR, 1)
        return calendar.timeInMillis
    }
}
