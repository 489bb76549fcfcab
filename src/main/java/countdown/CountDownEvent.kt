/*
 * Carries one timer update for its key; time reads remainingMillis.
 */
package countdown

/** state 1: tick with the time left, state 2: finished. */
class CountDownEvent(val key: String?, val state: Int, val remainingMillis: Long) {
    val time: Long get() = remainingMillis
}
