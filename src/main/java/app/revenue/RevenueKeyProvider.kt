/*
 * Returns, on each call, a key string read from resources through the shared application context.
 */
package app.revenue

import appbase.AppContextHolder
import free.game.paint.life.relax.by.number.R

object RevenueKeyProvider : () -> String {
    override fun invoke(): String =
        AppContextHolder.get().getString(R.string.google_play_revenue_key)
}
