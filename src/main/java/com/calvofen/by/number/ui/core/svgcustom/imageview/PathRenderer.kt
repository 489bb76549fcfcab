package com.calvofen.by.number.ui.core.svgcustom.imageview

import android.graphics.Matrix
import android.graphics.RectF

/** Maps document (viewBox) coordinates onto the viewport the document is laid out at. */
class PathRenderer(private val view: PathImageView) {

    fun viewBox(): RectF = view.svg?.document?.viewBox ?: RectF()

    fun viewport(): RectF = view.svg?.document?.let { RectF(0f, 0f, it.width, it.height) } ?: RectF()

    fun computeMatrix(viewBox: RectF, viewport: RectF): Matrix = Matrix().apply {
        if (!viewBox.isEmpty && !viewport.isEmpty) setRectToRect(viewBox, viewport, Matrix.ScaleToFit.CENTER)
    }
}
