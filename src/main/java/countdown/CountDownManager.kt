/*
 * Maps keys to count-down timers.
 */
package countdown

/** The count-down timers by key: create() gets or makes one, so every call for a key reaches the same timer. */
object CountDownManager {
    private val timers = HashMap<String, CountDownTimer>()

    fun create(key: String): CountDownTimer? = timers.getOrPut(key) { CountDownTimer(key) }

    fun getTimer(key: String): CountDownTimer? = timers[key]

    /** Starts the key's timer for durationMs; its first tick comes from a posted message. */
    fun start(key: String, durationMs: Long) {
        create(key)?.apply {
            // A running timer keeps its end time; a paused or finished one is reset to the full
            // durationMs.
            if (!isRunning) setDuration(durationMs)
            start()
        }
    }

    internal fun remove(timer: CountDownTimer) {
        // The identity check keeps a cancelled old timer from removing a newer one under the same
        // key.
        if (timers[timer.key] === timer) timers.remove(timer.key)
    }
}
