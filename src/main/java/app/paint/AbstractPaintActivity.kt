/*
 * Subclasses supply only the layout id and may hook onPreparePaint, onPathClick and
 * updatePaintState; the shared views are found by fixed ids, so each subclass layout needs the
 * back button, palette and document view. After layout, a MainScope coroutine runs parseImage, and
 * the palette and props come alive in onPaintReady only if isPaintable is then true. Every fill
 * reported to onPathFilled ends in afterFill, and so do the magic wand, bomb and bucket; afterFill
 * saves the record and moves to the next colour or to the finish. Props cost a unit unless
 * UserSession makes them free, and an empty stock turns into a reward ad.
 */
package app.paint

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.prefs.SettingsPrefs
import app.record.PaintRecordStore
import app.revenue.Analytics
import app.sound.SoundCache
import app.sound.SoundType
import app.sound.UserSession
import bubble.BubbleView
import bubble.Prop
import com.calvofen.by.number.data.model.PaintRecord
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.ui.core.finish.PaintFinishActivity
import com.calvofen.by.number.ui.core.svgcustom.imageview.PathImageView
import com.calvofen.by.number.ui.core.view.PropAnimationView
import com.calvofen.by.number.ui.core.view.PropView
import com.calvofen.by.number.ui.core.view.effect.ClickEffectView
import com.calvofen.by.number.ui.view.LoadingPaintView
import free.game.paint.life.relax.by.number.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import render.DocumentRenderer
import rewardad.RewardAdManager
import storage.FileStore
import svg.PaintDocument
import svg.SVG
import toast.ToastUtils
import ui.paint.PaintSettingsSheet
import utils.TouchUtils
import java.io.FileOutputStream
import kotlin.math.abs
import kotlin.math.hypot

/**
 * The painting screen of both document types: loads the work's document (parseImage), shows its
 * palette, paints the tapped regions of the selected colour, runs the props, keeps the progress
 * as the work's PaintRecord and opens the finish screen once every region is painted.
 */
abstract class AbstractPaintActivity<V : ViewDataBinding> : AppCompatActivity(), PathImageView.Callback {
    lateinit var binding: V
    lateinit var workItem: PaintWorkItem
    /**
     * Loaded or created in onCreate; saveRecord rewrites it after every fill and copies it into
     * workItem.
     */
    lateinit var record: PaintRecord
    lateinit var svg: SVG
    /**
     * Palette indices in palette order; afterFill walks this list to pick the next unfinished
     * colour.
     */
    var paintColorList: List<Int?> = emptyList()
    /**
     * A palette index, compared with each region's colorIndex; it stays -1 until a colour is
     * selected.
     */
    var selectedColor = -1
        private set
    var isPaintable = false
    /**
     * True when the stored record had no filled regions on opening; DelayedPaintTask reads it.
     */
    var isNewPaint = true
        private set
    var timingEnabled = false
    /**
     * A value of 0 means the timer is not running, and stopPaintTiming then adds nothing.
     */
    private var timingStart = 0L
    /** Time spent painting in this visit, in ms. */
    var paintTime = 0L
        private set
    /**
     * resType 2 marks pixel works: only they get long-press drag painting, and afterFill skips
     * their vibration.
     */
    val isPixelType: Boolean get() = workItem.resType == 2

    lateinit var backButton: View
    lateinit var paintColorRecyclerView: RecyclerView
    lateinit var pathImageView: PathImageView
    var loadingView: LoadingPaintView? = null
    private var clickEffectView: ClickEffectView? = null
    private var propAnimationView: PropAnimationView? = null
    /**
     * An insertion-ordered map holding only the prop buttons the layout actually contains.
     */
    private val propViews = LinkedHashMap<Prop, PropView>()
    /** A bomb or bucket waiting for the tap that places it. */
    private var armedProp: Prop? = null
    private val colorAdapter by lazy { PaintColorAdapter(this) }
    /**
     * Cancelled in onDestroy, which stops a parse that is still running when the screen closes.
     */
    private val scope = MainScope()

