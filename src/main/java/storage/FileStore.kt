/*
 * Thin aliases onto the shared FileStorage instance, for the work image and the share image.
 */
package storage

import java.io.File

/** The finish screen's names for the files FileStorage keeps. */
object FileStore {
    fun getThumbnailFile(itemId: String): File = FileStorage.instance.fileOf(itemId)

    fun getShareImageFile(id: String): File = FileStorage.instance.getShareFile(id)
}
