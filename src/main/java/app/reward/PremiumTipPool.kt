/*
 * random() picks uniformly from three fixed tips, so the same tip can come up twice in a row. The
 * list is never empty, so random() cannot throw.
 */
package app.reward

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import free.game.paint.life.relax.by.number.R

/** The premium tips the reward dialog picks from. */
object PremiumTipPool {
    class Tip(@DrawableRes val iconRes: Int, @StringRes val textRes: Int)

    private val tips = listOf(
        Tip(R.drawable.ic_reward_watermark, R.string.premium_tip_watermark),
        Tip(R.drawable.ic_premium_tip_unlock, R.string.premium_tip_unlock),
        Tip(R.drawable.ic_premium_tip_no_ads, R.string.premium_tip_no_ads)
    )

    fun random(): Tip = tips.random()
}
