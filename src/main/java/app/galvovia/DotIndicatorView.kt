/*
 * Draws evenly spaced grey dots and one larger coloured dot whose position may be fractional, so
 * during a slide it sits between two dots. setDotCount re-measures and redraws the view.
 * setIndicatorPos moves the highlight either at once or through a ValueAnimator.
 */
package app.galvovia

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A row of dots with the current page's dot highlighted (it slides over when switchAnim > 0). */
class DotIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var dotCount = 0
    private var position = 0f
    private var switchAnim = 0

    fun setDotCount(count: Int) {
        dotCount = count
        requestLayout()
        invalidate()
    }

    /** 0 jumps to the new dot; any other value is the slide's duration in ms. */
    fun setIndicatorSwitchAnim(duration: Int) {
        switchAnim = duration
    }

    fun setIndicatorPos(pos: Int) {
        if (switchAnim <= 0) {
            position = pos.toFloat()
            invalidate()
            return
        }
        // The slide starts from the current position, which may be partway through an earlier
        // slide.
        ValueAnimator.ofFloat(position, pos.toFloat()).apply {
            duration = switchAnim.toLong()
            addUpdateListener { position = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each dot takes a 16 dp step; the view asks for the dot count times that step in width
        // and 12 dp in height.
        val step = 16 * density
        setMeasuredDimension(resolveSize((dotCount * step).toInt(), widthMeasureSpec), resolveSize((12 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val step = 16 * density
        // Centres the row. At density 2, width 200 and 5 dots, the step is 32, so the first centre
        // is (200 - 160) / 2 + 16 = 36 and the rest follow at 68, 100, 132 and 164.
        val start = (width - dotCount * step) / 2f + step / 2f
        val cy = height / 2f
        paint.color = Color.LTGRAY
        for (i in 0 until dotCount) canvas.drawCircle(start + i * step, cy, 3 * density, paint)
        paint.color = Color.parseColor("#E96D71")
        // A position of 1.5 puts the highlight halfway between the second and third dots.
        canvas.drawCircle(start + position * step, cy, 4 * density, paint)
    }
}
