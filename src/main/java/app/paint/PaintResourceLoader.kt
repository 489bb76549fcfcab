/*
 * Runs on the caller's coroutine and moves only the document read onto the IO dispatcher. It fills
 * activity.svg and paintColorList before calling onPreparePaint, so both are set when that runs.
 */
package app.paint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import paintload.PaintLoadStage
import render.DocumentRenderer
import svg.SVG

/**
 * Reads the work's document (its asset, with the stored progress applied) for the painting
 * screen, posting the loading stages. False when the document has no region to paint.
 */
suspend fun loadPaintResource(activity: AbstractPaintActivity<*>): Boolean {
    val bus = EventBus.getDefault()
    activity.loadingView?.dataLoaded = false
    bus.post(PaintLoadStage.FIRST)
    val item = activity.workItem
    // Every stage is posted from the main thread, so the loading view gets them in order.
    bus.post(PaintLoadStage.SECOND)
    val document = withContext(Dispatchers.IO) {
        DocumentRenderer.loadDocument(activity, item.itemId, item.resFile)
    }
    bus.post(PaintLoadStage.THIRD)
    // An empty document stops here: svg and paintColorList are left as they were, and LAST is
    // never posted.
    if (document.items.isEmpty()) return false
    bus.post(PaintLoadStage.FOURTH)
    activity.svg = SVG(document)
    // The colour numbers are the table's indices, so a three-colour document gives [0, 1, 2].
    activity.paintColorList = document.colors.indices.toList()
    bus.post(PaintLoadStage.FIFTH)
    activity.onPreparePaint()
    bus.post(PaintLoadStage.LAST)
    return true
}
