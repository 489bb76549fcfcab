/*
 * A single app-wide first-in, first-out queue of (activity, dialog) pairs. enqueue and show add to
 * it and try to show; each shown dialog's dismiss callback clears the current slot and tries
 * again. The state has no locking.
 */
package queue

import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import ui.base.dialog.DismissCallback
import util.SplashHost
import util.StreamUtils

/** Shows queued dialogs one at a time: the next one once the current one is dismissed. */
object DialogQueue {
    private val pending = ArrayDeque<Pair<Activity, DialogTask>>()
    private var showing: DialogTask? = null
    private var showingActivity: Activity? = null

    /**
     * Returns the object itself, for callers that reach it as an instance.
     */
    val instance: DialogQueue
        get() = this

    @JvmStatic
    fun enqueue(activity: Activity, task: DialogTask) {
        pending.addLast(activity to task)
        showNext()
    }

    /** Queues the task on the activity behind [context]; false when there is none. */
    @JvmStatic
    fun show(context: Context, task: DialogTask): Boolean {
        val activity = SplashHost.findActivity(context) ?: return false
        enqueue(activity, task)
        return true
    }

    /**
     * A ShowableDialog that is not an android.app.Dialog makes the isShowing test null, which
     * counts as still up, so only its dismiss or its activity going away frees the queue.
     */
    private fun showNext() {
        // A dialog whose activity went away, or that is no longer up, no longer holds up the queue.
        if (showing != null && StreamUtils.isValidActivity(showingActivity) && (showing?.dialog as? Dialog)?.isShowing != false) return
        showing = null
        while (pending.isNotEmpty()) {
            val (activity, task) = pending.removeFirst()
            // Entries whose activity is gone or is not a FragmentActivity are dropped for good,
            // not retried.
            if (activity !is FragmentActivity || !StreamUtils.isValidActivity(activity)) continue
            showing = task
            showingActivity = activity
            // Installed before showDialog, so every dismiss is routed back here.
            task.dialog.setDismissCallback(object : DismissCallback {
                override fun onDismiss() {
                    // Identity check: a late dismiss from an older task must not clear a newer
                    // task that holds the slot; showNext still runs either way.
                    if (showing === task) {
                        showing = null
                        showingActivity = null
                    }
                    showNext()
                }
            })
            task.dialog.showDialog(activity, activity.supportFragmentManager)
            // One dialog per call; the rest wait for the next dismiss or enqueue.
            return
        }
    }
}
