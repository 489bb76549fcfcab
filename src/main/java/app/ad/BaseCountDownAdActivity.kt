/*
 * Adds a count-down to the ad screen. A close button stays hidden until the subclass's timer
 * finishes, a label shows the whole seconds left, and a reward flag unlocks back and close. The
 * timer starts on resume, pauses on pause and is cancelled on destroy. Its progress arrives as
 * CountDownEvent on the main thread, filtered by the timer's key.
 */
package app.ad

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import com.ironsource.sdk.mediation.R
import eh.CountDownEvent
import eh.CountDownTimer
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

abstract class BaseCountDownAdActivity<V : ViewDataBinding> : BaseAdActivity<V>() {

    lateinit var ivClose: AppCompatImageView
    lateinit var tvTimeRemaining: TextView

    val countDownKey = "custom_fullscreen_ad_count_down_event_${hashCode()}"

    var rewardEarned = false

    abstract fun getCountDown(): CountDownTimer?

    fun startCountDown() {
        (getCountDown()?.takeIf { !it.isRunning })?.apply {
            start()
        }
    }

    open fun onCountDownFinished() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCountDownChangeEvent(event: CountDownEvent) {
        // Events are dropped when there is no timer, its key is empty, or the event carries
        // another timer's key.
        val key = getCountDown()?.key
        if (TextUtils.isEmpty(key)) return
        if (!TextUtils.equals(event.key, key)) return
        // state 2: count-down finished, state 1: tick
        when (event.state) {
            2 -> {
                ivClose.visibility = View.VISIBLE
                tvTimeRemaining.visibility = View.GONE
                rewardEarned = true
                onCountDownFinished()
            }

            1 -> {
                // remaining milliseconds rounded to whole seconds
                val value = (event.time + 500) / 1000
                // For example, 2499 ms gives 2 and 2500 ms gives 3.
                tvTimeRemaining.text = value.toString()
            }
        }
    }

    override fun onBackPressed() {
        // Back does nothing until the count-down has finished; after that it finishes with
        // success, posting code 4.
        if (rewardEarned) {
            finishAd(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getCountDown()?.cancel()
    }

    override fun onPause() {
        super.onPause()
        getCountDown()?.pause()
    }

    override fun onResume() {
        super.onResume()
        startCountDown()
    }

    override fun initView() {
        // super.initView already calls showAd, which may finish the activity before these views
        // are bound.
        super.initView()
        ivClose = findViewById(R.id.iv_close)
        ivClose.visibility = View.GONE
        ivClose.setOnClickListener { finishAd(true) }
        tvTimeRemaining = findViewById(free.game.paint.life.relax.by.number.R.id.tv_ad_time_remaining)
        tvTimeRemaining.visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
