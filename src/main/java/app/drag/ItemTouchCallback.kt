/*
 * ItemTouchHelper asks getMovementFlags which directions a held row may move. It then calls onMove
 * for each step over another row, and onMove forwards the two positions to the adapter. Swipe
 * flags are always 0, so onSwiped is never needed.
 */
package app.drag

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Long-press drag in a grid; the move goes to the RecyclerView's adapter (an ItemMoveListener).
 * Disabled cells (fixed items) neither move nor take another's place.
 */
class ItemTouchCallback : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // A disabled cell gets no flags, so it cannot be picked up at all.
        if (!viewHolder.itemView.isEnabled) return 0
        // Grids allow sideways drags too; any other layout manager allows only vertical ones.
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        if (!target.itemView.isEnabled) return false
        // An adapter that is not an ItemMoveListener refuses the move, so the row snaps back.
        val listener = recyclerView.adapter as? ItemMoveListener ?: return false
        listener.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isLongPressDragEnabled() = true
}
