/*
 * AdLoader checks this on every load and peek, so subscribing stops ads at once.
 */
package app.ads.config

import app.record.VipState

object AdConfig {
    /** Subscribers see no ads. */
    fun isAdEnabled(): Boolean = !VipState.isVip()
}
