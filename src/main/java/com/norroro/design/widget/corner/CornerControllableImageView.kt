/*
 * Clips an image view to 12dp rounded corners and holds the module's shared roundCorners helper,
 * which the corner layouts use too.
 */
package com.norroro.design.widget.corner

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** An image clipped to rounded corners. */
class CornerControllableImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    init {
        roundCorners(this)
    }
}

/** Clips view to its bounds with 12dp rounded corners. */
internal fun roundCorners(view: View) {
    // The radius is taken from the density once, for example 36px at density 3. The outline uses
    // the view's size at each request, so later resizing keeps the corners round.
    val radius = 12 * view.resources.displayMetrics.density
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) {
            outline.setRoundRect(0, 0, v.width, v.height, radius)
        }
    }
    view.clipToOutline = true
}
