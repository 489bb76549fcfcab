/*
 * Robolectric tests of the daily local pushes: alarm scheduling at app start, what each due alarm
 * posts on the notification channel, the close button of the text layout, and how a tapped push is
 * routed through PushActivity into MainActivity. Each alarm's PendingIntent carries a
 * Gson-serialized PushItem under notification_key_content, and itemOf reads it back from a
 * shadow's saved intent. Notifications are looked up by the pushId's hashCode, the id they are
 * posted under. Picture pushes load their images off the main thread, so tests poll the
 * notification list rather than only draining the looper.
 */
package push

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import app.content.ContentCatalog
import app.push.PushMessageLists
import app.notification.PicturePushNotifier
import app.notification.TextPushNotifier
import ads.AdState
import com.calvofen.by.number.notification.PushActivity
import com.calvofen.by.number.notification.PushItem
import com.calvofen.by.number.ui.MainActivity
import com.calvofen.by.number.ui.content.CategoryActivity
import com.calvofen.by.number.ui.core.activity.PaintPathActivity
import com.calvofen.by.number.ui.view.BottomNavigation
import com.google.gson.Gson
import com.calvofen.by.number.data.model.PaintWorkItem
import free.game.paint.life.relax.by.number.R
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()
    private val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * A getter, so each read returns the alarms scheduled at that moment; sending an alarm
     * reschedules it, and the list is read again afterwards.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
    /**
     * Advances the paused main looper's clock by s seconds, running every delayed task that falls
     * due in that span.
     */
    private fun idle(s: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))
    private fun itemOf(intent: Intent) = Gson().fromJson(intent.getStringExtra("notification_key_content"), PushItem::class.java)
    /**
     * Resolves each message's title resource to text, so a push title can be matched against a
     * message list.
     */
    private fun texts(list: List<app.push.PushMessage>) = list.map { app.getString(it.titleRes) }

    /** What the user reads as the title: the big-picture title, or the custom text layout's. */
    private fun title(n: Notification) = n.extras.getString(Notification.EXTRA_TITLE)
        ?: n.contentView.apply(app, FrameLayout(app)).findViewById<TextView>(R.id.tv_push_title).text.toString()

    @Before fun reset() { AdState.isActive = false }

    @Test
    fun fourDailyPushesAreScheduledAtStart() {
        // Maps each alarm's pushId to its trigger time; associate keeps the last alarm when a
        // pushId repeats.
        val byId = alarms.associate { itemOf(shadowOf(it.operation).savedIntent).pushId to it.triggerAtTime }
        // Converts each trigger time to the local hour of day, e.g. an alarm at 20:05 local time
        // gives 20.
        val hours = byId.mapValues { Calendar.getInstance().apply { timeInMillis = it.value }.get(Calendar.HOUR_OF_DAY) }
        assertEquals(mapOf("push_morning" to 8, "push_category" to 12, "push_paint" to 20, "push_not_finish" to 22), hours)
        // Every trigger lies within the next 86,400,000 ms (24 hours), so an hour that has already
        // passed today must be set for tomorrow.
        byId.values.forEach { assertTrue(it > System.currentTimeMillis() && it <= System.currentTimeMillis() + 86_400_000) }
        val morning = alarms.map { itemOf(shadowOf(it.operation).savedIntent) }.first { it.pushId == "push_morning" }
        // The morning push takes one of the morning message titles and is posted as ongoing.
        assertTrue(morning.title in texts(PushMessageLists.morningPushes) && morning.ongoing)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel("channel_fcm_msg").importance)
    }

    /**
     * Polls up to 500 times, sleeping 20 ms and advancing the looper one second on each pass,
     * until at least count notifications exist; it never fails by itself, so the assertions that
     * follow catch a shortfall.
     */
    private fun waitFor(count: Int) =
        repeat(500) { if (shadowOf(nm).allNotifications.size < count) { Thread.sleep(20); idle() } }

    @Test
    fun duePushesShowOnTheChannelAndComeBackTomorrow() {
        // A copy, because each sent alarm reschedules itself and the live list changes.
        val due = alarms.toList()
        // the "not finished" reminder needs a work begun and not finished
        val begun = ContentCatalog.works().any { it.finishPercent > 0 && !it.isFinished }
        due.forEach { it.operation!!.send() }
        waitFor(if (begun) 4 else 3) // category and work pictures load through Glide off the main thread
        for (alarm in due) {
            val item = itemOf(shadowOf(alarm.operation).savedIntent)
            val n = shadowOf(nm).getNotification(item.pushId.hashCode())
            // Without a begun work, the not-finished reminder posts nothing.
            if (item.pushId == "push_not_finish" && !begun) { assertNull(n); continue }
            assertEquals("channel_fcm_msg", n.channelId)
            assertEquals(item.title, title(n))
            // Every push except the morning one carries a big picture.
            if (item.pushId != "push_morning") assertNotNull(n.extras.get(Notification.EXTRA_PICTURE))
            // a tap opens the push screen with the push
            assertEquals(PushActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
            if (item.pushId == "push_category")
                // A category push carries a category that exists in the catalogue.
                assertTrue(itemOf(shadowOf(n.contentIntent).savedIntent).category!!.id in ContentCatalog.categories().map { it.id })
        }
        // Still four alarms after sending, each replaced by one exactly a day later, as the sorted
        // trigger times show; e.g. an alarm due at 20:00 today now sits at 20:00 tomorrow.
        assertEquals(4, alarms.size)
        assertEquals(due.map { it.triggerAtTime + 86_400_000 }.sorted(), alarms.map { it.triggerAtTime }.sorted())
        // a paint push offers a work to paint now: never a finished or a locked one
        val paint = due.first { itemOf(shadowOf(it.operation).savedIntent).pushId == "push_paint" }.operation!!
        // The paint push is sent twenty times so the offered work is checked repeatedly; each
        // round clears notifications first, so index 0 is always the fresh push.
        repeat(20) {
            nm.cancelAll()
            paint.send()
            waitFor(1)
            val work = itemOf(shadowOf(shadowOf(nm).allNotifications[0].contentIntent).savedIntent).paintResource!!
            assertFalse(work.isFinished || work.isLocked)
        }
    }

    @Test
    fun textPushCloseButtonCancelsIt() {
        val item = PushItem("push_morning", "Title", "", 0)
        TextPushNotifier().showPush(item)
        val view = shadowOf(nm).getNotification("push_morning".hashCode()).contentView.apply(app, FrameLayout(app))
        assertEquals("Title", view.findViewById<TextView>(R.id.tv_push_title).text.toString())
        assertEquals(android.view.View.GONE, view.findViewById<TextView>(R.id.tv_push_content).visibility)
        // The click goes through the inflated RemoteViews; once the looper runs, no notification
        // is left.
        view.findViewById<android.view.View>(R.id.iv_push_close).performClick()
        idle()
        assertEquals(0, shadowOf(nm).allNotifications.size)
    }

    /**
     * Posts the push, opens the push screen its notification's tap opens and taps the push there:
     * returns the intent that screen hands to the main screen.
     */
    private fun tap(item: PushItem): Intent {
        PicturePushNotifier().showNotification(item, null)
        // The intent that a tap on the notification would send; PushActivity is built from it just
        // as a tap would start it.
        val launch = shadowOf(shadowOf(nm).getNotification(item.pushId.hashCode()).contentIntent).savedIntent
        val push = Robolectric.buildActivity(PushActivity::class.java, launch).setup().get()
        assertEquals(item.title, push.findViewById<TextView>(R.id.tv_push_title).text.toString())
        push.findViewById<android.view.View>(R.id.layout_content).performClick()
        assertTrue(push.isFinishing)
        // The intent PushActivity started, which hands the push to MainActivity.
        return shadowOf(app).nextStartedActivity
    }

    private fun opened(type: Class<*>): Intent {
        // No notification may remain, because opening the push cancels it.
        assertEquals(0, shadowOf(nm).allNotifications.size) // opening it cancels it
        // Skips other started activities until one of the wanted class; first throws if none of
        // that class was started.
        return generateSequence { shadowOf(app).nextStartedActivity }.first { it.component!!.className == type.name }
    }

    @Test
    fun openingAPushRoutesByItsId() {
        // A resType of 2 routes to PaintPixelActivity (see HomeTest), while this test expects
        // PaintPathActivity.
        val work = ContentCatalog.works().first { it.resType != 2 }
        val launch = tap(PushItem("push_paint", "P", "", 0).apply { paintResource = work })
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        // Opening a push stores its open time in prefs; it must fall within the last minute.
        val opened = app.getSharedPreferences(prefs.PrefKey.PREFS_NAME, 0).getLong("push_open_time", 0)
        assertTrue(System.currentTimeMillis() - opened < 60_000)
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        // Seven seconds of looper time let the splash end, and only then is the pending push
        // routed.
        idle(7) // the push is routed once the splash ends
        val paint = opened(PaintPathActivity::class.java)
        assertEquals("push_paint", paint.getStringExtra("enter_from"))
        assertEquals(work.itemId, (paint.getSerializableExtra("data_item") as PaintWorkItem).itemId)
        // the app is running: the push comes as a new intent
        main.newIntent(tap(PushItem("push_category", "C", "", 0).apply { category = ContentCatalog.categories().first() }))
        assertNotNull(opened(CategoryActivity::class.java).getSerializableExtra("key_category"))
        main.newIntent(tap(PushItem("push_morning", "M", "", 0)))
        idle()
        assertEquals(0, shadowOf(nm).allNotifications.size)
        // Page 3 of the bottom navigation is the daily page, which a morning push selects.
        assertEquals(3, main.get().findViewById<BottomNavigation>(R.id.layout_bottom_navigation).selectedPage)
    }

    @Test
    fun pushScreenShowsThePush() {
        val item = PushItem("push_morning", "T", "C", 0)
        // The push screen is built directly from an item encoded with toContentExtra, without a
        // notification.
        val a = Robolectric.buildActivity(PushActivity::class.java,
            Intent(app, PushActivity::class.java).putExtra("notification_key_content", item.toContentExtra())).setup().get()
        assertEquals("T", a.findViewById<TextView>(R.id.tv_push_title).text.toString())
        assertEquals("C", a.findViewById<TextView>(R.id.tv_push_content).text.toString())
        assertNotNull(a.imageView.drawable)
        // no payload: nothing to show
        assertTrue(Robolectric.buildActivity(PushActivity::class.java).setup().get().isFinishing)
    }
}
