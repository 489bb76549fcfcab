/*
 * A function object given to PaintResourceChecker.check as its ready callback; it holds the work
 * and forwards to ItemOpener.startPainting.
 */
package opener

import android.content.Context
import com.calvofen.by.number.data.model.PaintWorkItem

/** Called by PaintResourceChecker: once the work is unlocked and its document found, paint it. */
open class PaintStartCallback(
    private val context: () -> Context?,
    val item: PaintWorkItem,
    private val enterFrom: String,
    private val onDone: () -> Unit = {},
) : (Boolean) -> Unit {
    // Wraps a plain context in a supplier that always returns it.
    constructor(context: Context, item: PaintWorkItem, enterFrom: String, onDone: () -> Unit = {}) :
        this({ context }, item, enterFrom, onDone)

    override fun invoke(ready: Boolean) {
        // When the supplier gives null, or ready is false, nothing starts and onDone is not
        // called.
        val ctx = context() ?: return
        if (ready) {
            ItemOpener.startPainting(ctx, item, enterFrom)
            onDone()
        }
    }
}
