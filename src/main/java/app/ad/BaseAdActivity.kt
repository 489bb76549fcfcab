/*
 * Hosts a full-screen ad for the placement named in the launching intent and reports progress as
 * AdEvent posts on the default EventBus. initParam reads the placement name and id. initView then
 * finds two containers and calls showAd, which places an AdView in each through showAdInContainer.
 * A click, the first container's success and each finishAd outcome post an AdEvent with customAdId
 * and a distinct code. AdState.isActive is true from onCreate until onDestroy.
 */
package app.ad

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import free.game.paint.life.relax.by.number.R
import app.support.unregisterQuietly
import jg.AdCallback
import lg.AdManager
import lg.AdState
import ui.base.viewmodel.PremiumViewModel
import sh.Logger
import util.SplashHost
import ui.base.view.BaseActivity
import ug.AdView
import org.greenrobot.eventbus.EventBus

abstract class BaseAdActivity<V : ViewDataBinding> : BaseActivity<V, PremiumViewModel>() {
    val logger = Logger("LiteAdsTAG").apply {
        addTags("AcbCustomAdTAG", Logger::class.simpleName ?: "")
    }

    /**
     * Set from ad_container_1 and ad_container_2 in initView. Either stays null if the layout
     * lacks that id, and showAdInContainer then returns false.
     */
    var adContainer1: ViewGroup? = null
    var adContainer2: ViewGroup? = null

    lateinit var placementName: String
    var customAdId = 0
    /**
     * Makes finishAd(false) post its code-1 event at most once, however often it is called.
     */
    var finishSent = false
    var adShown = false

    /**
     * Returns false for a null container. Otherwise it builds a new AdView for placementName, and
     * only when show() returns true does it make the container visible and replace its children
     * with that view. A failed show leaves the container untouched.
     */
    fun showAdInContainer(container: ViewGroup?): Boolean {
        if (container == null) return false

        val fetchAd = AdManager.getLoader(placementName)
        val acbAd = fetchAd?.peek()
        logger.log("displayAd1, fetchAd, acbAd = $acbAd")
        var resultDisplay: Boolean
        val adView = AdView(this).apply {
            placementName = this@BaseAdActivity.placementName
            callback = object : AdCallback {
                override fun onAdShown() {
                }

                override fun onAdFailed(error: String) {
                }

                override fun onAdClicked() {
                    logger.log("showAdWithWidget, onAdClicked")
                    EventBus.getDefault().post(AdEvent(customAdId, 2))
                }
            }
        }
        resultDisplay = adView.show()
        if (resultDisplay) {
            container.visibility = View.VISIBLE
            container.removeAllViews()
            container.addView(adView)
        }
        return resultDisplay
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdState.isActive = true
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregisterQuietly(this)
        AdState.isActive = false
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Hides the action bar and sets full-screen flags on whatever activity
        // SplashHost.getActivity returns for this one; a null result skips all of it.
        SplashHost.getActivity(this)?.apply {
            if (this is AppCompatActivity) {
                supportActionBar?.hide()
                actionBar?.hide()
            }
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    override fun initParam() {
        val name = intent.getStringExtra("extra_placement_name")
        customAdId = intent.getIntExtra("extra_custom_ad_id", 0)
        // A missing placement name finishes the activity with finishAd(false) and returns before
        // placementName is assigned.
        placementName = name ?: run {
            finishAd(false)
            return
        }
    }

    override fun initView() {
        adContainer1 = findViewById(R.id.ad_container_1)
        adContainer2 = findViewById(R.id.ad_container_2)
        showAd()
    }

    open fun showAd() {
        logger.log("displayAd")

        var resultDisplay1 : Boolean
        adShown = false
        logger.log("show, placementName = $placementName")
        // The first container decides the outcome: if it cannot show, the activity finishes with
        // code 1 and the second container is never tried.
        resultDisplay1 = showAdInContainer(adContainer1)
        logger.log("show, resultDisplay1 = $resultDisplay1")
        if (!resultDisplay1) {
            finishAd(false)
            return
        }
        // adShown was just reset, so code 0 is posted once per showAd call that reaches here.
        if (!adShown) {
            adShown = true
            EventBus.getDefault().post(AdEvent(customAdId, 0))
        }
        // The second container's result is ignored.
        showAdInContainer(adContainer2)

        logger.log("displayAd, success")
    }

    open fun finishAd(success: Boolean) {
        logger.log("finishAd, success = $success")
        // Success posts code 4 on every call, while failure posts code 1 only the first time;
        // finish() runs in both cases.
        if (success) {
            EventBus.getDefault().post(AdEvent(customAdId, 4))
        } else if (!finishSent) {
            finishSent = true
            EventBus.getDefault().post(AdEvent(customAdId, 1))
        }
        finish()
    }
}
