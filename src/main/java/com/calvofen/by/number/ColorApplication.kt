/*
 * Sets up process-wide services when the app starts. onCreate runs initMain only in the main
 * process and then initBasic in every process, so in the main process initMain always comes first.
 * initMain sets the event endpoint and tracker, registers with EventBus, loads fonts, starts ad
 * placement loading, fills SubscriptionRepository's SKU list and map from the bill.json asset,
 * starts the billing connection, creates the notification channel and schedules four pushes.
 * onTerminate undoes the EventBus registration in the main process and removes the sync account
 * that initBasic adds.
 */
package com.calvofen.by.number

import ads.AdState
import ads.PlacementLoader
import ads.Placements
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import app.push.PushMessageLists
import app.push.PushScheduler
import app.sound.SdkInitializer
import app.state.ApiConfig
import app.support.SerialUtils
import app.sync.RemoveAccountTask
import app.sync.SyncAccountHelper
import appbase.AppContextHolder
import billing.BillingService
import billing.SubscriptionRepository
import com.calvofen.by.number.billing.SubscribeSku
import com.calvofen.by.number.notification.PushItem
import com.google.gson.Gson
import billing.TypeToken
import config.AppConfigHolder
import core.AppContext
import device.DeviceInfo
import fontconfig.FontConfigurator
import fontconfig.FontConfiguratorInit
import fontdata.ConfigMap
import free.game.paint.life.relax.by.number.R
import org.greenrobot.eventbus.EventBus
import tracking.EventTracker
import java.io.InputStream
import kotlin.random.Random

class ColorApplication : AppContextHolder() {
    /**
     * Runs in the instance initializer, before onCreate, so vector support is on before any view
     * is inflated.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        if (DeviceInfo.isMainProcess) {
            initMain()
        }
        initBasic()
    }

    private fun initMain() {
        ApiConfig.baseUrl = "http://events.example"
        ApiConfig.tracker = EventTracker

        // Paired with unregisterQuietly in onTerminate, which is also limited to the main process.
        SerialUtils.registerQuietly(EventBus.getDefault(), this)

        ConfigMap.map.let { font ->
            // shared configurator, created once under the class lock
            if (FontConfigurator.instance == null) {
                synchronized(FontConfigurator::class.java) {
                    if (FontConfigurator.instance == null) {
                        FontConfigurator.instance = FontConfigurator()
                    }
                }
            }
            val configurator = FontConfigurator.instance!!
            // Font loading holds the configurator's lock, so other code synchronizing on the same
            // instance waits until it ends. A null or empty ConfigMap.map skips loading, but the
            // end log is still written.
            synchronized(configurator) {
                if (font != null && font.size > 0) {
                    FontConfiguratorInit.init()
                    FontConfiguratorInit.get().load(this, font)
                }
                Log.d("FontConfigurator", "init end.")
            }
        }

        // copyOf hands the loader its own array rather than PLACEMENTS_TO_LOAD itself.
        val placements = Placements.PLACEMENTS_TO_LOAD.copyOf()
        AdState.logger.log("initPlacement")
        PlacementLoader.load(*placements)

        // Any failure opening or reading the asset yields an empty string, which skips the SKU
        // step and leaves SubscriptionRepository as it was.
        val stringData = try {
            val stream: InputStream = AppContextHolder.context.assets.open("bill.json")
            String(stream.readBytes(), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        if (!TextUtils.isEmpty(stringData)) {
            val list = Gson().fromJson<ArrayList<SubscribeSku>>(
                stringData,
                object : TypeToken<ArrayList<SubscribeSku>>() {}.type
            )
            // A null or empty parse also leaves the repository untouched; otherwise the list is
            // replaced wholesale and the map rebuilt from it.
            if (list != null && list.isNotEmpty()) {
                SubscriptionRepository.skuList.let {
                    it.clear()
                    it.addAll(list)
                }

                // The map is keyed by skuId from the list just filled, so both stay in step; if
                // two SKUs share an id, the later one in bill.json wins. BillPremiumActivity reads
                // premium_week and premium_year from this map.
                SubscriptionRepository.skuMap.let { map ->
                    map.clear()

                    val skuList = SubscriptionRepository.skuList
                    val pairs = ArrayList<Pair<String, SubscribeSku>>(skuList.size)
                    for (sku in skuList) {
                        pairs.add(Pair(sku.skuId, sku))
                    }
                    map.putAll(pairs)
                }
            }
        }

        BillingService.startConnection()

        // Notification channels exist only from API 26 (O); on older devices this step is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(
                "channel_fcm_msg",
                AppContextHolder.context.getString(R.string.notification_fcm),
                importance,
            )
            // Register the channel with the system
            val notificationManager =
                AppContextHolder.context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        val app = AppContextHolder.context
        // Each slot picks one random message per start, so every push list must be non-empty,
        // since random() throws on an empty list. A null contentRes gives an empty body.
        val dailyPush = PushMessageLists.morningPushes.random(Random.Default)
        PushScheduler.schedule(
            PushItem(
                "push_morning", app.getString(dailyPush.titleRes),
                dailyPush.contentRes?.let { app.getString(it) } ?: "",
                PushScheduler.nextTime(8, 0),
                true
            ).apply {
                // Only the morning push passes true as the last argument and sets this flag, which
                // (0..1).random makes true about half the time.
                hasRandomLargePicture = (0..1).random(Random.Default) == 1
            }
        )
        val categoryPush =
            PushMessageLists.categoryPushes.random(Random.Default)
        PushScheduler.schedule(
            PushItem(
                "push_category", app.getString(categoryPush.titleRes),
                categoryPush.contentRes?.let { app.getString(it) } ?: "",
                PushScheduler.nextTime(12, 0)
            )
        )
        val paintPush = PushMessageLists.paintPushes.random(Random.Default)
        PushScheduler.schedule(
            PushItem(
                "push_paint", app.getString(paintPush.titleRes),
                paintPush.contentRes?.let { app.getString(it) } ?: "",
                PushScheduler.nextTime(20, 0)
            )
        )
        val notFinishPush = PushMessageLists.finishPushes.random(Random.Default)
        PushScheduler.schedule(
            PushItem(
                "push_not_finish", app.getString(notFinishPush.titleRes),
                notFinishPush.contentRes?.let { app.getString(it) } ?: "",
                PushScheduler.nextTime(22, 0)
            )
        )
    }

    /**
     * RemoveAccountTask runs in every process, unlike the EventBus unregistration.
     */
    override fun onTerminate() {
        super.onTerminate()
        if (DeviceInfo.isMainProcess) {
            SerialUtils.unregisterQuietly(EventBus.getDefault(), this)
        }
        // The sync account added at start-up goes with the app.
        RemoveAccountTask().run()
    }

    private fun initBasic() {
        val config = AppConfigHolder()
        // Both application references and the config are set before SdkInitializer.init() runs,
        // and this happens in every process.
        SdkInitializer.application = this
        AppContext.application = this
        AppContext.config = config
        SdkInitializer.init()
        // AppContext.context, which the helper reads, is set just above.
        SyncAccountHelper.addSyncAccount()
    }
}
