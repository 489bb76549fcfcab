/*
 * Both fields are plain mutable globals. tracker stays null until it is assigned, and Analytics
 * drops events until then.
 */
package app.state

import tracking.EventTracker

/** Where analytics events go: set once by ColorApplication. */
object ApiConfig {
    var baseUrl: String = ""

    var tracker: EventTracker? = null
}
