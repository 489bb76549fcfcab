package app.reward

import com.calvofen.by.number.data.model.PaintWorkItem
import ui.paint.RemoveWaterMarkConfig

/** A locked work offered for a reward video; onResult(true) once it is unlocked. */
abstract class UnlockResourceParams(val info: PaintWorkItem, val onResult: (Boolean) -> Unit) : RemoveWaterMarkConfig()
