/*
 * Reads the flag live on each call, so it follows UserSession's latest recordEvent.
 */
package app.record

import app.sound.UserSession

/** Whether the user is a subscriber (UserSession follows the subscriptions); locks and ads step aside then. */
object VipState {
    @JvmStatic
    fun isVip(): Boolean = UserSession.getUser().isInVip
}
