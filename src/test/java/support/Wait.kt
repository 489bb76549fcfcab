/*
 * Polls a condition for tests, draining the main looper before each check so that posted results
 * are seen.
 */
package support

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, giving work on other threads up to 10 s to hand back. */
fun waitFor(done: () -> Boolean): Boolean {
    repeat(400) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return true; Thread.sleep(25) }
    return false
}
