/*
 * Writes each event to the log under one tag; track("open", mapOf("id" to "7")) logs "open
 * {id=7}".
 */
package tracking

import logging.Logger

/** Receives the app's analytics events; with no server it writes them to the log. */
object EventTracker {
    const val TAG = "EventTracker"

    fun track(event: String, params: Map<String, String>) {
        Logger.log(TAG, if (params.isEmpty()) event else "$event $params")
    }
}
