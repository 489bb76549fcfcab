/*
 * Runs a paint-loading screen with a thumbnail, a dotted progress bar, a percentage tip and a
 * banner ad, and runs the retry callback when the view is tapped. Loading stages arrive over the
 * default EventBus and go to advanceToNext. It animates the bar toward the progress of the stage
 * after the one just reported, so the bar keeps moving while that stage is pending. One
 * ValueAnimator is held at a time, and a new one continues from the old one's current value.
 */
package com.calvofen.by.number.ui.view

import ads.Placements
import adconfig.CustomBannerAdConfigs
import ads.AdContainerLoader
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvofen.by.number.data.model.PaintWorkItem
import free.game.paint.life.relax.by.number.R
import image.ImageLoader
import logging.Logger
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import paintload.PaintLoadStage
import storage.FileStorage
import app.support.SerialUtils

class LoadingPaintView(context: Context, attributeSet: AttributeSet?) :
  ConstraintLayout(context, attributeSet, 0) {
  private var retryCallback: (() -> Unit)? = null

  companion object {
    const val LOADING_START_PROGRESS = 0
  }

  var dataLoaded = false
  private var animator: ValueAnimator? = null
  /**
   * Highest percentage shown so far; onProgressUpdate drops any value not above it, so the bar and
   * tip never move backwards.
   */
  private var currentProgress = LOADING_START_PROGRESS

  init {
    // Paired with the unregister in onDetachedFromWindow; until then, posted PaintLoadStage events
    // reach handlePaintLoadDataEvent on the main thread.
    SerialUtils.registerQuietly(EventBus.getDefault(), this)
    View.inflate(context, R.layout.layout_loading_paint, this)
    setOnClickListener {
      retryCallback?.invoke()
    }
  }

  /**
   * This order fixes each stage's successor for advanceToNext; COMPLETED is not in the list and is
   * handled on its own.
   */
  private val paintLoadEvents = arrayListOf(
    PaintLoadStage.FIRST,
    PaintLoadStage.SECOND,
    PaintLoadStage.THIRD,
    PaintLoadStage.FOURTH,
    PaintLoadStage.FIFTH,
    PaintLoadStage.LAST,
  )

  private val thumbnailView by lazy { findViewById<ImageView>(R.id.loading_iv_thumbnail) }
  private val progressView by lazy { findViewById<ProgressColorProgressbar>(R.id.view_progress) }
  private val tipView by lazy { findViewById<TextView>(R.id.tv_load_tip) }
  private val adContainer by lazy { findViewById<FrameLayout>(R.id.layout_ad_container) }

  private fun onProgressUpdate(valueAnimator: ValueAnimator) {
    val value = valueAnimator.animatedValue as Int
    //现在的进度要比之前的小不再做显示
    if (currentProgress < value) {
      val progress = progressView
      val max = progress.max
      val lastValue = progress.progress
      if (lastValue != value && value >= lastValue) {
        progress.progress = value
        progress.max = max
        progress.fraction = value.toFloat() / max
        progress.invalidate()
      }
      tipView.text = String.format(context.getString(R.string.load_loading2), "$value%")
      currentProgress = value
    }
  }

  fun endAnimator() {
    Logger.log("LoadingPaintView", "endAnimator")
    // Listeners are removed before end(), so ending here does not fire onAnimationEnd, and a
    // replaced animation's callback never runs.
    animator?.removeAllUpdateListeners()
    animator?.removeAllListeners()
    animator?.end()
    animator = null
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    endAnimator()
    // Unregistered from the bus too, so a closed paint screen is not kept alive by it.
    SerialUtils.unregisterQuietly(EventBus.getDefault(), this)
  }

  fun loadAd() {
    AdContainerLoader.load(adContainer, CustomBannerAdConfigs.getConfig(Placements.BANNER))
  }

  // randomize: 是否要做一些随机处理
  fun updateAnimator(
    targetProgress: Int,
    duration: Long,
    randomize: Boolean,
    callback: (() -> Unit)?
  ) {
    Logger.log("LoadingPaintView", "updateAnimator, targetProgress = $targetProgress")
    var start = currentProgress
    animator?.apply {
      // The new run starts from the value the running animation has reached, e.g. at 40 on its way
      // to 60 it restarts from 40.
      start = animatedValue as Int
      endAnimator()
    }
    // With randomize, up to 5 is taken off the target. For example, a target of 60 lands between 55
    // and 60.
    val target = if (randomize) {
      targetProgress - (0..5).random()
    } else {
      targetProgress
    }
    // If a randomized target is below the current value, e.g. current 58 and target 55, the run
    // goes downward and onProgressUpdate drops every update, so the bar holds at 58.
    val animator = ValueAnimator.ofInt(
      start,
      target
    ).apply {
      this@LoadingPaintView.animator = this
      this.duration = duration
      addUpdateListener(::onProgressUpdate)
      addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
          endAnimator()
          callback?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

      })
    }
    animator.start()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun handlePaintLoadDataEvent(paintLoadStage: PaintLoadStage) {
    advanceToNext(paintLoadStage)
  }

  fun advanceToNext(currentDataLoadEvent: PaintLoadStage) {
    // Once the bar has reached 100, later stage events are ignored
    if (dataLoaded) {
      return
    }
    // 已播放的进度，开始进行下一个进度的播放
    val index = paintLoadEvents.indexOf(currentDataLoadEvent)
    // indexOf gives -1 for a stage not in the list, so getOrNull(0) sends such a stage toward
    // FIRST; LAST has no successor and yields null.
    val nextDataLoadEvent = if (currentDataLoadEvent == PaintLoadStage.COMPLETED) null else paintLoadEvents.getOrNull(index + 1)
    if (nextDataLoadEvent == null) {
      // LAST and COMPLETED have no successor, so they fill to 100 in 300 ms.
      if (currentDataLoadEvent == PaintLoadStage.LAST || currentDataLoadEvent == PaintLoadStage.COMPLETED) {
        // dataLoaded becomes true only if this run ends on its own; if another updateAnimator
        // replaces it first, the callback is discarded and the flag stays false.
        updateAnimator(PaintLoadStage.COMPLETED.progress, PaintLoadStage.COMPLETED.duration, false) {
          //完成了成功图片数据加载
          dataLoaded = true
        }
      }
      return
    }
    // Intermediate stages get the random offset; the final fill to 100 never does.
    updateAnimator(nextDataLoadEvent.progress, nextDataLoadEvent.duration, true, null)
  }

  fun setPaintLoadPicture(workItem: PaintWorkItem) {
    // resType 2 switches the thumbnail to CENTER_CROP; other types keep whatever scale type the
    // view already has.
    if (workItem.resType == 2) {
      thumbnailView.scaleType = ImageView.ScaleType.CENTER_CROP
    }
    val file = FileStorage.instance.getItemImageFile(workItem.itemId)
    // A locally stored image file for the item is used before the remote thumbImg; it is cached on
    // disk but skips the memory cache.
    val requestBuilder = if (file.exists()) {
      ImageLoader.with(context).load(Uri.fromFile(file).toString()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
    } else {
      ImageLoader.with(context).load(workItem.thumbImg)
    }
    requestBuilder.into(thumbnailView)
  }

  fun setRetryCallback(function: (() -> Unit)) {
    retryCallback = function
  }

}
