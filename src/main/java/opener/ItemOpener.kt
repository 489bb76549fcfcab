/*
 * Starts painting as a chain: open hands the work to PaintResourceChecker with a
 * PaintStartCallback, and that callback calls startPainting only once the checker reports ready.
 * startPainting picks the activity from the work's state and type, then packs the work into the
 * intent.
 */
package opener

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.ui.core.activity.PaintPathActivity
import com.calvofen.by.number.ui.core.activity.PaintPixelActivity
import com.calvofen.by.number.ui.core.finish.PaintFinishActivity
import resource.PaintResourceChecker

/** Opens a work for painting: the lock and document checks first, then the painter of its type. */
object ItemOpener {
    fun open(activity: Activity, item: PaintWorkItem, onDone: () -> Unit) {
        // The entry point is always tagged "category", whatever screen calls it; onDone runs only
        // when painting actually starts.
        PaintResourceChecker.check(activity, item, PaintStartCallback(activity, item, "category", onDone))
    }

    /**
     * Starts PaintPixelActivity for the pixel type (resType 2), else PaintPathActivity. A finished work
     * (My work's finished page) shows its finish screen instead: the painter has nothing left to paint.
     */
    @JvmStatic
    fun startPainting(context: Context, item: PaintWorkItem, enterFrom: String) {
        val target = when {
            // The finished state is checked first, so a finished pixel work still opens the finish
            // screen.
            item.isFinished -> PaintFinishActivity::class.java
            item.resType == 2 -> PaintPixelActivity::class.java
            else -> PaintPathActivity::class.java
        }
        val intent = Intent(context, target)
        intent.putExtra("data_item", item)
        intent.putExtra("enter_from", enterFrom)
        intent.putExtra("enter_from_ad", false)
        // Starting an activity from a non-activity context needs a new task, so the flag is added
        // only in that case.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
