/*
 * Copies just two flags from the work item onto its stored record and leaves the other fields as
 * saved. save posts PaintRecordChangeEvent before done runs.
 */
package app.sound

import app.record.PaintRecordStore
import com.calvofen.by.number.data.model.PaintWorkItem
import prefs.PrefKey

object DailyRewardManager {
    /** How many times a painting was started. */
    val playCountKey = PrefKey("key_paint_play_count", 0)

    /** Keeps the work's reward and watermark flags in its record, then calls done. */
    fun saveWorkItem(item: PaintWorkItem, done: () -> Unit) {
        PaintRecordStore.save(PaintRecordStore.getOrCreate(item.itemId).apply {
            isObtainTodayReward = item.isObtainTodayReward
            isRemovedWaterMask = item.isRemovedWaterMask
        })
        done()
    }
}
