/*
 * Implemented by the adapter; it receives both adapter positions of each drag step.
 */
package app.drag

/** An adapter whose items can be dragged to a new place. */
interface ItemMoveListener {
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
