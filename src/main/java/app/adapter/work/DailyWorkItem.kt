/*
 * Wraps a list cell's payload together with its view type, for use by the work list adapters.
 */
package app.adapter.work

/**
 * One cell of a work list: [viewType] 1 work, 2 wide work, 3 ad, 0 "more"; [payload] (also read as
 * [data] and [workItem]) is the PaintWorkItem, ad or more item.
 */
class DailyWorkItem(val viewType: Int, val payload: Any) {
    /**
     * Both are getters over payload, never separate copies.
     */
    val data: Any get() = payload
    val workItem: Any get() = payload

    override fun toString() = "DailyWorkItem($viewType, $payload)"
}
