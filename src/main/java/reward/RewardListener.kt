package reward

import ui.paint.RemoveWaterMarkConfig

/**
 * The launch-time config of the remove-watermark dialog. The dialog has content only for unlock,
 * feature and premium requests, so this config offers nothing by itself and never shows it.
 */
class RewardListener : RemoveWaterMarkConfig() {
    override fun canShow(): Boolean = false
}
