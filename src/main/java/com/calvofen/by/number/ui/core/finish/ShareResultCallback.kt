package com.calvofen.by.number.ui.core.finish

/** Reports that the finished work went to the share sheet. */
class ShareResultCallback(private val activity: PaintFinishActivity) : (Boolean) -> Unit {
    override fun invoke(shared: Boolean) {
        activity.trackEvent("paint_finish_share", "result", if (shared) "0" else "1")
    }
}
