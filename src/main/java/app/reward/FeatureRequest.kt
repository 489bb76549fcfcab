/*
 * By default onRewarded only runs dismissAction, when one is set, closing the offer. Callers may
 * replace it or set it to null.
 */
package app.reward

import ui.paint.RemoveWaterMarkConfig

/** Offers a feature for a reward video; onResult(true) once the reward is earned. */
class FeatureRequest(val info: FeatureType, val onResult: (Boolean) -> Unit) : RemoveWaterMarkConfig() {
    var onRewarded: (() -> Unit)? = { dismissAction?.invoke() }
}
