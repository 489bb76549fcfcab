/*
 * Forwards messages to android.util.Log under the caller's tag. log, d and debug all write at
 * debug level, and warn writes at warning level.
 */
package logging

import android.util.Log

/** The app's log: android.util.Log under the caller's tag. */
object Logger {
    /** The logger handed to code that takes one as a parameter. */
    @JvmField
    val DEFAULT: Logger = this

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }
}
