package app.reward

import ui.paint.RemoveWaterMarkConfig

/** An offer of premium in the reward dialog. */
abstract class PremiumTipParams : RemoveWaterMarkConfig()
