/*
 * Builds the splash layout and, during construction, logs a splash_show event with the network
 * type, notification setting and background-restriction state. It then posts SplashEvent(1) and
 * starts an app-open ad load whose result goes through SplashFinishAction. After that it starts
 * the progress animation and schedules IndexedRunnable on the main looper for five seconds later.
 * tryFinish acts only when forced or when both isAdReady and isTimeout are set. removeSplash
 * detaches a tagged instance from its host.
 */
package app.splash

import ads.Placements
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.ads.callback.AdLoadCallback
import app.ads.config.AdConfig
import app.ads.manager.AdManager
import app.revenue.Analytics
import result.CheckResult
import app.event.SplashEvent
import appbase.AppContextHolder
import result.EmptyResult
import result.ValueResult
import app.task.IndexedRunnable
import app.utils.NetworkType
import util.SplashHost
import free.game.paint.life.relax.by.number.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SplashView : ConstraintLayout {
    var pendingCount = 0
    /**
     * tryFinish, when not forced, needs both this and isAdReady to be true.
     */
    var isTimeout = false
    var isAdReady = false
    var splashFinishListener: (() -> Unit)? = null
    private val viewProgress: ProgressBar by lazy { findViewById<ProgressBar>(R.id.view_progress) }
    private val progressAnimator: ValueAnimator by lazy(ProgressAnimatorInit(this))

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int = 0
    ) : super(context, null, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.layout_splash, this, true)
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_white_primary))
        val analytics = Analytics

        val manager = AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = manager.activeNetworkInfo
        // The result is NONE when there is no available active network or its state is neither
        // CONNECTED nor CONNECTING. Wi-Fi gives WIFI, and any other type is graded by subtype.
        val networkType: NetworkType =
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                val currentInfo = manager.activeNetworkInfo
                if (currentInfo != null && currentInfo.type == ConnectivityManager.TYPE_WIFI) {
                    val state = currentInfo.state
                    if (state != null &&
                        (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)
                    ) NetworkType.WIFI else NetworkType.NONE
                } else if (currentInfo != null) {
                    val state = currentInfo.state
                    currentInfo.subtypeName
                    if (state != null &&
                        (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)
                    ) {
                        // Map the mobile network subtype to its generation
                        when (activeNetworkInfo.subtype) {
                            // For example, subtype 13 gives MOBILE_4G and 3 gives MOBILE_3G, while
                            // any unlisted value such as 0 or 20 falls to plain MOBILE.
                            1, 2, 4, 7, 11 -> NetworkType.MOBILE_2G
                            3, 5, 6, 8, 9, 10, 12, 14, 15 -> NetworkType.MOBILE_3G
                            13 -> NetworkType.MOBILE_4G
                            else -> NetworkType.MOBILE
                        }
                    } else {
                        NetworkType.NONE
                    }
                } else {
                    NetworkType.NONE
                }
            } else {
                NetworkType.NONE
            }

        val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()

        // isBackgroundRestricted exists only from API 28, so older devices log "unknown". On newer
        // ones a restricted app becomes ValueResult("off") and logs off, and an unrestricted one
        // becomes EmptyResult and logs on.
        val bgRestrictState: String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val restriction: CheckResult<String> =
                    if (activityManager.isBackgroundRestricted) ValueResult("off") else EmptyResult
                when (restriction) {
                    is EmptyResult -> "on"
                    is ValueResult -> restriction.value
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                "unknown"
            }

        analytics.logEvent(
            "splash_show",
            "network", networkType.label,
            "notification", if (notificationsEnabled) "on" else "off",
            "bg_restrict_state", bgRestrictState
        )
        MainScope().launch(block = SplashLaunchBlock(null))
        EventBus.getDefault().post(SplashEvent(1))
        val viewContext = getContext()
        val adResultCallback = SplashFinishAction(this)
        // With ads disabled, the callback runs synchronously with false and null inside the
        // constructor. This happens before the animation starts and before any caller can assign
        // splashFinishListener.
        if (!AdConfig.isAdEnabled()) {
            adResultCallback.invoke(false, null)
        } else {
            // If no app-open loader exists, nothing here invokes the callback, and only the delayed
            // task posted below is left to act.
            AdManager.getLoader(Placements.APP_OPEN)?.load(viewContext, 1, AdLoadCallback(adResultCallback))
        }
        progressAnimator.start()
        // The task runs five seconds later on the main thread whatever the ad outcome, and
        // removeSplash does not cancel it.
        Handler(Looper.getMainLooper()).postDelayed(IndexedRunnable(this, 3), 5000L)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    fun tryFinish(force: Boolean) {
        // && binds tighter than ||, so this reads force || (isAdReady && isTimeout). With force
        // false, isAdReady true and isTimeout false nothing happens, and each qualifying call
        // invokes the listener and posts the event again.
        if (force || isAdReady && isTimeout) {
            splashFinishListener?.invoke()
            EventBus.getDefault().post(SplashEvent(2))
        }
    }

    companion object {
        /**
         * Returns quietly when no content view or tagged splash exists. Clearing the listener
         * before removal means a later tryFinish on the detached view posts SplashEvent(2) but
         * calls no listener.
         */
        @JvmStatic
        fun removeSplash(context: Context) {
            val group = SplashHost.findContentView(context) ?: return
            val splashView = group.findViewWithTag<SplashView>("view_splash_tag") ?: return
            splashView.splashFinishListener = null
            group.removeView(splashView)
        }
    }
}
