/*
 * Debug logging under one tag, with a bracketed prefix that addTags extends; debug is the same as
 * log.
 */
package util

import android.util.Log

/** A log with a tag and extra tags put before each message. */
class Logger(private val tag: String) {
    private var prefix = ""

    fun addTags(vararg tags: String) {
        // Tags build up across calls and empty ones are skipped: addTags("a", "", "b") adds
        // "[a][b]".
        prefix += tags.filter { it.isNotEmpty() }.joinToString("") { "[$it]" }
    }

    fun log(msg: String) {
        Log.d(tag, prefix + msg)
    }

    fun debug(msg: String) = log(msg)
}
