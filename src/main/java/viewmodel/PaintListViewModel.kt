/*
 * Builds the My work list from stored records joined with catalog works, and publishes it through
 * LiveData.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.content.ContentCatalog
import app.record.PaintRecordStore
import com.calvofen.by.number.data.model.PaintWorkItem
import ui.base.viewmodel.PremiumViewModel

/** "My work": the works the user has a record of (painted, collected or unlocked), latest first. */
class PaintListViewModel(application: Application) : PremiumViewModel(application) {
    val paintItems = MutableLiveData<List<PaintWorkItem>>()

    fun reload() {
        // Sorting happens before mapping, so the works keep the record order; records whose work
        // the catalog can no longer find are dropped.
        paintItems.value = PaintRecordStore.all().sortedByDescending { it.updateTime }.mapNotNull { record ->
            ContentCatalog.findWork(record.itemId)?.also { it.updateWithPaintRecord(record) }
        }
    }
}
