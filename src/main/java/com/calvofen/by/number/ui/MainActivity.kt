/*
 * Hosts the main screen: a banner, a bottom navigation whose six tab positions map to cached
 * fragments, and a splash view placed over the root. When the splash reports that it has finished,
 * the finishSplash lambda unlocks the back button, handles any push extra on the launch intent,
 * checks for an app update, and queues the rating, watermark, consent and migration dialogs.
 * EventBus subscribers change the tab or set tab badges. A push intent is parsed from JSON and
 * routed to a painting screen, a category screen or a tab, and its notification is then cancelled
 * by the hash code of pushId.
 */
package com.calvofen.by.number.ui

import app.nativead.AdManager
import ads.TopOnAppOpenManager
import app.revenue.Analytics
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ui.base.view.BaseActivity2
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.event.BageEvent
import com.calvofen.by.number.event.PaintFeedChange
import com.calvofen.by.number.event.PaintPageChange
import com.calvofen.by.number.notification.PushItem
import com.calvofen.by.number.ui.content.CategoryActivity
import com.calvofen.by.number.ui.core.activity.PaintPathActivity
import com.calvofen.by.number.ui.core.activity.PaintPixelActivity
import com.facebook.appevents.AppEventsLogger
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.gson.Gson
import com.norroro.app.libwidgets.BannerLoader
import consent.ConsentManager
import appbase.AppContextHolder
import app.databinding.MainFragmentBaseBinding
import app.feed2.DailyFragment
import app.feed2.ExploreFragment
import app.feed2.LibraryFragment
import app.feed2.MyWorkFragment
import app.feed2.OilExploreFragment
import free.game.paint.life.relax.by.number.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.Logger
import migrate.MigrateDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.paint.RatingUsDialog
import ui.paint.RemoveWaterMarkDialog
import queue.DialogQueue
import queue.DialogTask
import reward.RewardListener
import app.settings.SettingsFragment
import splash.SplashFinishHandler
import app.splash.SplashView
import startup.ColorRepository
import startup.LaunchIntentHandler
import startup.UpdateInfoListener
import time.DateHelper
import toast.ToastUtils
import update.UpdateSuccessCallback
import device.DeviceInfo
import util.SplashHost
import util.UserPrefs
import ui.base.viewmodel.PremiumViewModel
import java.text.SimpleDateFormat
import java.util.Date

class MainActivity : BaseActivity2<MainFragmentBaseBinding, PremiumViewModel>() {

