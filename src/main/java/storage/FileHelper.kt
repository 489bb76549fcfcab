/*
 * Builds paths under filesDir/cross without creating the folder or the file.
 */
package storage

import appbase.AppContextHolder
import java.io.File

/** Files the cross-promotion ads play, by name, under the app's files folder. */
object FileHelper {
    @JvmStatic
    fun getFile(name: String): File = File(File(AppContextHolder.get().filesDir, "cross"), name)
}
