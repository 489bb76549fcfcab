/*
 * A plain holder pairing a day with its works; timeMillis just returns date.
 */
package app.feed

import com.calvofen.by.number.data.model.PaintWorkItem

/** The daily works of one day; [date] (also read as [timeMillis]) is that day's local midnight. */
class PaintDateGroup(val date: Long, val works: List<PaintWorkItem>) {
    val timeMillis: Long get() = date
}
