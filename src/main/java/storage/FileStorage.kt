/*
 * Central path builder: every work-related name resolves to a PNG named by the item id. Internal
 * folders are made on demand, and the gallery folder is checked again on each access.
 */
package storage

import android.os.Environment
import appbase.AppContextHolder
import java.io.File

/**
 * Where the app keeps its files: the saved image of each work, the share image, and the gallery
 * folder that finished works are exported to.
 */
class FileStorage {

    /** The saved painting image of a work; the painting screen writes it, lists and the finish screen read it. */
    fun fileOf(itemId: String): File = File(dir("works"), "$itemId.png")

    /**
     * paintFile, getItemImageFile and getWorkFile all return the same file as fileOf.
     */
    fun paintFile(itemId: String): File = fileOf(itemId)

    fun getItemImageFile(itemId: String): File = fileOf(itemId)

    /** The image the finish screen renders for sharing and exporting. */
    fun getShareFile(itemId: String): File = File(dir("share"), "$itemId.png")

    /** The gallery folder for exported works, or null when it cannot be made. */
    val paintDir: File?
        get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ColorByNumber")
            .takeIf { it.isDirectory || it.mkdirs() }

    /**
     * Null whenever the gallery folder cannot be made; the file itself is not created.
     */
    fun getArtFile(itemId: String): File? = paintDir?.let { File(it, "$itemId.png") }

    /**
     * mkdirs runs on every call and its result is ignored, so an existing folder is fine.
     */
    private fun dir(name: String): File = File(AppContextHolder.get().filesDir, name).apply { mkdirs() }

    companion object {
        @JvmStatic
        val instance = FileStorage()

        @JvmStatic
        fun getWorkFile(itemId: String): File = instance.fileOf(itemId)
    }
}
