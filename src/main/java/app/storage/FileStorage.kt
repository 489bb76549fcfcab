/*
 * Forwards to the shared storage.FileStorage instance's fileOf with the same itemId.
 */
package app.storage

import java.io.File

/** The push notifier's name for storage.FileStorage. */
object FileStorage {
    fun getImageFile(itemId: String): File = storage.FileStorage.instance.fileOf(itemId)
}
