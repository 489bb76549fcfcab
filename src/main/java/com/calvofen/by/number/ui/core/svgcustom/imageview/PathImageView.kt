package com.calvofen.by.number.ui.core.svgcustom.imageview

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import app.prefs.HighlightSpec
import app.prefs.SettingsPrefs
import svg.PaintDocument
import svg.SVG

/**
 * Shows a paint document: regions of the selected colour are marked with the highlight pattern,
 * pinch / double tap zoom, drag pans, a tap is handed to the callback with the region under it.
 */
open class PathImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    interface Callback {
        fun onTapPath(item: PaintDocument.PathItem, x: Float, y: Float)
        fun onPathFilled(item: PaintDocument.PathItem, x: Float, y: Float)
        fun onScaleEvent(focusX: Float, focusY: Float, scale: Float): Boolean
        fun onLongPressPath(item: PaintDocument.PathItem) = Unit
    }

    var callback: Callback? = null
    var svg: SVG? = null
        private set
    val renderer = PathRenderer(this)
    val attacher = PathAttacher(this)
    var centerPoint = PointF()
        private set
    var selectedColor = -1
        set(value) {
            field = value
            invalidate()
        }
    /** While true (after a long press) a drag paints every region it crosses. */
    var dragPainting = false
    private var highlightIndex = -1
    private var highlightPaint: Paint? = null
    private var flashItem: PaintDocument.PathItem? = null

    /** Unpainted regions of the selected colour, in document order. */
    val pathItems: List<PaintDocument.PathItem>
        get() = svg?.document?.items?.filter { it.colorIndex == selectedColor && !it.isFilled } ?: emptyList()

    fun setSVG(svg: SVG) {
        this.svg = svg
        attacher.reset()
    }

    fun setCenterPointF(point: PointF) {
        centerPoint = point
    }

    /** Document -> view coordinates. */
    fun documentMatrix(): Matrix = renderer.computeMatrix(renderer.viewBox(), renderer.viewport()).apply {
        postConcat(attacher.imageMatrix)
    }

    fun fillPath(x: Float, y: Float, item: PaintDocument.PathItem) {
        if (item.isFilled) return
        item.isFilled = true
        if (flashItem == item) flashItem = null
        invalidate()
        callback?.onPathFilled(item, x, y)
    }

    /** Marks a region for a moment (the hint prop). */
    fun flash(item: PaintDocument.PathItem) {
        flashItem = item
        invalidate()
        postDelayed({ flashItem = null; invalidate() }, 1500)
    }

    fun itemAt(x: Float, y: Float): PaintDocument.PathItem? {
        val doc = svg?.document ?: return null
        val inverse = Matrix()
        if (!documentMatrix().invert(inverse)) return null
        val p = floatArrayOf(x, y)
        inverse.mapPoints(p)
        return doc.items.lastOrNull { it.contains(p[0], p[1]) }
    }

    fun onTap(x: Float, y: Float) {
        val item = itemAt(x, y) ?: return
        if (dragPainting) {
            if (item.colorIndex == selectedColor) fillPath(x, y, item)
        } else callback?.onTapPath(item, x, y)
    }

    fun onLongPress(x: Float, y: Float) {
        val item = itemAt(x, y) ?: return
        callback?.onLongPressPath(item)
    }

    fun onScaleChanged(focusX: Float, focusY: Float, scale: Float) {
        callback?.onScaleEvent(focusX, focusY, scale)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (svg == null) return super.onTouchEvent(event)
        return attacher.onTouchEvent(event)
    }

    private fun highlight(totalMatrix: Matrix): Paint? {
        val index = SettingsPrefs.highlightIndexPref.get()
        if (index != highlightIndex) {
            highlightIndex = index
            val spec = HighlightSpec.specs.getOrNull(index)
            val bitmap = spec?.let { BitmapFactory.decodeResource(resources, it.drawableRes) }
            highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                if (bitmap != null) shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                else color = Color.argb(90, 120, 120, 120)
            }
        }
        // The pattern keeps its size on screen whatever the zoom.
        highlightPaint?.shader?.setLocalMatrix(Matrix().also { totalMatrix.invert(it) })
        return highlightPaint
    }

    override fun onDraw(canvas: Canvas) {
        val doc = svg?.document ?: return super.onDraw(canvas)
        val matrix = documentMatrix()
        val totalScale = FloatArray(9).also { matrix.getValues(it) }[Matrix.MSCALE_X]
        canvas.save()
        canvas.concat(matrix)
        canvas.drawRect(doc.viewBox, Paint().apply { color = if (doc.isDark) Color.BLACK else Color.WHITE })
        doc.draw(canvas, selectedColor, highlight(matrix), totalScale, false)
        flashItem?.let {
            canvas.drawPath(it.path, Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                color = Color.RED
                strokeWidth = 4f / totalScale
            })
        }
        canvas.restore()
    }
}
