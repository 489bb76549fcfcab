/*
 * Finishes opening a paint screen once its resource load succeeds. It sizes the SVG document to
 * fit the view, centres it below the back button, selects the first unpainted colour and starts
 * timing. A load failure shows a toast and closes the activity. A picture with no unpainted colour
 * left is also closed.
 */
package app.paint

import android.graphics.PointF
import android.view.View
import android.widget.ImageView
import app.state.StateResult
import app.state.StateRunner
import app.sound.DailyRewardManager
import app.download.DownloadManager
import paintload.PaintLoadStage
import toast.ToastUtils
import free.game.paint.life.relax.by.number.R
import sh.dpToPx

suspend fun parseImage(activity: AbstractPaintActivity<*>) {

    val result = StateRunner.runSuspend {
        loadPaintResource(activity)
    }

    // Only a Success holding true counts; any other result, including Success(false), takes the
    // failure path.
    val isSuccess = when (result) {
        is StateResult.Success -> result.value
        else -> false
    }

    if (!isSuccess) {
        ToastUtils.show(R.string.tip_download_resource_failed)
        activity.finish()
        return
    }

    if (activity.isFinishing) return

    if (activity.loadingView?.visibility == View.VISIBLE) {
        activity.loadingView?.advanceToNext(PaintLoadStage.COMPLETED)
    }
    val backButton = activity.backButton
    val backButtonLocation = IntArray(2)
    backButton.getLocationOnScreen(backButtonLocation)
    val margin = dpToPx(28f)
    val areaWidth = activity.pathImageView.width - margin * 2
    // The free height excludes everything above the back button's bottom edge on screen, plus a 28
    // dp margin at each end.
    val areaHeight =
        activity.pathImageView.height - backButtonLocation[1] - activity.backButton.height - margin * 2
    // The document is laid out at three times the free area, and then one side is shrunk to keep
    // the SVG aspect ratio.
    var width = (areaWidth * 3.0f).toInt()
    var height = (areaHeight * 3.0f).toInt()
    val ratio = activity.svg.aspectRatio.toFloat()
    if (ratio > 1) {
        height = (width / ratio).toInt()
        // If areaWidth is 1000, areaHeight is 200 and the ratio is 2, the height of 1500 exceeds 600, so
        // the size becomes 1200 by 600.
        if (height > areaHeight * 3) {
            height = (areaHeight * 3.0f).toInt()
            width = (height * ratio).toInt()
        }
    } else if (ratio < 1) {
        // For example, areaWidth 300, areaHeight 1000 and ratio 0.5 give a width of 3000 * 0.5 =
        // 1500. That exceeds 900, so the size becomes 900 by 1800.
        width = (height * ratio).toInt()
        if (width > areaWidth * 3) {
            width = (areaWidth * 3.0f).toInt()
            height = (width / ratio).toInt()
        }
    } else {
        // A square picture takes the smaller of the two tripled sides.
        width = width.coerceAtMost(height)
        height = width
    }
    activity.svg.document.setDocumentWidth(width.toFloat())
    activity.svg.document.setDocumentHeight(height.toFloat())
    // centre of the area below the back button
    val location = IntArray(2)
    activity.backButton.getLocationOnScreen(location)
    val top = location[1] + activity.backButton.height
    // For example, a view 2000 px tall with top at 200 gives y = 1800 / 2 + 200 = 1100.
    activity.pathImageView.setCenterPointF(
        PointF(
            (activity.pathImageView.width / 2).toFloat(),
            ((activity.pathImageView.height - top) / 2 + top).toFloat()
        )
    )
    val pathImageView = activity.pathImageView
    pathImageView.setSVG(activity.svg)
    pathImageView.setScaleType(ImageView.ScaleType.CENTER)
    activity.isPaintable = true
    activity.logPaintEvent(
        "paint_start", arrayOf(
            "is_new",
            (if (activity.isNewPaint) "1" else "0")
        )
    )
    var willSelectColor: Int? = null
    // The first colour in list order that is not yet painted is selected.
    for (color in activity.paintColorList) {
        if (!activity.svg.isPainted(color!!)) {
            willSelectColor = color
            break
        }
    }
    if (willSelectColor == null) {
        activity.finish()
        return
    }
    activity.selectColor(willSelectColor, true)
    activity.timingEnabled = true
    // Each successful open adds one to the daily play count.
    DailyRewardManager.playCountKey.set(DailyRewardManager.playCountKey.get() + 1)
    activity.startPaintTiming()
    DownloadManager.refresh()
    if (!activity.isPixelType) {
        // Non-pixel pictures also run DelayedPaintTask 800 ms later on the view's message queue.
        activity.pathImageView.postDelayed(
            DelayedPaintTask(activity),
            800L
        )
    }
}
