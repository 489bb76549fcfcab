/*
 * AdManager keeps one AdLoader per known placement, and each loader caches Ad objects that it
 * makes itself. show starts the screen of a full-screen ad. The screens answer with AdEvent over
 * EventBus; onAdEvent finds the caller's callback by ad id, has the loader replace a used ad, and
 * forgets the ad once it closes or fails.
 */
package app.ads.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import ads.AdState
import ads.Placements
import app.ad.AdEvent
import app.ads.config.AdConfig
import appbase.AppContextHolder
import com.norroro.ads.sdk.cross.CrossAdActivity
import com.norroro.ads.sdk.cross.CrossAdInfo
import com.norroro.ads.sdk.custom.appopen.AcbCustomAppOpenActivity
import com.norroro.ads.sdk.custom.interstitial.AcbCustomInterstitialActivity
import com.norroro.ads.sdk.custom.reward.AcbCustomRewardActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.atomic.AtomicInteger

enum class AdFormat { APP_OPEN, INTERSTITIAL, REWARD, BANNER, NATIVE }

/**
 * One loaded ad of a placement. The ad networks never fill, so every ad is the app's own custom ad:
 * full-screen formats show in the custom ad screens, the others render inline (NativeAdRenderer).
 */
class Ad internal constructor(val placement: String, val format: AdFormat) {
    /** The id the ad screens carry (extra_custom_ad_id) and post back in AdEvent. */
    val id = nextId.incrementAndGet()

    /** The app's own ads are worth no diamonds. */
    val diamondCost = 0

    private companion object {
        /**
         * The counter is shared by all ads, so ids start at 1 and never repeat within a process;
         * showing is keyed by these ids.
         */
        val nextId = AtomicInteger()
    }
}

/** The loaded ads of one placement. */
class AdLoader internal constructor(val placement: String, val format: AdFormat) {
    private val ads = ArrayList<Ad>()
    /**
     * True from a load call until that call's posted message runs.
     */
    var isLoading = false
        private set

    /** The first loaded ad; none once ads are off (a user who became a subscriber keeps no cached ad). */
    fun peek(): Ad? = if (AdConfig.isAdEnabled()) ads.firstOrNull() else null

    /** Fills the cache up to [count] ads and answers (loaded, first ad) from a posted message. */
    fun load(context: Context, count: Int, callback: ((Boolean, Any?) -> Unit)?) {
        isLoading = true
        // The work is posted even when load is called on the main thread, so the callback always
        // arrives later and always on the main thread.
        Handler(Looper.getMainLooper()).post {
            isLoading = false
            if (!AdConfig.isAdEnabled()) {
                callback?.invoke(false, null)
                return@post
            }
            // Tops the cache up rather than adding to it. With one ad cached, a load of count 1
            // makes no new ad and answers with the cached one.
            while (ads.size < count) ads.add(Ad(placement, format))
            callback?.invoke(true, peek())
        }
    }

    internal fun remove(ad: Ad) = ads.remove(ad)
}

/** The app's ad layer: a loader per placement, the showing of full-screen ads and their events back to the caller. */
object AdManager {
    /**
     * showing holds the ads whose screens have been started, each with its caller's callback.
     */
    private val loaders = HashMap<String, AdLoader>()
    private val showing = HashMap<Int, Pair<Ad, (Int) -> Unit>>()

    init {
        // Registration happens on first use of the object, so events posted before that point
        // reach nothing here.
        EventBus.getDefault().register(this)
    }

    fun getLoader(name: String): AdLoader? =
        Placements.formatOf(name)?.let { loaders.getOrPut(name) { AdLoader(name, it) } }

    fun loaderFor(name: String): AdLoader? = getLoader(name)

    /** POSITION_SPLASH_FINISH: the app-open ad shows over the main activity. */
    fun onPosition(position: String) {
        AdState.logger.log("onPosition, $position")
        if (position == "POSITION_SPLASH_FINISH") ads.TopOnAppOpenManager.show()
    }

    /**
     * Starts the screen of a full-screen ad: a cross ad when one has a local video (interstitials
     * and rewards), else the custom ad screen of its format. The AdEvent codes of the ad reach
     * [onEvent] until it closes (4) or fails (1).
     */
    fun show(context: Context?, ad: Ad, onEvent: (Int) -> Unit): Boolean {
        val from = context ?: AppContextHolder.getContext()
        val reward = ad.format == AdFormat.REWARD
        // Only interstitials and rewards look for a cross ad. When none is found, they fall back
        // to the custom screen for their format.
        val cross = if (reward || ad.format == AdFormat.INTERSTITIAL) CrossAdInfo.find(ad.id, reward) else null
        val intent = if (cross != null) {
            Intent(from, CrossAdActivity::class.java).putExtra("cross_ad", cross)
        } else {
            // Banner and native formats have no screen, so they return false before anything is
            // recorded.
            val screen = when (ad.format) {
                AdFormat.APP_OPEN -> AcbCustomAppOpenActivity::class.java
                AdFormat.INTERSTITIAL -> AcbCustomInterstitialActivity::class.java
                AdFormat.REWARD -> AcbCustomRewardActivity::class.java
                else -> return false
            }
            Intent(from, screen).putExtra("extra_placement_name", ad.placement).putExtra("extra_custom_ad_id", ad.id)
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity
        // context, such as the app context.
        if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        showing[ad.id] = Pair(ad, onEvent)
        from.startActivity(intent)
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdEvent(event: AdEvent) {
        val (ad, onEvent) = showing[event.adId] ?: return
        // Example: an ad that is shown, clicked and closed posts 0, 2, 4. On 0 the ad leaves its
        // loader and one replacement loads. On 2 the code only reaches onEvent. On 4 the entry is
        // dropped, so any later events for that id are ignored.
        if (event.code == 0 || event.code == 1) {
            // A shown or failed ad is used up: the loader loads the next one.
            getLoader(ad.placement)?.apply {
                remove(ad)
                load(AppContextHolder.getContext(), 1, null)
            }
        }
        if (event.code == 1 || event.code == 4) showing.remove(event.adId)
        // The caller also hears the final 1 or 4, after the entry is already gone.
        onEvent(event.code)
    }
}
