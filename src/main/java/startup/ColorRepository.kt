/*
 * Two in-memory lists refreshed by suspend calls: the reading happens on the IO dispatcher, and
 * the lists are replaced afterwards on the caller's dispatcher.
 */
package startup

import android.content.Context
import appbase.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Colour cache of the home screen: the colours used last (stored under [KEY_RECENT_COLORS] as
 * comma-separated ARGB ints, newest first) and the painting files saved on disk.
 */
object ColorRepository {
    const val KEY_RECENT_COLORS = "recent_colors"

    val recentColors = ArrayList<Int>()
    val savedFiles = ArrayList<File>()

    suspend fun updateRecentColors() {
        val colors = withContext(Dispatchers.IO) {
            // Reads from the "color_cache" file; an absent key gives "", which splits into one
            // empty token and ends as an empty list. Bad tokens are dropped, so "1, x,2" gives [1,
            // 2].
            AppContextHolder.getContext().getSharedPreferences("color_cache", Context.MODE_PRIVATE)
                .getString(KEY_RECENT_COLORS, "")!!
                .split(',').mapNotNull { it.trim().toIntOrNull() }
        }
        recentColors.clear()
        recentColors.addAll(colors)
    }

    suspend fun updateAllByDisk() {
        val files = withContext(Dispatchers.IO) {
            // The walk is recursive, so it lists every file below filesDir, including the works,
            // share and cross folders used by FileStorage and FileHelper.
            AppContextHolder.getContext().filesDir.walkTopDown().filter { it.isFile }.toList()
        }
        savedFiles.clear()
        savedFiles.addAll(files)
    }
}