  /**
   * Set only inside finishSplash; until then onBackPressed does nothing.
   */
  private var splashFinished: Boolean = false
  /**
   * Each tab fragment is created on its first visit and kept. gotoPageAt hides every one that
   * exists before it shows the chosen one.
   */
  private var libraryFragment: LibraryFragment? = null
  private var exploreFragment: Fragment? = null
  private var exploreOilFragment: Fragment? = null
  private var creationFragment: Fragment? = null
  private var myWorkFragment: Fragment? = null
  private var meFragment: Fragment? = null
  /**
   * True for 3000 ms after a first back press; a second press in that window closes the activity.
   */
  private var exitPending: Boolean = false
  /**
   * Starts at -1 so that the first selectPage(0) is not skipped by the equality check in
   * gotoPageAt.
   */
  private var currentTab = -1
  companion object {
    const val DEFAULT_PAGE = 0
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public fun handleBageEvent(event: BageEvent) {
    binding.bottomNavigation.let {
      event.run {
        // layoutItemViews can return null for the page, and then the badge is skipped.
        it.layoutItemViews[page]?.setBageNumber(bageCount)
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public fun handlePaintFeedChange(event: PaintFeedChange) {
    // Any PaintFeedChange moves to the first tab, whatever the event holds.
    binding.bottomNavigation.selectPage(0)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public fun handlePaintPageChange(event: PaintPageChange) {
    Logger.log("MainActivityTAG", "handlePaintPageChange, event =  $event")
    binding.bottomNavigation.selectPage(event.pageName)
  }

  override fun onBackPressed() {
    if (!splashFinished) {
      return
    }
    if (exitPending) {
      super.onBackPressed()
    } else {
      exitPending = true
      // The timer resets the flag on the main looper, so a press after 3 seconds counts as a first
      // press again.
      Handler(Looper.getMainLooper()).postDelayed({ exitPending = false }, 3000)
      ToastUtils.show(getString(R.string.tap_again_to_exit))
    }
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    // Cleared again in onDestroy.
    TopOnAppOpenManager.currentActivity = this
    super.onCreate(savedInstanceState)

    val facebook = getString(R.string.facebook_app_id)
    // The event is logged only when the facebook_app_id string is not empty.
    if (!TextUtils.isEmpty(facebook)) {
      // color_first
      val logger: AppEventsLogger = AppEventsLogger.newLogger(this, facebook)
      logger.logEvent("color_first")
    }

    try {
      // Registered here and unregistered in onDestroy. Any exception from either call is
      // swallowed.
      LaunchIntentHandler.prefs.registerOnSharedPreferenceChangeListener(LaunchIntentHandler.prefsListener)
      LaunchIntentHandler.handleIntent(intent)
    } catch (e: Exception) {
      // failures are ignored
    }
  }

  override fun onDestroy() {
    super.onDestroy()

    TopOnAppOpenManager.currentActivity = null

    try {
      LaunchIntentHandler.prefs.unregisterOnSharedPreferenceChangeListener(LaunchIntentHandler.prefsListener)
    } catch (e: Exception) {
      // failures are ignored
    }
  }

  override fun getLayoutId(savedInstanceState: Bundle?): Int {
    return R.layout.activity_main
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // A new intent is handled at once, while the launch intent waits until the splash has
    // finished.
    handlePushIntent(intent)
    LaunchIntentHandler.handleIntent(intent)
  }

  override fun onResume() {
    super.onResume()
  }

  override fun initViews() {
    val flBanner = binding.bannerContainer
    BannerLoader().load(this, null, flBanner, this)

    // Passed only to SplashFinishHandler below, so these steps run only when a splash view was
    // added.
    val finishSplash: () -> Unit = {
      splashFinished = true

      AdManager.onPosition("POSITION_SPLASH_FINISH")

      handlePushIntent(intent)

      // Look for an app update
      val updateInfoListener = UpdateInfoListener(this@MainActivity)
      val appUpdateManager = AppUpdateManagerFactory.create(this@MainActivity)
      val appUpdateInfoTask = appUpdateManager.appUpdateInfo
      val updateCallback = UpdateSuccessCallback(updateInfoListener)
      appUpdateInfoTask.addOnSuccessListener(updateCallback)

      // The rating dialog is queued at most once, and not on the day of the stored time
      val installTime = UserPrefs.installTime.getValue()
      val now = System.currentTimeMillis()
      val date = Date(installTime)
      val format = SimpleDateFormat("yyyy-MM-dd", DeviceInfo.getLocale())
      if (!DateHelper.isSameDay(now, format, format.format(date))) {
        // hasShown is set before the dialog is queued, so the dialog is never queued again, even
        // if it is not displayed.
        if (!RatingUsDialog.hasRated.getValue()) {
          val hasShown = RatingUsDialog.hasShown
          if (!hasShown.getValue()) {
            hasShown.setValue(true)
            val dialog = RatingUsDialog(this@MainActivity)
            DialogQueue.enqueue(this@MainActivity, DialogTask(dialog))
          }
        }
      }

      RemoveWaterMarkDialog.showIfNeeded(this@MainActivity, RewardListener())
      val params = ConsentRequestParameters
        .Builder()
        .setTagForUnderAgeOfConsent(false)
        .build()

      val consentInformation = UserMessagingPlatform.getConsentInformation(this@MainActivity)
      ConsentManager.consentInformation = consentInformation
      consentInformation.requestConsentInfoUpdate(this@MainActivity, params, {
        // A form is loaded only when one is available. Errors from the update and from the load
        // fall into empty lambdas.
        if (consentInformation.isConsentFormAvailable) {
          UserMessagingPlatform.loadConsentForm(
            this@MainActivity,
            { consentForm: com.google.android.ump.ConsentForm ->
              consentForm.show(this@MainActivity) { }
            },
            { })
        }
      }, { })

      MigrateDialog.showIfNeeded(this@MainActivity)
    }

    // If findRoot returns null, no splash is added and finishSplash is not wired up.
    val splashHost = SplashHost.findRoot(this)
    splashHost?.let {
      // A splash that already carries the tag is removed first, so two splashes never stack.
      if (splashHost.findViewWithTag<SplashView>("view_splash_tag") != null) {
        SplashView.removeSplash(this)
      }

      val splash = SplashView(this, null)
      splash.tag = "view_splash_tag"
      splash.layoutParams =
        ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT
        )
      splash.splashFinishListener = SplashFinishHandler(this, finishSplash)
      it.addView(splash)
    }
    binding.bottomNavigation.let { mainTabView ->
      mainTabView.itemCallback = { position: Int ->
        gotoPageAt(position)
      }
      mainTabView.selectPage(0)
    }

    // Each call runs in its own new MainScope, which nothing here cancels.
    MainScope().launch {
      ColorRepository.updateRecentColors()
    }
    MainScope().launch {
      ColorRepository.updateAllByDisk()
    }
  }

  /**
   * Switches to the tab at position. The first visit creates and caches the fragment, and later
   * visits reuse it. Any unknown position falls back to the library fragment. Example: position 3
   * creates DailyFragment with an empty Bundle, logs "daily", hides the other fragments and adds
   * this one under its class name.
   */
  private fun gotoPageAt(position: Int) {
    val pageName: String
    // Tapping the current tab again does nothing: no analytics, no badge reset.
    if (currentTab == position) return
    this.currentTab = position
    val newFragment: Fragment ? =
      when (position) {
        0 -> {
          // The elvis result is discarded; the field, now set, is what the branch returns.
          libraryFragment ?: LibraryFragment().also { libraryFragment = it }
          pageName = "library"
          libraryFragment
        }
        1 -> {
          exploreFragment ?: ExploreFragment().also { exploreFragment = it }
          pageName = "explore"
          exploreFragment
        }
        2 -> {
          exploreOilFragment ?: OilExploreFragment().also { exploreOilFragment = it }
          pageName = "explore_oil"
          exploreOilFragment
        }
        3 -> {
          creationFragment ?: DailyFragment().also {
            it.arguments = Bundle()
            creationFragment = it
          }
          pageName = "daily"
          creationFragment
        }

        4 -> {
          myWorkFragment ?: MyWorkFragment().also {
            it.arguments = Bundle()
            myWorkFragment = it
          }
          pageName = "my_work"
          myWorkFragment
        }
        5 -> {
          meFragment ?: SettingsFragment().also {
            it.arguments = Bundle()
            meFragment = it
          }
          pageName = "me"
          meFragment
        }
        else -> {
          libraryFragment ?: LibraryFragment().also { libraryFragment = it }
          pageName = "library"
          libraryFragment
        }
      }

    // Clears the badge of the opened tab. An unknown position indexes layoutItemViews with that
    // same number.
    binding.bottomNavigation.layoutItemViews[position]?.setBageNumber(0)

    Analytics.logEvent("page_switch", "page", pageName)
    if (newFragment != null) {
      val transaction = supportFragmentManager.beginTransaction()
      transaction.apply {
        libraryFragment?.let { hide(it) }
        exploreOilFragment?.let { hide(it) }
        exploreFragment?.let { hide(it) }
        creationFragment?.let { hide(it) }
        myWorkFragment?.let { hide(it) }
        meFragment?.let { hide(it) }
        // A fragment that is already added is only shown. A new one is added to fragment_container
        // with its class name as tag.
        if (newFragment.isAdded) {
          show(newFragment).commitAllowingStateLoss()
        } else {
          add(R.id.fragment_container, newFragment, newFragment.javaClass.name)
            .show(newFragment)
            .commitAllowingStateLoss()
        }
      }
      // Commits the transaction at once, unless the activity is already destroyed.
      if (!isDestroyed) {
        supportFragmentManager.executePendingTransactions()
      }
    }
  }

  /**
   * Reads the same extra key that PushActivity uses. Only the pushId values matched below lead
   * anywhere; every parsed item, known or not, still has its notification cancelled.
   */
  fun handlePushIntent(intent: Intent?) {
    if (intent == null) return
    intent.getStringExtra("notification_key_content")?.let {  content ->
      val gson = Gson()
      val pushContent: PushItem ?= gson.fromJson(content, PushItem::class.java)
      pushContent?.let {
        when (it.pushId) {
          "push_paint", "push_not_finish" -> {
            val paintWorkItem = it.paintResource
            paintWorkItem?.let { paintWorkItem ->
              goToPaintingActivity(paintWorkItem, it.pushId)
            }
          }
          "push_category" -> {
            it.category?.let { appCategory ->
              val categoryIntent = Intent(this@MainActivity, CategoryActivity::class.java)
              categoryIntent.putExtra("key_category", appCategory)
              startActivity(categoryIntent)
            }
          }
          "push_morning", "push_morning_fcm" -> {
            // This activity's own handlePaintPageChange receives the event and passes 3 to
            // selectPage; in gotoPageAt, index 3 is the daily tab.
            EventBus.getDefault().post(PaintPageChange(3))
          }
        }

        cancelSafely(it)
      }
    }
  }

  private fun goToPaintingActivity(paintWorkItem: PaintWorkItem, enterFrom: String) {
    val pushContent: String = "PaintActivity"
    val message = "$pushContent  -->  paintWorkItem = ${paintWorkItem}"
    val intent: Intent
    // A resType of 2 opens the pixel painter; every other value opens the path painter.
    if (paintWorkItem.resType == 2) {
      intent = Intent(this@MainActivity, PaintPixelActivity::class.java)
    } else {
      intent = Intent(this@MainActivity, PaintPathActivity::class.java)
    }
    intent.putExtra("data_item", paintWorkItem)
    // The pushId becomes the enter_from extra, for example "push_not_finish".
    intent.putExtra("enter_from", enterFrom)
    intent.putExtra("enter_from_ad", false)
    startActivity(intent)
  }

  /**
   * Cancels the notification whose id is pushId.hashCode(). Only NullPointerException is caught;
   * it is printed, and the notification stays.
   */
  private fun cancelSafely(item: PushItem) {
    try {
      val notificationManager =
        AppContextHolder.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.cancel(item.pushId.hashCode())
    } catch (npe: NullPointerException) {
      npe.printStackTrace()
    }
  }

}
