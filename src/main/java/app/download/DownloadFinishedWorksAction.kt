/*
 * Copies a finished painting's share file into the art file location once the storage permission
 * result is known, then asks the media scanner to index the copy. Every outcome is reported to
 * analytics under one event name with a result code: "1" when permission is denied, "0" when the
 * copy succeeds, and "2" for a missing source, a null directory or destination, or an IOException.
 */
package app.download

import android.content.Intent
import android.net.Uri
import appbase.AppContextHolder
import app.revenue.Analytics
import com.calvofen.by.number.data.model.PaintWorkItem
import toast.ToastUtils
import storage.FileStorage
import free.game.paint.life.relax.by.number.R
import java.io.IOException

/**
 * Implementing Function1<Boolean, Unit> lets an instance be invoked directly with the permission
 * result.
 */
class DownloadFinishedWorksAction(
    private val sourceFiles: Array<String>,
    private val paintWorkItem: PaintWorkItem
) : Function1<Boolean, Unit> {
    override fun invoke(hasStoragePerm: Boolean) {
        if (!hasStoragePerm) {
            Analytics.track(
                "paint_document_download",
                *sourceFiles + "result" + "1"
            )
            ToastUtils.showToast(R.string.tip_no_permission)
            return
        }

        with(FileStorage.instance) {
            // This stays false unless the source exists, both paintDir and the destination are
            // non-null, and the copy and broadcast finish without an IOException.
            var res = false
            try {
                val sourceFile = getShareFile(paintWorkItem.itemId)
                if (sourceFile.exists()) {
                    if (paintDir != null) {
                        val destinationDir = getArtFile(paintWorkItem.itemId)
                        if (destinationDir != null) {
                            // The overwrite flag true replaces any file already at the
                            // destination.
                            sourceFile.copyTo(destinationDir, true)
                            AppContextHolder.get()
                                .sendBroadcast(
                                    Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        Uri.fromFile(destinationDir)
                                    )
                                )
                            res = true
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (res) {
                Analytics.track(
                    "paint_document_download",
                    *sourceFiles + "result" + "0"
                )
                // getArtFile is called again here, and the path is toasted only when it returns
                // non-null.
                getArtFile(paintWorkItem.itemId)?.let {
                    ToastUtils.showToastText(it.path)
                }
            } else {
                Analytics.track(
                    "paint_document_download",
                    *sourceFiles + "result" + "2"
                )
            }
        }
    }
}
