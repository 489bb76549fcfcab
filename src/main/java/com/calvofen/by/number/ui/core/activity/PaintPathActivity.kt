/*
 * Runs the painting screen for path pictures, adding a zoom-driven back button, a tap shortcut and
 * an icon burst effect on top of AbstractPaintActivity. Zooming above 2x shows the floating
 * button, which acts as back. While the tap-colour bubble is on screen, every touch-down except on
 * the back button is taken over: outside the palette it zooms to 3x on the first path if needed
 * and fills it. The click effect shows heart and star icons tinted with one colour.
 */
package com.calvofen.by.number.ui.core.activity

import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import bubble.BubbleView
import com.calvofen.by.number.ui.core.svgcustom.imageview.PathImageView
import app.databinding.PaintGameBaseBinding
import effect.EffectConfig
import effect.IconParticleFactory
import free.game.paint.life.relax.by.number.R
import app.paint.AbstractPaintActivity
import svg.PaintDocument
import utils.TouchUtils

class PaintPathActivity : AbstractPaintActivity<PaintGameBaseBinding>() {

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_paint_path

    override fun updatePaintState() {
        super.updatePaintState()
    }

    override fun onScaleEvent(focusX: Float, focusY: Float, scale: Float): Boolean {
        // The check is strict: a scale of 2.5 shows the button, while exactly 2 hides it.
        if(scale > 2f) binding.floatingButton.visibility = View.VISIBLE
        else binding.floatingButton.visibility = View.GONE
        return false
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Touches on the back button always go through normal dispatch, even while the bubble
        // shows.
        if (TouchUtils.isTouchInView(backButton, event.rawX, event.rawY)) {
            return super.dispatchTouchEvent(event)
        } else when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val type = BubbleView.Type.BUBBLE_TAPCOLOR
                val group = TouchUtils.contentView(this)
                // The bubble is found by its type used as a view tag among the content view's
                // children.
                if (group != null && group.findViewWithTag<View>(type) != null) {
                    // While the tap-color bubble is shown, a tap outside the palette paints the first unfilled region
                    if (!TouchUtils.isTouchInView(paintColorRecyclerView, event.rawX, event.rawY)) {
                        val view: PathImageView = pathImageView
                        if (view.pathItems.isNotEmpty()) {
                            // Only the first entry of pathItems is tried; if it is already filled,
                            // the tap does nothing.
                            val pathItem: PaintDocument.PathItem = view.pathItems[0]
                            if (!pathItem.isFilled) {
                                // Zooming happens only below 3x, so a view already zoomed further
                                // keeps its scale.
                                if (view.attacher.scale < 3f) {
                                    val center = pathItem.center()
                                    val renderer = view.renderer
                                    // The path centre is in picture coordinates; the renderer's
                                    // viewBox-to-viewport matrix and then a copy of the attacher's
                                    // image matrix turn it into the focus point for the zoom.
                                    val matrix = renderer.computeMatrix(renderer.viewBox(), renderer.viewport())
                                    val points = floatArrayOf(center.x, center.y)
                                    matrix.mapPoints(points)
                                    val mapped = PointF(points[0], points[1])
                                    val imageMatrix = Matrix()
                                    imageMatrix.set(view.attacher.imageMatrix)
                                    val focus = FloatArray(2)
                                    imageMatrix.mapPoints(focus, floatArrayOf(mapped.x, mapped.y))
                                    view.attacher.setScale(3f, focus[0], focus[1], true)
                                }
                                view.fillPath(0f, 0f, pathItem)
                            }
                        }
                    }
                    // Any down event reaching here is consumed while the bubble shows, palette
                    // taps included, so it is not passed on.
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onPreparePaint() {

    }

    override fun initViews() {
        super.initViews()
        binding.floatingButton.setOnClickListener {onBackPressed()}
        // Icon mode with a factory given size 32, two drawables and one tint colour.
        binding.clickEffectView.effectConfig = EffectConfig(1).apply {
            iconMode = true
            this.particleFactory = IconParticleFactory(this@PaintPathActivity, 32, intArrayOf(
                R.drawable.ic_default_heart, R.drawable.ic_default_star
            ), intArrayOf(Color.parseColor("#E96D71")))
        }
    }

    companion object {

        const val DEFAULT_CODE = 0
    }
}
