/*
 * Compares days by string equality, so it is only as precise as the format: "yyyy-MM-dd" compares
 * calendar days.
 */
package time

import java.text.SimpleDateFormat
import java.util.Date

object DateHelper {
    /** True when [nowMs] formatted with [format] is [dateText], i.e. the same day. */
    @JvmStatic
    fun isSameDay(nowMs: Long, format: SimpleDateFormat, dateText: String): Boolean =
        format.format(Date(nowMs)) == dateText
}
