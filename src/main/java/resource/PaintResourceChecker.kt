/*
 * Gate run before painting; an unlock is written to PaintRecordStore and folded back into the item
 * before the asset check runs, and the callback then gets ready or not.
 */
package resource

import android.content.Context
import app.record.PaintRecordStore
import app.reward.UnlockRequest
import com.calvofen.by.number.data.model.PaintWorkItem
import free.game.paint.life.relax.by.number.R
import toast.ToastUtils
import ui.paint.RemoveWaterMarkDialog
import java.io.IOException

/**
 * Checks a work before painting: a locked work is offered for unlocking first (the unlock stays in
 * its PaintRecord), then its paint document must be in the assets. Reports ready or not.
 */
object PaintResourceChecker {
    fun check(context: Context, item: PaintWorkItem, callback: (Boolean) -> Unit) {
        if (item.isLocked) {
            // Captured before the dialog, so the record notes how the work was locked when it was
            // offered.
            val withGem = item.isLockedWithGem
            RemoveWaterMarkDialog.showIfNeeded(context, UnlockRequest(item) { unlocked ->
                if (unlocked) {
                    PaintRecordStore.unlock(item.itemId, withGem)
                    item.updateWithPaintRecord(PaintRecordStore.getOrCreate(item.itemId))
                    // Runs check again on the refreshed item, so the asset test follows the same
                    // path as for an unlocked work.
                    check(context, item, callback)
                } else {
                    callback(false)
                }
            })
            return
        }
        val ready = hasDocument(context, item)
        // A missing document is toasted here, so callers only need the boolean.
        if (!ready) ToastUtils.show(R.string.tip_download_resource_failed)
        callback(ready)
    }

    fun hasDocument(context: Context, item: PaintWorkItem): Boolean = try {
        // Opening and closing the asset proves it exists; any IOException counts as absent.
        context.assets.open(item.resFile).close()
        true
    } catch (e: IOException) {
        false
    }
}
