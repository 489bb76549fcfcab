/*
 * Drives a loading view through its loading stages under Robolectric and checks three things: its
 * progress bar, its percentage tip text and its event-bus registration. The view is built without
 * an activity and is given one stage over the default bus and the rest by direct calls. The main
 * looper is advanced by fixed durations so the bar's animation settles between checks. Only at the
 * end is the view attached to an activity, whose teardown is expected to remove it from the bus.
 */
package paint

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.calvofen.by.number.ui.view.LoadingPaintView
import com.calvofen.by.number.ui.view.ProgressColorProgressbar
import free.game.paint.life.relax.by.number.R
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import paintload.PaintLoadStage
import java.time.Duration

/** The paint loading view: stage events move its dotted bar on, COMPLETED fills it, later stages are ignored. */
@RunWith(RobolectricTestRunner::class)
class PaintLoadingViewTest {
    @Test
    fun stagesAdvanceTheDottedBar() {
        val view = LoadingPaintView(RuntimeEnvironment.getApplication(), null)
        val bar = view.findViewById<ProgressColorProgressbar>(R.id.view_progress)
        val tip = view.findViewById<TextView>(R.id.tv_load_tip)
        val looper = shadowOf(Looper.getMainLooper())
        // The layout's app:max="100" app:progress="0": an empty bar.
        assertEquals(0, bar.progress)
        assertEquals(0f, bar.fraction)
        // FIRST received: the bar heads for SECOND's progress (less up to 5).
        EventBus.getDefault().post(PaintLoadStage.FIRST)
        // Half a second of looper time lets the bar's animation reach its target before the range
        // check. A target of 30, less up to 5, gives the allowed 25..30.
        looper.idleFor(Duration.ofMillis(500))
        assertTrue(bar.progress in 25..30)
        // fraction follows progress over the maximum of 100, so a progress of 28 gives 0.28f.
        assertEquals(bar.progress / 100f, bar.fraction)
        assertEquals("Loading ${bar.progress}%", tip.text)
        view.advanceToNext(PaintLoadStage.COMPLETED)
        looper.idleFor(Duration.ofMillis(400))
        assertEquals(100, bar.progress)
        assertTrue(view.dataLoaded)
        // Once full, a late stage does not move it.
        view.advanceToNext(PaintLoadStage.FIRST)
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(100, bar.progress)
        // Taken off its screen, it leaves the event bus.
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        screen.get().setContentView(view)
        // The view was never attached before this point, so this teardown is what must take it off
        // the bus.
        screen.pause().stop().destroy()
        assertFalse(EventBus.getDefault().isRegistered(view))
    }
}
