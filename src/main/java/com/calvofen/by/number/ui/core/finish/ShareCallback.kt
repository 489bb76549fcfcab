/*
 * Completes sharing once saveShareImage has finished: on success it finds the rendered share image
 * and hands it to ShareIntentBuilder in normal mode, with ShareResultCallback receiving the
 * outcome.
 */
package com.calvofen.by.number.ui.core.finish

import free.game.paint.life.relax.by.number.R
import mode.ShareMode
import share.ShareIntentBuilder
import storage.FileStore
import toast.ToastUtils

class ShareCallback(
    private val activity:  PaintFinishActivity,

    ) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // False means rendering failed, so nothing is shown.
        if (!result) {
            return
        }

        val file = FileStore
            .getShareImageFile(activity.paintWorkItem.itemId)

        // A missing file ends sharing without any message.
        if (file.exists()) {
            val resultCallback = ShareResultCallback(activity)
            val builder = ShareIntentBuilder(
                imageFile = file,
                shareMode = ShareMode.NORMAL
            )
            try {
                builder.share(activity, resultCallback)
            } catch (e: Exception) {
                ToastUtils.show(
                    String.format(
                        activity.getString(R.string.tip_app_not_installed),
                        builder.target.appName
                    )
                )
            }
        }
    }
}
