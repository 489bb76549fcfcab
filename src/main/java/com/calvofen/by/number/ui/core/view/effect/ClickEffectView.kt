/*
 * Draws particle bursts: play() records a burst and runs a ValueAnimator from 0 to 1 that stores
 * each frame's value in the burst and redraws, and onDraw spreads every live burst's particles
 * along its angles. A burst leaves the list when its animation ends. The particle count and
 * duration come from effectConfig when play() runs, while radius, size and the particle painter
 * are read at each draw, so a new config also changes bursts already running.
 */
package com.calvofen.by.number.ui.core.view.effect

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import effect.EffectConfig
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/** Overlay that plays a burst of particles where a region was painted; it never takes touches. */
class ClickEffectView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var effectConfig = EffectConfig(0)
    private var scale = 1f

    private class Burst(val x: Float, val y: Float, val color: Int, val angles: FloatArray) {
        var fraction = 0f
    }

    private val bursts = ArrayList<Burst>()

    /** Particles grow a little with the canvas zoom (at most twice their size). */
    fun setScale(scale: Float) {
        this.scale = scale.coerceIn(1f, 2f)
    }

    /** x, y in this view's coordinates. */
    fun play(x: Float, y: Float, color: Int) {
        val count = effectConfig.particleCount
        // Angle i is i times 2π/count plus a random extra below 0.4 rad; a count of 0 gives an
        // empty array and no particles.
        val burst = Burst(x, y, color, FloatArray(count) { (it * 2 * Math.PI / count).toFloat() + Random.nextFloat() * 0.4f })
        bursts.add(burst)
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = effectConfig.duration.toLong()
            addUpdateListener {
                burst.fraction = it.animatedValue as Float
                invalidate()
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    bursts.remove(burst)
                    invalidate()
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val config = effectConfig
        for (burst in bursts) {
            // Particles move out linearly and fade: at fraction 0.5 the radius is half of
            // spreadRadius times scale and alpha is 127.
            val r = config.spreadRadius * burst.fraction * scale
            val alpha = (255 * (1 - burst.fraction)).toInt()
            burst.angles.forEachIndexed { i, a ->
                config.particleFactory.draw(canvas, i, burst.x + r * cos(a), burst.y + r * sin(a), config.particleSize * scale, alpha, burst.color)
            }
        }
    }
}
