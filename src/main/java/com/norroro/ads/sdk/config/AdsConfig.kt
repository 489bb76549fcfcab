/*
 * Decides from a reward ad's diamond cost whether it starts without a tap.
 */
package com.norroro.ads.sdk.config

object AdsConfig {
    /** A reward ad worth diamonds starts by itself; the app's own ads are worth none and wait for a tap. */
    fun shouldAutoShow(diamondCost: Int): Boolean = diamondCost > 0
}
