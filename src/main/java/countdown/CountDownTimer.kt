/*
 * Counts down on the main looper. start() fixes an end time and posts tick, and each run of tick
 * works out the time left from the uptime clock rather than counting ticks, so late messages do
 * not make it drift.
 */
package countdown

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import org.greenrobot.eventbus.EventBus

/**
 * A count-down kept under its key by CountDownManager. While running it posts CountDownEvent ticks
 * (state 1, about once a second) and the end (state 2) on the default EventBus, always from a
 * posted message, never from inside start(). start() after pause() goes on from the time left.
 */
class CountDownTimer(val key: String?) {
    private val handler = Handler(Looper.getMainLooper())
    private var remaining = 0L
    private var endAt = 0L

    var isRunning = false
        private set
    var isPaused = false
        private set

    private val tick = object : Runnable {
        override fun run() {
            val left = endAt - SystemClock.uptimeMillis()
            if (left <= 0) {
                isRunning = false
                remaining = 0
                EventBus.getDefault().post(CountDownEvent(key, 2, 0))
            } else {
                EventBus.getDefault().post(CountDownEvent(key, 1, left))
                // The last wait shortens to what is left: 2500 ms gives ticks with 2500, 1500 and
                // 500 left, then the end 500 ms later.
                handler.postDelayed(this, minOf(1000L, left))
            }
        }
    }

    internal fun setDuration(durationMs: Long) {
        remaining = durationMs
    }

    /** Starts or goes on; does nothing once finished or while running. */
    fun start() {
        if (isRunning || remaining <= 0) return
        isRunning = true
        isPaused = false
        endAt = SystemClock.uptimeMillis() + remaining
        handler.post(tick)
    }

    fun resume() = start()

    fun pause() {
        if (!isRunning) return
        handler.removeCallbacks(tick)
        // Stores what is left so that start() can set a new end time from it.
        remaining = maxOf(0L, endAt - SystemClock.uptimeMillis())
        isRunning = false
        isPaused = true
    }

    fun cancel() {
        handler.removeCallbacks(tick)
        isRunning = false
        isPaused = false
        // Once this timer is removed, CountDownManager.create() for its key makes a new timer.
        CountDownManager.remove(this)
    }
}
