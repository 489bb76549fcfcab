/*
 * Hands the context, work and callback straight to PaintResourceChecker.check and adds no logic of
 * its own.
 */
package app.paint

import android.content.Context
import com.calvofen.by.number.data.model.PaintWorkItem
import resource.PaintResourceChecker

/** Opens a work from the Daily and Explore tabs; the callback starts the painter once it is ready. */
object PaintOpener {
    fun open(context: Context, item: PaintWorkItem, callback: (Boolean) -> Unit) {
        PaintResourceChecker.check(context, item, callback)
    }
}
