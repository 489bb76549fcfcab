/*
 * Holds a tap burst's settings together with the factory that paints it. The factory is called
 * once per particle with its index, position, size, alpha and colour. The base class draws a dot,
 * and the icon subclass draws a cycled, tinted drawable.
 */
package effect

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat

/** How a tap's particle burst looks: mode 0 draws dots in the painted colour, mode 1 icons. */
class EffectConfig(val mode: Int) {
    /**
     * Fixed at construction from mode: 1 gives true, and any other value gives false.
     */
    var iconMode = mode == 1
    var particleFactory: ParticleFactory = ParticleFactory()
    var particleCount = 8
    var duration = 400L
    var spreadRadius = 150
    var particleSize = 24
}

/** Draws one particle; the default is a dot in the given colour. */
open class ParticleFactory {
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    open fun draw(canvas: Canvas, index: Int, x: Float, y: Float, size: Float, alpha: Int, color: Int) {
        paint.color = color
        // Alpha is set after color because setting a colour also replaces the paint's alpha.
        paint.alpha = alpha
        canvas.drawCircle(x, y, size / 2f, paint)
    }
}

/** Particles drawn with the icons, tinted in turn with the colours. */
class IconParticleFactory(context: Context, private val size: Int, icons: IntArray, private val colors: IntArray) : ParticleFactory() {
    /**
     * mutate() keeps the tint and alpha set below from spreading to other uses of the same
     * drawable resource.
     */
    private val drawables = icons.map { ContextCompat.getDrawable(context, it)!!.mutate() }

    override fun draw(canvas: Canvas, index: Int, x: Float, y: Float, size: Float, alpha: Int, color: Int) {
        val d = drawables[index % drawables.size]
        // Bounds come from the construction size, with at least 1 on each side: size 24 spans x-12
        // to x+12.
        val half = maxOf(this.size / 2, 1)
        d.setBounds((x - half).toInt(), (y - half).toInt(), (x + half).toInt(), (y + half).toInt())
        if (colors.isNotEmpty()) d.colorFilter = PorterDuffColorFilter(colors[index % colors.size], PorterDuff.Mode.SRC_IN)
        d.alpha = alpha
        d.draw(canvas)
    }
}
