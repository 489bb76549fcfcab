/*
 * Every write goes through store, which stamps updateTime, writes the JSON with apply
 * (asynchronously to disk) and pushes the record into the matching catalogue work. save and
 * setCollected then post different events, so progress listeners and collection listeners each see
 * only their own changes.
 */
package app.record

import android.content.Context
import app.content.ContentCatalog
import appbase.AppContextHolder
import com.calvofen.by.number.data.model.PaintRecord
import com.calvofen.by.number.event.PaintCollectedChangeEvent
import com.calvofen.by.number.event.PaintRecordChangeEvent
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

/**
 * Keeps each work's PaintRecord (progress, painted regions, collected, unlocked) in shared
 * preferences as JSON under its itemId, and tells the screens through the event bus.
 */
object PaintRecordStore {
    private val gson = Gson()

    private fun prefs() = AppContextHolder.getAppContext().getSharedPreferences("paint_records", Context.MODE_PRIVATE)

    @JvmStatic
    fun get(itemId: String): PaintRecord? =
        prefs().getString(itemId, null)?.let { gson.fromJson(it, PaintRecord::class.java) }

    /**
     * When nothing is stored this returns a fresh record without writing it; it is saved only if
     * later passed to store.
     */
    @JvmStatic
    fun getOrCreate(itemId: String): PaintRecord = get(itemId) ?: PaintRecord(itemId)

    /**
     * Every string value in the preferences file is parsed as a record; values of other types are
     * skipped.
     */
    @JvmStatic
    fun all(): List<PaintRecord> =
        prefs().all.values.mapNotNull { (it as? String)?.let { json -> gson.fromJson(json, PaintRecord::class.java) } }

    private fun store(record: PaintRecord) {
        record.updateTime = System.currentTimeMillis()
        prefs().edit().putString(record.itemId, gson.toJson(record)).apply()
        // A record whose itemId has no catalogue work is still saved, but no work object is
        // updated.
        ContentCatalog.findWork(record.itemId)?.updateWithPaintRecord(record)
    }

    /** Saves progress or unlock state and posts PaintRecordChangeEvent. */
    @JvmStatic
    fun save(record: PaintRecord) {
        store(record)
        EventBus.getDefault().post(PaintRecordChangeEvent(record))
    }

    @JvmStatic
    fun setCollected(itemId: String, collected: Boolean) {
        // Collecting a work that was never opened creates and saves its record.
        val record = getOrCreate(itemId).apply { isCollect = collected }
        store(record)
        EventBus.getDefault().post(PaintCollectedChangeEvent(record))
    }

    @JvmStatic
    fun unlock(itemId: String, withGem: Boolean) {
        save(getOrCreate(itemId).apply {
            isUnlocked = true
            // Once set, the gem flag stays true even if the work is unlocked again without a gem.
            isUnLockedWithGem = isUnLockedWithGem || withGem
        })
    }
}
