/*
 * Adapts an svg.PaintDocument for the finish screen. Each region gets a PathItem with its own
 * Paint and palette colour, the items are grouped by colour number, and createPicture records them
 * all into a Picture fitted to a given size. A PathItem's paint draws with whatever colour
 * applyLayer last set.
 */
package document

import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.RectF
import android.util.SparseArray

/**
 * The finish screen's view of a paint document (svg.PaintDocument): regions grouped by colour
 * number, each drawn with its layer (its colour once painted).
 */
class PaintDocument(val source: svg.PaintDocument, type: Int) {

    class Info(val type: Int, private val dark: Boolean) {
        /** Pixel documents are drawn cell-exact by DocumentRenderer. */
        fun isImage(): Boolean = type == 2

        fun isDarkBackground(): Boolean = dark
    }

    val info = Info(type, source.isDark)

    /** One layer per region, in document order. */
    private val layers = source.items.map { PathItem(it, source.colors[it.colorIndex]) }

    val classifiedPaths = SparseArray<MutableList<PathItem?>>().also { groups ->
        layers.forEach { layer ->
            (groups[layer.item.colorIndex] ?: ArrayList<PathItem?>().also { groups.put(layer.item.colorIndex, it) })
                .add(layer)
        }
    }

    class PathItem(val item: svg.PaintDocument.PathItem, color: Int) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        /** The colour the region shows: its own once painted, else white. */
        val layer: Int = if (item.isFilled) color else android.graphics.Color.WHITE

        fun applyLayer(layer: Int) {
            paint.color = layer
        }
    }

    /** Records the regions, fitted into width x height, then transformed by matrix. */
    fun createPicture(width: Int, height: Int, clip: RectF?, matrix: Matrix): Picture {
        val picture = Picture()
        val canvas = picture.beginRecording(width, height)
        clip?.let { canvas.clipRect(it) }
        canvas.concat(matrix)
        // Each point is fitted before the matrix applies: a 100x50 viewBox in a 400x400 picture
        // scales by 4 to 400x200, centred 100px down. The clip stays in the untransformed picture
        // coordinates.
        canvas.concat(Matrix().apply {
            setRectToRect(source.viewBox, RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        })
        layers.forEach { canvas.drawPath(it.item.path, it.paint) }
        picture.endRecording()
        return picture
    }
}
