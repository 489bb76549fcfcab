/*
 * Parses a plain SVG subset into fillable regions and outlines, then draws them and answers hit
 * tests. parse gives every filled shape a PathItem whose index is its position and whose colour
 * number points into colors. Fill state lives on each PathItem and is set through applyFilled or
 * by its caller. draw layers the regions, then all outlines on top.
 */
package svg

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.util.Xml
import androidx.core.graphics.PathParser
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

/**
 * A paint document: a plain SVG subset. Every `<path>`/`<rect>`
 * with a fill is a region to paint; its colour number is the index of its fill among the distinct
 * fills in order of first appearance. Elements with fill="none" are outlines drawn as they are.
 */
class PaintDocument(
    val viewBox: RectF,
    val colors: IntArray,
    val items: List<PathItem>,
    private val outlines: List<Pair<Path, Paint>>,
    val isDark: Boolean,
) {
    /** Size the document is laid out at (the renderer's viewport). */
    var width = viewBox.width()
        private set
    var height = viewBox.height()
        private set

    fun setDocumentWidth(w: Float) { width = w }
    fun setDocumentHeight(h: Float) { height = h }

    /** True when every region is a rect cell (the pixel type). */
    val isPixel: Boolean get() = items.isNotEmpty() && items.all { it.isRect }

    /**
     * Integer percentage, rounded down: 7 of 9 filled gives 700 / 9 = 77; a document with no
     * regions counts as done.
     */
    val progress: Int
        get() = if (items.isEmpty()) 100 else items.count { it.isFilled } * 100 / items.size

    class PathItem(val index: Int, val colorIndex: Int, val path: Path, val bounds: RectF, val isRect: Boolean) {
        var isFilled = false
        /** Regions with a colour number can be picked and painted. */
        val isSelectable: Boolean get() = colorIndex >= 0
        /**
         * Built on the first hit test that needs it and reused after that.
         */
        private var region: Region? = null

        fun center(): PointF = PointF(bounds.centerX(), bounds.centerY())

        /** Hit test in document coordinates (paths are tested at 16x for sub-unit precision). */
        fun contains(x: Float, y: Float): Boolean {
            // The cheap bounds check rejects most points before any Region work; a rect's bounds
            // are its whole shape, so a rect stops here.
            if (!bounds.contains(x, y)) return false
            if (isRect) return true
            val r = region ?: Region().also {
                // A copy, so scaling never alters the path that draw uses.
                val scaled = Path(path)
                // Region works in whole pixels, so the path is scaled by 16 and clipped to its
                // rounded-out bounds; a point at 2.3 becomes 36 instead of 2.
                scaled.transform(Matrix().apply { setScale(HIT_SCALE, HIT_SCALE) })
                val clip = Rect()
                RectF(bounds.left * HIT_SCALE, bounds.top * HIT_SCALE, bounds.right * HIT_SCALE, bounds.bottom * HIT_SCALE).roundOut(clip)
                it.setPath(scaled, Region(clip))
                region = it
            }
            return r.contains((x * HIT_SCALE).toInt(), (y * HIT_SCALE).toInt())
        }
    }

    /**
     * True when no region of this colour is left unfilled, including a colour that has no regions
     * at all.
     */
    fun isPainted(color: Int) = items.all { it.colorIndex != color || it.isFilled }

    /** Draws the regions (filled ones in their colour, the rest in grey with their number). */
    fun draw(canvas: Canvas, selected: Int, highlight: Paint?, totalScale: Float, finalLook: Boolean) {
        val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
        val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.LTGRAY
            // Divided by the on-screen scale so the line stays about one pixel wide: at scale 4 it
            // is 0.25 document units.
            strokeWidth = 1f / totalScale
        }
        val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.DKGRAY
            textAlign = Paint.Align.CENTER
        }
        for (item in items) {
            // Filled regions get their true colour; unfilled ones get white in the final look, or
            // otherwise a light grey based on the colour's brightness.
            fill.color = if (item.isFilled) colors[item.colorIndex] else if (finalLook) Color.WHITE else grey(colors[item.colorIndex])
            canvas.drawPath(item.path, fill)
            if (finalLook || item.isFilled) continue
            // The highlight goes over the grey fill and under the stroke and number.
            if (item.colorIndex == selected && highlight != null) canvas.drawPath(item.path, highlight)
            canvas.drawPath(item.path, stroke)
            // Half the shorter side: a 10x20 region gives 5, which is hidden at scale 1 (5 px) and
            // shown at scale 2 (10 px).
            val size = minOf(item.bounds.width(), item.bounds.height()) * 0.5f
            // Numbers appear only once they are readable on screen (7 px or more).
            if (size * totalScale >= 7f) {
                text.textSize = size
                // Numbers are shown starting at 1; the size/3 drop lowers the baseline so the
                // digits sit roughly centred.
                canvas.drawText((item.colorIndex + 1).toString(), item.bounds.centerX(), item.bounds.centerY() + size / 3f, text)
            }
        }
        outlines.forEach { canvas.drawPath(it.first, it.second) }
    }

    private fun grey(color: Int): Int {
        // A weighted brightness from 0 to 255 with weights summing to 1000, mapped to greys from
        // 215 to 250: pure red (255,0,0) gives 76, then 215 + 76*35/255 = 225.
        val lum = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000
        val g = 215 + lum * 35 / 255
        return Color.rgb(g, g, g)
    }

    /** Restores painted regions from their indexes. */
    fun applyFilled(filled: Collection<Int>) {
        // Indexes outside items are skipped, and this only sets fills, never clears them.
        filled.forEach { items.getOrNull(it)?.isFilled = true }
    }

    companion object {
        const val HIT_SCALE = 16f

        /** Reads a document from the app's assets. */
        @JvmStatic
        fun open(context: Context, assetPath: String): PaintDocument =
            parse(context.assets.open(assetPath).bufferedReader().use { it.readText() })

        @JvmStatic
        fun parse(text: String): PaintDocument {
            val parser = Xml.newPullParser()
            parser.setInput(StringReader(text))
            var viewBox = RectF()
            var dark = false
            val colors = ArrayList<Int>()
            val items = ArrayList<PathItem>()
            val outlines = ArrayList<Pair<Path, Paint>>()
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                // Only start tags are read; other element names, such as groups, and any transform
                // attributes are ignored, though shapes inside groups are still taken.
                if (parser.eventType != XmlPullParser.START_TAG) continue
                fun attr(name: String): String? = parser.getAttributeValue(null, name)
                // Missing or unparsable numbers become 0; a "px" suffix is stripped, so "12px"
                // reads as 12.
                fun num(name: String) = attr(name)?.trim()?.removeSuffix("px")?.toFloatOrNull() ?: 0f
                when (parser.name) {
                    "svg" -> {
                        // viewBox is min-x, min-y, width and height, split on spaces or commas:
                        // "10,10,100,50" gives a rect from 10 to 110 across and 10 to 60 down; a
                        // malformed number throws.
                        val vb = attr("viewBox")?.trim()?.split(Regex("[\\s,]+"))?.map { it.toFloat() }
                        viewBox = if (vb != null && vb.size == 4) RectF(vb[0], vb[1], vb[0] + vb[2], vb[1] + vb[3])
                        else RectF(0f, 0f, num("width"), num("height"))
                        dark = attr("data-dark") == "1"
                    }
                    "path", "rect" -> {
                        val isRect = parser.name == "rect"
                        val path = if (isRect) Path().apply {
                            val x = num("x"); val y = num("y")
                            addRect(x, y, x + num("width"), y + num("height"), Path.Direction.CW)
                        } else PathParser.createPathFromPathData(attr("d") ?: continue)
                        // No fill attribute means black, which then counts as a colour to paint.
                        val fill = attr("fill")?.trim() ?: "#000000"
                        if (fill == "none") {
                            outlines.add(path to Paint(Paint.ANTI_ALIAS_FLAG).apply {
                                style = Paint.Style.STROKE
                                color = Color.parseColor(attr("stroke") ?: "#000000")
                                // A stroke-width with units, such as "2px", fails to parse and
                                // falls back to 1.
                                strokeWidth = attr("stroke-width")?.toFloatOrNull() ?: 1f
                            })
                        } else {
                            // parseColor throws IllegalArgumentException on colour forms it does
                            // not know, which aborts the whole parse.
                            val color = Color.parseColor(fill)
                            // Colour numbers follow first appearance: fills red, blue, red give
                            // colors [red, blue] and colour numbers 0, 1, 0.
                            if (color !in colors) colors.add(color)
                            val bounds = RectF()
                            path.computeBounds(bounds, true)
                            items.add(PathItem(items.size, colors.indexOf(color), path, bounds, isRect))
                        }
                    }
                }
            }
            return PaintDocument(viewBox, colors.toIntArray(), items, outlines, dark)
        }
    }
}

/** The document as the painting screen holds it. */
class SVG(val document: PaintDocument) {
    /**
     * Width over height of the viewBox; a zero height gives infinity or NaN.
     */
    val aspectRatio: Float get() = document.viewBox.width() / document.viewBox.height()

    fun isPainted(color: Int) = document.isPainted(color)
}
