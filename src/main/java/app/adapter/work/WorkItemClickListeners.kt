/*
 * Listeners for taps and long taps on work cells.
 */
package app.adapter.work

import android.view.View
import app.record.PaintRecordStore
import com.calvofen.by.number.data.model.PaintWorkItem

class WorkItemClickListener(private val adapter: WorkListAdapter, private val item: DailyWorkItem) : View.OnClickListener {
    /**
     * The adapter's listener is read at tap time, so a listener set after binding still applies.
     * With no listener set, the tap does nothing.
     */
    override fun onClick(v: View?) {
        adapter.onItemClickListener?.invoke(item)
    }
}

/** A long tap on a work collects it, or takes it out of the collection. */
class WorkItemLongClickListener(private val item: DailyWorkItem) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        // A payload that is not a work returns false, so the long tap is not consumed.
        val work = item.payload as? PaintWorkItem ?: return false
        PaintRecordStore.setCollected(work.itemId, !work.isCollect)
        return true
    }
}
