/*
 * REMOVE_WATERMASK has count 0, so its hasCount is false; hasCount is true only for an entry given
 * a positive count.
 */
package app.reward

import androidx.annotation.DrawableRes
import free.game.paint.life.relax.by.number.R

/** A feature a reward video grants; name goes into the ad placement "reward_" + name. */
enum class FeatureType(@DrawableRes val iconRes: Int, val count: Int) {
    REMOVE_WATERMASK(R.drawable.ic_reward_watermark, 0);

    val hasCount: Boolean get() = count > 0
}
