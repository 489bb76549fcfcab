/*
 * Raises the zoom limit of the pixel-grid image view to 16 on the attacher it inherits from
 * PathImageView.
 */
package com.calvofen.by.number.ui.core.svgcustom.imageview

import android.content.Context
import android.util.AttributeSet

/** The pixel ("rect") type view: cells are small, so it zooms further. */
class RectImageView(context: Context, attrs: AttributeSet?) : PathImageView(context, attrs) {
    init {
        attacher.maxScale = 16f
    }
}
