package canvas

import android.content.Context
import document.PaintDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import render.DocumentRenderer

/** A work's document as painted so far, loaded for the finish screen (share image). */
class PaintCanvasView(val documentId: String, val document: PaintDocument) {

    val aspectRatio: Float
        get() = document.source.viewBox.width() / document.source.viewBox.height()

    companion object {
        /** Null when the document can't be read. */
        suspend fun load(context: Context, itemId: String): PaintCanvasView? = withContext(Dispatchers.IO) {
            try {
                val source = DocumentRenderer.loadDocument(context, itemId)
                PaintCanvasView(itemId, PaintDocument(source, if (source.isPixel) 2 else 1))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
