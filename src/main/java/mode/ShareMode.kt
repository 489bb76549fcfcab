/*
 * An enum of share targets, each carrying a display label in appName.
 */
package mode

/** Where a share goes; NORMAL is the system share sheet. */
enum class ShareMode(val appName: String) {
    NORMAL("Sharing")
}
