/*
 * Shows a finished painting and lets the user share it, download it, restart it or earn removal of
 * its watermark; leaving always goes through finishPage. initParam reads the work item and the
 * fromPaint flag from the intent, and initView wires the buttons from them. loadThumbnail shows
 * the thumbnail and loads the PaintCanvasView in a coroutine. saveShareImage cannot run until that
 * view is loaded: it renders the document to a PNG, adds the watermark unless removeWaterMark is
 * set, and then reports success to its callback. removeWaterMark is shared by initView,
 * WatermarkRemoveCallback and saveShareImage.
 */
package com.calvofen.by.number.ui.core.finish

import ads.Placements
import app.revenue.Analytics
import ads.AdState
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.download.DownloadFinishedWorksAction
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.util.forEach
import ui.base.view.BaseActivity2
import org.greenrobot.eventbus.EventBus
import canvas.PaintCanvasView
import app.adapter.category.PrivacyClickListener
import app.adapter.category.TermsClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.event.PaintFinishedEvent
import app.databinding.PaintFinishBaseBinding
import dialog.DialogManager
import queue.DialogTask
import document.PaintDocument
import feed.FeedClickListener
import free.game.paint.life.relax.by.number.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.Logger
import app.sound.DailyRewardManager
import app.sound.UserSession
import app.record.PaintRecordStore
import opener.ItemOpener
import paint.PaintClickListener
import ui.paint.RatingUsDialog
import render.DocumentRenderer
import storage.FileStore
import app.ui2.ActionClickListener
import ui.ToolbarClickListener
import device.DeviceInfo
import ui.base.viewmodel.PremiumViewModel
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PaintFinishActivity : BaseActivity2<PaintFinishBaseBinding, PremiumViewModel>() {

    /**
     * Stays null until the coroutine in loadThumbnail finishes; while it is null, saveShareImage
     * reports false.
     */
    private var pageView: PaintCanvasView? = null
    /**
     * Runs on the main thread and is cancelled in onDestroy, so a load still in progress stops
     * with the activity.
     */
    private val scope = MainScope()

    lateinit var paintWorkItem: PaintWorkItem
    lateinit var itemId: String
    /**
     * True for VIP users, for items whose watermark was already removed, or once the reward is
     * earned; it hides ivWatermask and keeps the logo off the saved image.
     */
    var removeWaterMark = false

    lateinit var thumbnailFile: File
    /**
     * True when opened straight after painting; it gates the daily reward, hides the feed icon,
     * and lets finishPage post PaintFinishedEvent.
     */
    private var fromPaint = false

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_paint_finish
    }

    override fun onBackPressed() {
        // Back counts as a successful finish, so when opened from the painter the finished event
        // is posted.
        finishPage(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onPause() {
        super.onPause()
        // The screen is kept on only while the page is in the foreground; onResume turns it back
        // on.
        DeviceInfo.setKeepScreenOn(window, false)
    }

    override fun onResume() {
        super.onResume()
        DeviceInfo.setKeepScreenOn(window, true)
    }

    override fun loadThumbnail() {
        thumbnailFile = FileStore.getThumbnailFile(itemId)
        // Without a thumbnail there is nothing to show, so the page closes with success false and
        // posts no event.
        if (!thumbnailFile.exists()) {
            finishPage(false)
            return
        }

        val thumbRequest = Glide.with(this)
            .load(Uri.fromFile(thumbnailFile).toString())
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        // Skips Glide's memory cache, so the image is read from the disk cache or the file each
        // time.
        thumbRequest.skipMemoryCache(true).into(binding.ivCompleteThumbnail)

        // Loads the paint document used to render the share image.
        scope.launch {
            pageView = PaintCanvasView.load(this@PaintFinishActivity, itemId)
        }

        val options = BitmapFactory.Options().apply {
            // With this flag decodeFile allocates no bitmap and only fills outWidth and outHeight.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(thumbnailFile.path, options)

        val aspectRatio = options.outHeight.toFloat() / options.outWidth.toFloat()
        // The mark appears only for exactly square thumbnails, e.g. 512x512 gives 1.0 and 512x768
        // gives 1.5; if the bounds can't be read, both are -1, which also gives 1.0.
        if (aspectRatio == 1.0f) {
            binding.ivMark.visibility = View.VISIBLE
        } else {
            binding.ivMark.visibility = View.GONE
        }
    }

    override fun initParam() {
        val itemData = intent.getSerializableExtra(DATA_ITEM) as PaintWorkItem?
        fromPaint = intent.getBooleanExtra(FROM_PAINT, false)
        Logger.log(TAG, "initParam, itemData = $itemData")
        // A missing extra casts to null and closes the page unsuccessfully.
        if (itemData == null) {
            finishPage(false)
            return
        }
        paintWorkItem = itemData
        itemId = itemData.itemId
    }

    override fun initView() {

        if (fromPaint) {
            // The daily reward is granted once: the flag is set and saved, so a later visit does
            // not log it again.
            if (paintWorkItem.isTodayPaint && !paintWorkItem.isObtainTodayReward) {
                paintWorkItem.isObtainTodayReward = true
                DailyRewardManager.saveWorkItem(paintWorkItem) { }

                Analytics.logEvent("paint_daily_finish", null)
                // Any exception from reportEvent is swallowed, so setup goes on.
                try {
                    Analytics.reportEvent("paint_daily_finish", null)
                } catch (e: Exception) {
                }
            }
        }
        binding.tvPrivacy.setOnClickListener(PrivacyClickListener(this, 1))

        binding.tvTerms.setOnClickListener(TermsClickListener(this, 1))

        if (fromPaint) {
            binding.toolbar.ivFeed.visibility = View.GONE
        } else {
            binding.toolbar.ivFeed.visibility = View.VISIBLE
        }

        // for feed
        binding.toolbar.ivFeed.setOnClickListener(FeedClickListener(this, 2))

        binding.toolbar.ivHome.setOnClickListener(PaintClickListener(this, 1))

        // for back
        binding.toolbar.ivBack.setOnClickListener(ToolbarClickListener(this, 0))
        binding.actionContinue.setOnClickListener(ToolbarClickListener(this, 0))

        removeWaterMark = UserSession.getUser().isInVip || paintWorkItem.isRemovedWaterMask

        binding.ivWatermask.visibility = if (removeWaterMark) View.GONE else View.VISIBLE

        binding.ivWatermask.setOnClickListener(ActionClickListener(this, 0))

        // Share and download both render the share image first.
        binding.root.findViewById<View>(R.id.btn_share).setOnClickListener { saveShareImage(ShareCallback(this)) }
        binding.root.findViewById<View>(R.id.btn_download).setOnClickListener {
            // The share image is rendered first; only if that succeeds is storage permission
            // checked, and the download action receives whether writing is allowed.
            saveShareImage { if (it) withStoragePermission(DownloadFinishedWorksAction(arrayOf("item_id", itemId), paintWorkItem)) }
        }
        binding.root.findViewById<View>(R.id.btn_restart).setOnClickListener { restart() }

        // The rating prompt appears at most once, and never after the user has rated: the pref is
        // set before the dialog is queued.
        if (!RatingUsDialog.ratedPref.value && !RatingUsDialog.showAfterPaintPref.value) {
            RatingUsDialog.showAfterPaintPref.value = true
            RatingUsDialog(this)
                .apply {
                    DialogManager.show(this@PaintFinishActivity, DialogTask(this))
                }
        }
    }


    /**
     * Posts the finished event only when success and fromPaint are both true, then tries an
     * interstitial; the trailing lambda finishes the page, and a false return finishes it at once.
     */
    fun finishPage(success: Boolean) {
        if (success && fromPaint) {
            EventBus.getDefault().post(PaintFinishedEvent(paintWorkItem))
        }

        if (!AdState.showInterstitial(Placements.INTERSTITIAL, false) {
                finish()
            }) {
            finish()
        }
    }

    /** Starts this work over: its painting is cleared from the record store and the painter opens it anew. */
    private fun restart() {
        // Clears the filled list, the percentage and the finished flag, and saves the record
        // before the item is updated and the painter opens, so the painter reads the cleared
        // state.
        val record = PaintRecordStore.getOrCreate(itemId).apply {
            filled = ArrayList()
            finishPercent = 0
            isFinished = false
        }
        PaintRecordStore.save(record)
        paintWorkItem.updateWithPaintRecord(record)
        ItemOpener.startPainting(this, paintWorkItem, "finish")
        // Closes this page so it does not remain under the painter.
        finish()
    }

    /** The watermark reward: once earned the work keeps no watermark, on screen and when shared. */
    class WatermarkRemoveCallback(private val activity: PaintFinishActivity) : (Boolean) -> Unit {
        override fun invoke(rewarded: Boolean) {
            // Without a reward nothing changes.
            if (!rewarded) return
            activity.removeWaterMark = true
            activity.paintWorkItem.isRemovedWaterMask = true
            // Persisting the flag makes later visits set removeWaterMark from isRemovedWaterMask.
            DailyRewardManager.saveWorkItem(activity.paintWorkItem) { }
            activity.binding.ivWatermask.visibility = View.GONE
        }
    }

    /**
     * Holds the action between the permission request and its result; a second request before the
     * result replaces it.
     */
    private var permissionAction: ((Boolean) -> Unit)? = null

    /** Runs action with whether the gallery may be written; asks for the permission where it is needed. */
    private fun withStoragePermission(action: (Boolean) -> Unit) {
        // From API 29 no permission is asked for; below that, an existing grant runs the action at
        // once.
        if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            action(true)
            return
        }
        permissionAction = action
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_STORAGE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_STORAGE) return
        // A cancelled request leaves grantResults empty, so firstOrNull gives null and the action
        // gets false; clearing afterwards makes it run only once.
        permissionAction?.invoke(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
        permissionAction = null
    }

    companion object {
        private const val TAG = "PaintFinishTAG"
        private const val DATA_ITEM = "data_item"
        private const val FROM_PAINT = "from_paint"
        private const val REQUEST_STORAGE = 11

        fun start(context: Context, paintWorkItem: PaintWorkItem, fromPaint: Boolean) {
            Logger.log(TAG, "PaintFinishActivity  -->  paintWorkItem = $paintWorkItem")
            val intent = Intent(context, PaintFinishActivity::class.java)
            intent.putExtra(DATA_ITEM, paintWorkItem)
            intent.putExtra(FROM_PAINT, fromPaint)
            context.startActivity(intent)
        }
    }

    /**
     * Renders synchronously on the calling thread and writes the result to the share image file.
     */
    fun saveShareImage(callback: (Boolean) -> Unit) {
        val pageView = this.pageView ?: run {
            callback(false)
            return
        }
        val addWaterMark = !removeWaterMark

        val screenWidth: Int = DeviceInfo.getScreenWidth(this)
        val displayMetrics = DisplayMetrics()
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
        val screenHeight: Int = displayMetrics.heightPixels

        // Fits the document's aspect ratio (width over height) inside the screen: on 1080x2340 the
        // screen ratio is about 0.46, so a square document (1.0) becomes 1080x1080, while a ratio
        // of 0.3 becomes 702x2340.
        var width = screenWidth
        var height = screenHeight
        val contentRatio: Float = width / height.toFloat()
        val realRatio = pageView.aspectRatio
        if (realRatio > contentRatio) {
            height = (width / realRatio).toInt()
        } else {
            width = (height * realRatio).toInt()
        }

        val outRect = Rect()
        outRect.set(0, 0, width, height)
        // Both rects have the same size, so left and top below come out 0 and the picture fills
        // the bitmap.
        val srcShowRect = Rect(outRect)
        val finalBitmap =
            Bitmap.createBitmap(outRect.width(), outRect.height(), Bitmap.Config.ARGB_8888)
        val finalBitmapCanvas = Canvas(finalBitmap)

        val pictureWidth: Int = srcShowRect.width()
        val pictureHeight: Int = srcShowRect.height()

        val document = pageView.document

        // Image documents and type 5 are rendered by DocumentRenderer; the others are drawn from
        // their vector paths.
        val documentBitmap = if (document.info.isImage() || document.info.type == 5) {
            DocumentRenderer.renderBitmap(pageView.documentId, pictureWidth, pictureHeight)
        } else {
            document.classifiedPaths.forEach { _: Int, list: MutableList<PaintDocument.PathItem?> ->
                // Re-apply each path's layer before drawing the picture.
                list.forEach {
                    it?.applyLayer(it.layer)
                }
            }

            val bitmap = Bitmap.createBitmap(
                pictureWidth,
                pictureHeight,
                Bitmap.Config.ARGB_8888
            )!!

            val documentBitmapCanvas = Canvas(bitmap)
            val mainMatrix = Matrix()

            val picture = document.createPicture(
                pictureWidth,
                pictureHeight,
                null,
                mainMatrix
            )

            // A solid background is painted first, so transparent areas of the picture come out
            // black or white.
            if (document.info.isDarkBackground()) {
                documentBitmapCanvas.drawColor(Color.BLACK)
            } else {
                documentBitmapCanvas.drawColor(Color.WHITE)
            }

            documentBitmapCanvas.drawPicture(picture)
            bitmap
        }

        val left: Float = (outRect.width() - srcShowRect.width()) / 2.0f
        val top: Float = (outRect.height() - srcShowRect.height()) / 2.0f
        finalBitmapCanvas.drawBitmap(
            documentBitmap,
            left,
            top,
            Paint()
        )

        if (addWaterMark) {
            val logo = BitmapFactory.decodeResource(resources, R.drawable.pic_water_mark)
            val logoWidth = logo.width
            val logoHeight = logo.height
            // The logo sits 12 px in from the bottom-right corner: on 1080x1080 with a 200x80 logo
            // it is drawn at 868, 988.
            finalBitmapCanvas.drawBitmap(
                logo,
                (srcShowRect.width() - logoWidth - 12 + left.toInt()).toFloat(),
                (srcShowRect.height() - logoHeight - 12 + top.toInt()).toFloat(),
                null
            )
        }

        try {

            // ShareCallback reads this file back by paintWorkItem.itemId, so sharing finds it only
            // when that id matches documentId.
            val file = FileStore.getShareImageFile(pageView.documentId)
            val out =
                BufferedOutputStream(FileOutputStream(file))
            // PNG is lossless; the quality value has no effect for this format.
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
            callback(false)
            return
        }
        callback(true)
    }

    fun trackEvent(event: String, vararg params: String) {
        // The item's type, data source and tag are sent as key-value pairs ahead of the caller's
        // params.
        val baseParams = arrayOf("type", paintWorkItem.resType.toString(), "data_source", paintWorkItem.dataSource.toString(), "tag", paintWorkItem.resTag.toString())

        Analytics.logEventWithParams(event, *baseParams, *params)
    }
}
