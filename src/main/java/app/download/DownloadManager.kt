/*
 * A stateless singleton whose one call, refresh, writes a log line and fetches nothing.
 */
package app.download

import logging.Logger

/**
 * Paint documents ship with the app as assets, so there is no download queue: refresh only logs
 * that a painting started.
 */
object DownloadManager {
    fun refresh() {
        Logger.log("DownloadManager", "refresh: documents are local assets, nothing to fetch")
    }
}
