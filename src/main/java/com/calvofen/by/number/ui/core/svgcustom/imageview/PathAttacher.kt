package com.calvofen.by.number.ui.core.svgcustom.imageview

import android.animation.ValueAnimator
import android.graphics.Matrix
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

/**
 * Zoom and pan of a PathImageView: pinch, double tap and drag. imageMatrix maps the viewport onto
 * the view; scale 1 fits the viewport in the area around the view's centre point.
 */
class PathAttacher(private val view: PathImageView) {
    private val suppMatrix = Matrix()
    private var animator: ValueAnimator? = null
    var maxScale = 10f

    val scale: Float
        get() = FloatArray(9).also { suppMatrix.getValues(it) }[Matrix.MSCALE_X]

    /** Viewport -> view: fit (base) then the user's zoom and pan. */
    val imageMatrix: Matrix
        get() = Matrix(baseMatrix()).apply { postConcat(suppMatrix) }

    private fun baseMatrix(): Matrix {
        val port = view.renderer.viewport()
        val center = view.centerPoint
        val m = Matrix()
        if (port.isEmpty || view.width == 0) return m
        // The document is laid out at 3x the free area (parseImage), so a third of it fits there.
        val fit = 1f / 3f
        m.postTranslate(-port.centerX(), -port.centerY())
        m.postScale(fit, fit)
        m.postTranslate(center.x, center.y)
        return m
    }

    fun setScale(scale: Float, focalX: Float, focalY: Float, animate: Boolean) {
        animator?.cancel()
        val target = scale.coerceIn(1f, maxScale)
        if (!animate) {
            zoomBy(target / this.scale, focalX, focalY)
            return
        }
        animator = ValueAnimator.ofFloat(this.scale, target).apply {
            duration = 250
            addUpdateListener { zoomBy((it.animatedValue as Float) / this@PathAttacher.scale, focalX, focalY) }
            start()
        }
    }

    private fun zoomBy(factor: Float, focalX: Float, focalY: Float) {
        suppMatrix.postScale(factor, factor, focalX, focalY)
        clamp()
        view.invalidate()
        view.onScaleChanged(focalX, focalY, scale)
    }

    private fun panBy(dx: Float, dy: Float) {
        suppMatrix.postTranslate(dx, dy)
        clamp()
        view.invalidate()
    }

    /** Keeps the document on screen: centred while smaller than the view, else edge to edge. */
    private fun clamp() {
        val rect = RectF(view.renderer.viewport())
        imageMatrix.mapRect(rect)
        fun shift(start: Float, end: Float, size: Float, centre: Float): Float = when {
            end - start <= size -> centre - (start + end) / 2
            start > 0 -> -start
            end < size -> size - end
            else -> 0f
        }
        val dx = shift(rect.left, rect.right, view.width.toFloat(), view.centerPoint.x)
        val dy = shift(rect.top, rect.bottom, view.height.toFloat(), view.centerPoint.y)
        suppMatrix.postTranslate(dx, dy)
    }

    fun reset() {
        animator?.cancel()
        suppMatrix.reset()
        view.invalidate()
        view.onScaleChanged(view.centerPoint.x, view.centerPoint.y, 1f)
    }

    private val scaleDetector = ScaleGestureDetector(view.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val target = (scale * detector.scaleFactor).coerceIn(1f, maxScale)
            zoomBy(target / scale, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            view.onTap(e.x, e.y)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (scale < 2.5f) setScale(3f, e.x, e.y, true) else setScale(1f, e.x, e.y, true)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (!view.dragPainting && !scaleDetector.isInProgress) panBy(-distanceX, -distanceY)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            view.onLongPress(e.x, e.y)
        }
    })

    fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // After a long press the detector reports no more scrolls, so drag painting follows the moves here.
        if (view.dragPainting && event.actionMasked == MotionEvent.ACTION_MOVE) view.onTap(event.x, event.y)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) view.dragPainting = false
        return true
    }
}
