/*
 * Test helpers shared by the content and category tests. They reset app state, start the main
 * screen on a tab, run the main looper, and find shown views, list cells, logged events and
 * started screens. Views are searched only through shown subtrees, so the lists of hidden tabs and
 * fragments are skipped. started drains Robolectric's queue of started intents, so startedOf and
 * painted each see only what was started since the previous drain. controller keeps the last main
 * screen so tests can pause and resume it.
 */
package content

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.content.ContentCatalog
import com.calvofen.by.number.data.model.PaintRecord
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.ui.MainActivity
import com.calvofen.by.number.ui.view.BottomNavigation
import free.game.paint.life.relax.by.number.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import support.unpurchased

/** Shared steps of the content and category tests: the app's tabs as the user reaches them. */
object Content {
    /** Back to a first start: no premium, no painting shown on the catalogue's works, no logs or started screens. */
    fun reset() {
        unpurchased()
        // Each catalogue work gets an empty record for its id, which clears the paint state an
        // earlier test left on the shared catalogue objects.
        ContentCatalog.works().forEach { it.updateWithPaintRecord(PaintRecord(it.itemId)) }
        ShadowLog.clear()
        // Drains the started intents so the next test starts with an empty queue.
        started()
    }

    /** Runs the main looper [seconds] ahead, giving the loads on background threads time to hand back. */
    fun idle(seconds: Long = 3) = repeat(10) {
        Thread.sleep(40)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 100))
    }

    /** Starts the app's main screen and taps bottom tab [tab] (0 Library .. 4 My work). */
    lateinit var controller: ActivityController<MainActivity>

    /**
     * Builds and sets up MainActivity with the given intent, which may be null, and stores its
     * controller. It taps a bottom tab only when tab is above 0, because tab 0 is already shown at
     * start.
     */
    fun main(tab: Int = 0, intent: Intent? = null): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = controller.get()
        idle()
        if (tab > 0) {
            activity.findViewById<BottomNavigation>(R.id.layout_bottom_navigation).selectPage(tab)
            idle()
        }
        return activity
    }

    /** Every shown view of [type] under [root], in layout order. */
    fun <T : View> views(root: View, type: Class<T>): List<T> = when {
        !root.isShown -> emptyList()
        type.isInstance(root) -> listOf(type.cast(root)!!)
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), type) }
        else -> emptyList()
    }

    fun texts(root: View) = views(root, TextView::class.java).map { it.text.toString() }

    /** The shown list with id [id] under [root] (lists of hidden fragments are left out). */
    fun list(root: View, id: Int = R.id.recyclerview_content): RecyclerView =
        views(root, RecyclerView::class.java).first { it.id == id }

    /**
     * The cell at [position], scrolled into view if it is not laid out, once the list has laid out its
     * newest data (a slow machine may hand it back late, and rows that fill late may have moved it).
     */
    fun cell(list: RecyclerView, position: Int): View {
        // A hit returns from cell at once. Otherwise the list scrolls to the position and idles 1
        // s, for up to ten tries, and the final lookup throws if the position is still not laid
        // out.
        repeat(10) { list.findViewHolderForAdapterPosition(position)?.let { return it.itemView }; list.scrollToPosition(position); idle(1) }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * A null view counts as not shown.
     */
    fun shown(view: View?) = view?.visibility == View.VISIBLE

    /** Analytics events logged (EventTracker writes each one to the log) whose text starts with [name]. */
    fun events(name: String) = ShadowLog.getLogsForTag("EventTracker").map { it.msg }.filter { it.startsWith(name) }

    /** The screens started since the last call. */
    fun started(): List<Intent> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // generateSequence stops at the first null, which empties the queue.
        return generateSequence { app.nextStartedActivity }.toList()
    }

    /**
     * Drains the whole queue and keeps only the last intent for the class of type; earlier intents
     * are lost.
     */
    fun startedOf(type: Class<out Activity>) = started().lastOrNull { it.component?.className == type.name }

    /** The work handed to a painting screen started since the last call, with where it came from. */
    fun painted(): Pair<String, String>? = started().lastOrNull { it.hasExtra("data_item") }
        ?.let { (it.getSerializableExtra("data_item") as PaintWorkItem).itemId to it.getStringExtra("enter_from")!! }
}
