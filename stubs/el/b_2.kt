// Stands for Play Billing's billing-log event factory under its R8 name el.b_2: y = a success event,
// x = a failure event (reason, API type, result).
package el

import g3.m_2

object b_2 {
    class Event(val reason: Int, val apiType: Int, val result: m_2?) {
        override fun toString() = if (result == null) "success api=$apiType" else "failure reason=$reason api=$apiType $result"
    }

    @JvmStatic
    fun y(apiType: Int) = Event(0, apiType, null)

    @JvmStatic
    fun x(reason: Int, apiType: Int, result: m_2) = Event(reason, apiType, result)
}
