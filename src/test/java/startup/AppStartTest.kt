/*
 * Robolectric tests of what ColorApplication sets up at start: vector drawable support, the event
 * tracker, the subscription catalogue, ad placement preloading, the push channel, four daily push
 * alarms, the shared application references, sounds and the font-type attribute. Robolectric
 * creates the application before each test, so most tests only read the resulting state. Two of
 * them clear state and call onCreate again to see it rebuilt.
 */
package startup

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import app.ads.manager.AdManager
import app.push.PushAlarmReceiver
import app.revenue.Analytics
import app.sound.SdkInitializer
import app.sound.SoundCache
import app.sound.SoundType
import app.state.ApiConfig
import billing.SubscriptionRepository
import com.calvofen.by.number.ColorApplication
import core.AppContext
import fontconfig.FontConfiguratorInit
import free.game.paint.life.relax.by.number.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.font.FontTypeHelper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication() as ColorApplication

    @Test
    fun vectorDrawablesOn() = assertTrue(AppCompatDelegate.isCompatVectorFromResourcesEnabled())

    @Test
    fun eventsReachTheTracker() {
        // The tracker is cleared, so only the onCreate call below can set it up again.
        ApiConfig.tracker = null
        app.onCreate()
        assertEquals("http://events.example", ApiConfig.baseUrl)
        Analytics.logEvent("probe_event", "k", "v")
        // The tracker logs each event under the EventTracker tag, beginning with the event name.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("EventTracker").any { it.msg.startsWith("probe_event") })
    }

    @Test
    fun catalogueRead() {
        // Both collections are cleared first, so the assertions see only what the repeated
        // onCreate reads.
        SubscriptionRepository.skuList.clear(); SubscriptionRepository.skuMap.clear()
        app.onCreate()
        assertEquals(setOf("premium_week", "premium_month", "premium_year"), SubscriptionRepository.skuMap.keys)
        val week = SubscriptionRepository.skuMap["premium_week"]!!
        // The weekly plan has a list price of 4.99 and a discount price of 2.99.
        assertEquals(listOf(4.99f, 2.99f), listOf(week.price, week.discount))
        assertEquals(3, SubscriptionRepository.skuList.size)
    }

    @Test
    fun adPlacementsPreloaded() {
        val loaders = ads.Placements.PLACEMENTS_TO_LOAD.map { AdManager.getLoader(it)!! }
        // Loading has already begun at start; once the looper drains, each placement has an ad
        // ready to peek.
        assertTrue(loaders.all { it.isLoading })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(loaders.all { it.peek() != null })
    }

    @Test
    fun notificationChannel() {
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel("channel_fcm_msg")
        assertEquals(app.getString(R.string.notification_fcm), channel.name)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
    }

    @Test
    fun fourDailyPushes() {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        val byHour = alarms.associate {
            val intent = shadowOf(it.operation).savedIntent
            assertEquals(PushAlarmReceiver::class.java.name, intent.component!!.className)
            // Pairs the local trigger hour with the pushId cut from the raw JSON extra: the text
            // after "pushId":" up to the next quote.
            Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }.get(Calendar.HOUR_OF_DAY) to
                intent.getStringExtra("notification_key_content")!!.substringAfter("\"pushId\":\"").substringBefore('"')
        }
        assertEquals(mapOf(8 to "push_morning", 12 to "push_category", 20 to "push_paint", 22 to "push_not_finish"), byHour)
        // Every alarm lies in the future.
        assertTrue(alarms.all { it.triggerAtTime > System.currentTimeMillis() })
    }

    @Test
    fun basicInit() {
        assertSame(app, AppContext.application)
        assertSame(app, AppContext.context)
        assertSame(app, SdkInitializer.application)
        assertNotNull(SoundCache.soundIds[SoundType.PAINT_CLICK])
    }

    @Test
    fun fontTypeAttribute() {
        val view = TextView(app)
        val helper = FontTypeHelper(view)
        // The attribute value bold selects typeface index 3 of the font configurator.
        helper.loadAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.fontType, "bold").build(), 0)
        assertNotNull(view.typeface)
        assertSame(FontConfiguratorInit.get().getTypeface(3), view.typeface)
        val before = view.typeface
        // A null attribute set leaves the typeface as it was; setFontIndex applies the typeface at
        // that index directly.
        helper.loadAttributes(null, 0)
        assertSame(before, view.typeface)
        helper.setFontIndex(0)
        assertSame(FontConfiguratorInit.get().getTypeface(0), view.typeface)
    }
}
