/*
 * Turns a work id into a PaintDocument with its saved fills applied, and a document into a bitmap;
 * renderBitmap chains the two using the application context.
 */
package render

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import app.content.ContentCatalog
import app.record.PaintRecordStore
import appbase.AppContextHolder
import svg.PaintDocument

/** Opens a work's document with its painted regions, and draws documents into bitmaps. */
object DocumentRenderer {

    /** The work's document (asset named by the catalogue) with the stored progress applied. */
    @JvmStatic
    fun loadDocument(context: Context, itemId: String, resFile: String? = null): PaintDocument {
        // The first non-empty path wins: the given resFile, then the catalogue's, then one built
        // from the id; for id "a1" with neither, the path is "content/docs/a1.svg".
        val path = resFile?.takeIf { it.isNotEmpty() }
            ?: ContentCatalog.findWork(itemId)?.resFile?.takeIf { it.isNotEmpty() }
            ?: "content/docs/$itemId.svg"
        return PaintDocument.open(context, path).apply {
            // No stored record means nothing is filled.
            applyFilled(PaintRecordStore.get(itemId)?.filled ?: emptyList<Int>())
        }
    }

    /** The document as painted so far, fitted into w x h on its background. */
    @JvmStatic
    fun render(document: PaintDocument, w: Int, h: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(if (document.isDark) Color.BLACK else Color.WHITE)
        val matrix = Matrix().apply {
            // CENTER keeps the aspect ratio: a 100x50 viewBox in 200x200 scales by 2 to 200x100,
            // leaving 50 px bands above and below in the background colour.
            setRectToRect(document.viewBox, RectF(0f, 0f, w.toFloat(), h.toFloat()), Matrix.ScaleToFit.CENTER)
        }
        canvas.concat(matrix)
        // With finalLook true, unfilled regions are white with no strokes or numbers, so the
        // bitmap shows the work only as painted.
        document.draw(canvas, -1, null, 1f, true)
        return bitmap
    }

    @JvmStatic
    fun renderBitmap(documentId: String, w: Int, h: Int): Bitmap {
        val context = AppContextHolder.getContext()
        return render(loadDocument(context, documentId), w, h)
    }
}