    abstract fun getLayoutId(savedInstanceState: Bundle?): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = intent.getSerializableExtra("data_item") as? PaintWorkItem
        // With no work in the intent, the screen finishes before setContentView and leaves the
        // lateinit fields unset; onBackPressed guards against that.
        if (item == null) {
            finish()
            return
        }
        workItem = item
        record = PaintRecordStore.getOrCreate(item.itemId)
        // Read before any fill in this visit, so it reflects earlier visits only.
        isNewPaint = record.filled.isEmpty()
        binding = DataBindingUtil.setContentView(this, getLayoutId(savedInstanceState))
        backButton = findViewById(R.id.iv_back)
        paintColorRecyclerView = findViewById(R.id.paint_color_recycler_view)
        pathImageView = findViewById(R.id.svg_imageview)
        loadingView = findViewById(R.id.iv_loading)
        clickEffectView = findViewById(R.id.view_click_effect)
        propAnimationView = findViewById(R.id.view_prop_animation)
        initViews()
        // Shows the work's picture and an ad until onPaintReady hides it; it stays up if the work
        // never becomes paintable.
        loadingView?.apply {
            visibility = View.VISIBLE
            setPaintLoadPicture(item)
            loadAd()
        }
        // The document is sized from the laid-out views, so loading starts after layout.
        pathImageView.post {
            scope.launch {
                parseImage(this@AbstractPaintActivity)
                // Only a document that parseImage leaves paintable attaches the palette and hides
                // the loading view.
                if (isPaintable) onPaintReady()
            }
        }
    }

    open fun initViews() {
        // Routes taps, long presses, fills and scale events from the document view to this
        // activity.
        pathImageView.callback = this
        propAnimationView?.visibility = View.GONE
        backButton.setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.iv_settings)?.setOnClickListener {
            PaintSettingsSheet().show(supportFragmentManager, "paint_settings")
        }
        paintColorRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // A prop whose button id is missing from the layout is skipped, so it is never shown or
        // counted.
        mapOf(Prop.TIPS to R.id.iv_btn_tips, Prop.MAGIC_WAND to R.id.iv_btn_magic_wand,
            Prop.BOMB to R.id.iv_btn_bomb, Prop.BUCKET to R.id.iv_btn_bucket).forEach { (prop, id) ->
            findViewById<PropView>(id)?.let { view ->
                propViews[prop] = view
                view.bindProp(prop, prop.iconRes)
                view.setOnClickListener { useProp(prop) }
            }
        }
        updatePropNumbers()
    }

    private fun onPaintReady() {
        // The palette adapter is attached only once the document is ready, and the loading view
        // goes away 400 ms later.
        paintColorRecyclerView.adapter = colorAdapter
        loadingView?.postDelayed({ loadingView?.visibility = View.GONE }, 400)
        updatePaintState()
    }

    /** Brings the palette and the props in line with the document. */
    open fun updatePaintState() {
        colorAdapter.notifyDataSetChanged()
        updatePropNumbers()
    }

    /** Called once the document is read, before it is shown. */
    open fun onPreparePaint() {}

    /** A tap on a region; true when the screen handled it (nothing is painted then). */
    open fun onPathClick(path: PaintDocument.PathItem, contactX: Float, contactY: Float): Boolean = false

    override fun onScaleEvent(focusX: Float, focusY: Float, scale: Float): Boolean = false

    fun selectColor(color: Int, flag: Boolean = false) {
        selectedColor = color
        pathImageView.selectedColor = color
        colorAdapter.notifyDataSetChanged()
        // indexOf gives -1 for a colour that is not in the palette, and then nothing scrolls.
        val position = paintColorList.indexOf(color)
        // flag: the first selection on opening jumps there instead of scrolling.
        if (position >= 0) {
            if (flag) paintColorRecyclerView.scrollToPosition(position) else paintColorRecyclerView.smoothScrollToPosition(position)
        }
    }

    fun startPaintTiming() {
        timingStart = System.currentTimeMillis()
    }

    private fun stopPaintTiming() {
        // Example: resumed at 10000 ms and paused at 70000 ms adds 60000 ms; resetting to 0 makes
        // a second stop add nothing.
        if (timingEnabled && timingStart > 0) paintTime += System.currentTimeMillis() - timingStart
        timingStart = 0
    }

    fun logPaintEvent(name: String, params: Array<String>) {
        // The extra params are appended as further key, value pairs after item_id and type.
        Analytics.logEvent(name, "item_id", workItem.itemId, "type", workItem.resType.toString(), *params)
    }

    override fun onTapPath(item: PaintDocument.PathItem, x: Float, y: Float) {
        if (!isPaintable) return
        // An armed bomb or bucket takes the tap instead of painting, even on a region of another
        // colour.
        armedProp?.let {
            placeProp(it, item, x, y)
            return
        }
        // The subclass hook runs before the plain fill, so it can claim the tap.
        if (onPathClick(item, x, y)) return
        // Only an unfilled region of the selected colour is filled, at the tap point.
        if (!item.isFilled && item.colorIndex == selectedColor) pathImageView.fillPath(x, y, item)
    }

    /** Pixel works: a long press on a cell of the selected colour paints every cell the drag crosses. */
    override fun onLongPressPath(item: PaintDocument.PathItem) {
        if (!isPaintable || !isPixelType || item.colorIndex != selectedColor) return
        // Drag painting is switched on before the pressed cell is filled; that cell's centre is
        // mapped from document into view coordinates, the same space as the tap points that
        // fillPath gets from onTapPath.
        pathImageView.dragPainting = true
        val c = FloatArray(2).also { pathImageView.documentMatrix().mapPoints(it, floatArrayOf(item.center().x, item.center().y)) }
        pathImageView.fillPath(c[0], c[1], item)
    }

    override fun onPathFilled(item: PaintDocument.PathItem, x: Float, y: Float) {
        afterFill(listOf(item), x, y)
    }

    /** After regions were painted: feedback, progress saved, and the next colour when this one is done. */
    private fun afterFill(items: List<PaintDocument.PathItem>, x: Float, y: Float) {
        // When nothing was painted, there is no feedback, no save and no colour change.
        if (items.isEmpty()) return
        pathImageView.invalidate()
        // The pixel screen already buzzes on the tap itself (PaintPixelActivity.onPathClick).
        if (!isPixelType && SettingsPrefs.vibrationEnabled.value) {
            (getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(20)
        }
        if (SettingsPrefs.clickEffectEnabled.value) playEffect(items[0], x, y)
        // The paint sound plays only if its id is already in the cache.
        SoundCache.soundIds[SoundType.PAINT_CLICK]?.let { SoundCache.soundPool.play(it, 1f, 1f, 1, 0, 1f) }
        // The first fill removes the tap-colour bubble that DelayedPaintTask added, found by its
        // tag.
        TouchUtils.contentView(this)?.findViewWithTag<View>(BubbleView.Type.BUBBLE_TAPCOLOR)?.let {
            (it.parent as ViewGroup).removeView(it)
        }
        // The record is saved before the colour check, so even the last fill is stored before
        // onPaintFinished runs.
        saveRecord()
        if (svg.isPainted(selectedColor)) {
            // The next colour is the first palette entry that still has unpainted regions; when
            // none is left, the work is done.
            val next = paintColorList.firstOrNull { !svg.isPainted(it!!) }
            if (next == null) onPaintFinished() else selectColor(next)
        } else {
            // The colour is not finished yet, so only its own palette cell is redrawn.
            colorAdapter.notifyItemChanged(paintColorList.indexOf(selectedColor))
        }
    }

    private fun playEffect(item: PaintDocument.PathItem, x: Float, y: Float) {
        val effect = clickEffectView ?: return
        var px = x
        var py = y
        // A point of (0, 0), as the magic wand passes, means there is no tap point; the effect
        // then plays at the first region's centre in view coordinates.
        if (x == 0f && y == 0f) {
            val c = FloatArray(2)
            pathImageView.documentMatrix().mapPoints(c, floatArrayOf(item.center().x, item.center().y))
            px = c[0]
            py = c[1]
        }
        // Shifts view coordinates into the effect view's. With the document view at screen y 200
        // and the effect view at 100, a tap at (50, 60) plays at (50, 160).
        val from = IntArray(2).also { pathImageView.getLocationOnScreen(it) }
        val to = IntArray(2).also { effect.getLocationOnScreen(it) }
        effect.play(px + from[0] - to[0], py + from[1] - to[1], svg.document.colors[item.colorIndex])
    }

    private fun saveRecord() {
        val doc = svg.document
        // The list is rebuilt from every region on each save rather than appended to, so it
        // matches the document's current state.
        record.filled = doc.items.filter { it.isFilled }.map { it.index }.toMutableList()
        record.finishPercent = doc.progress
        // The work counts as finished only at exactly 100 percent.
        record.isFinished = doc.progress == 100
        PaintRecordStore.save(record)
        workItem.updateWithPaintRecord(record)
    }

    /** Every region is painted: thumbnail saved, then the finish screen. */
    private fun onPaintFinished() {
        // Cleared first, so no tap or prop acts while the finish screen opens.
        isPaintable = false
        stopPaintTiming()
        try {
            val doc = svg.document
            val w = 512
            // The height follows the aspect ratio: 1.5 gives 341 (512 / 1.5 = 341.3, truncated),
            // and it is never below 1.
            val h = (w / svg.aspectRatio).toInt().coerceAtLeast(1)
            val file = FileStore.getThumbnailFile(workItem.itemId)
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { DocumentRenderer.render(doc, w, h).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Time is reported in whole seconds, so 95400 ms is sent as 95.
        logPaintEvent("paint_finish", arrayOf("time", (paintTime / 1000).toString()))
        PaintFinishActivity.start(this, workItem, true)
        finish()
    }

    private fun updatePropNumbers() {
        propViews.forEach { (prop, view) ->
            view.setNumber(prop.number)
            // An armed bomb or bucket stays marked until the tap that places it.
            view.setBackgroundColor(if (prop == armedProp) 0x55E96D71 else 0)
        }
    }

    private fun consume(prop: Prop) {
        // Props that UserSession marks as free are used without lowering the count.
        if (!UserSession.isFreeProp(prop)) prop.number = prop.number - 1
        updatePropNumbers()
    }

    fun useProp(prop: Prop) {
        if (!isPaintable) return
        // With no stock left and the prop not free, the tap asks for a reward ad instead.
        if (!UserSession.isFreeProp(prop) && prop.number <= 0) {
            rewardProp(prop)
            return
        }
        when (prop) {
            Prop.TIPS -> {
                // The tip goes to the first of the view's pathItems; with none, it does nothing
                // and costs nothing.
                val item = pathImageView.pathItems.firstOrNull() ?: return
                val c = FloatArray(2)
                pathImageView.documentMatrix().mapPoints(c, floatArrayOf(item.center().x, item.center().y))
                // Zooms to at least 3x around that region and keeps any deeper zoom already set.
                pathImageView.attacher.setScale(maxOf(pathImageView.attacher.scale, 3f), c[0], c[1], true)
                pathImageView.flash(item)
                consume(prop)
            }
            Prop.MAGIC_WAND -> {
                val items = pathImageView.pathItems
                if (items.isEmpty()) return
                // Marks every item of pathItems as painted at once, then passes (0, 0) so the
                // effect plays at the first item's centre.
                items.forEach { it.isFilled = true }
                consume(prop)
                afterFill(items, 0f, 0f)
            }
            Prop.BOMB, Prop.BUCKET -> {
                // Only arms the prop. Pressing it again disarms it, pressing the other one
                // switches, and nothing is consumed until placeProp paints something.
                armedProp = if (armedProp == prop) null else prop
                updatePropNumbers()
            }
        }
    }

    /** The bomb paints the cells around the tapped one; the bucket the touching cells of its colour. */
    private fun placeProp(prop: Prop, item: PaintDocument.PathItem, x: Float, y: Float) {
        val doc = svg.document
        // One cell is the larger side of the tapped region's bounds.
        val cell = maxOf(item.bounds.width(), item.bounds.height())
        val targets = if (prop == Prop.BOMB) {
            val c = item.center()
            // The bomb takes every unfilled region of any colour whose centre lies within 2.5
            // cells. With a cell of 10, that reaches the 8 neighbours (10 and 14.1 away) and cells
            // two steps straight (20) or a knight's move away (22.4), but not two steps diagonally
            // (28.3).
            doc.items.filter { !it.isFilled && hypot(it.center().x - c.x, it.center().y - c.y) <= cell * 2.5f }
        } else {
            val found = LinkedHashSet<PaintDocument.PathItem>()
            val queue = ArrayDeque(listOf(item))
            // The bucket walks breadth-first over unfilled regions of the tapped colour.
            val same = doc.items.filter { it.colorIndex == item.colorIndex && !it.isFilled }
            while (queue.isNotEmpty()) {
                val current = queue.removeFirst()
                // A filled or already found region stops that branch, so a filled tapped region
                // yields nothing.
                if (current.isFilled || !found.add(current)) continue
                val c = current.center()
                // Neighbours must lie within 1.01 cells by Manhattan distance. Side neighbours are
                // 1 cell away and diagonals 2, so only side-touching cells join, and the extra
                // 0.01 leaves room for rounding.
                same.filter { it !in found && abs(it.center().x - c.x) + abs(it.center().y - c.y) <= cell * 1.01f }.forEach { queue.add(it) }
            }
            found.toList()
        }
        // The prop is disarmed whether or not anything gets painted.
        armedProp = null
        // With nothing to paint, the prop is only disarmed and is not consumed.
        if (targets.isEmpty()) {
            updatePropNumbers()
            return
        }
        targets.forEach { it.isFilled = true }
        consume(prop)
        afterFill(targets, x, y)
    }

    /** No props left: a reward ad gives one. */
    private fun rewardProp(prop: Prop) {
        // The ad placement is named per prop, for example reward_prop_bomb; the first callback
        // shows a toast when no ad can be shown.
        RewardAdManager.showAd("reward_prop_" + prop.name.lowercase(), { _, _ ->
            ToastUtils.show(R.string.tip_no_available_reward_ad)
        }) { rewarded ->
            if (!rewarded) return@showAd
            // Only a granted reward adds a unit; the prop animation then shows for 1.5 s.
            prop.number = prop.number + 1
            updatePropNumbers()
            propAnimationView?.let {
                it.prop = prop
                it.visibility = View.VISIBLE
                it.postDelayed({ it.visibility = View.GONE }, 1500)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Timing restarts on each resume only when it is enabled, and onPause banks the elapsed
        // time, so time spent in the background is not counted.
        if (timingEnabled) startPaintTiming()
    }

    override fun onPause() {
        super.onPause()
        stopPaintTiming()
    }

    /** Zoomed in, back first zooms out; otherwise it leaves (progress is saved on every fill). */
    override fun onBackPressed() {
        // isInitialized guards a screen that finished in onCreate; the 1.05 threshold allows for a
        // scale that settles slightly above 1.
        if (::pathImageView.isInitialized && pathImageView.attacher.scale > 1.05f) {
            pathImageView.attacher.setScale(1f, pathImageView.centerPoint.x, pathImageView.centerPoint.y, true)
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
