/*
 * Subclasses override canShow to hold the dialog back; by default it always shows.
 */
package ui.paint

/** What RemoveWaterMarkDialog shows; the dialog puts its own close into dismissAction. */
abstract class RemoveWaterMarkConfig {
    var dismissAction: (() -> Unit)? = null

    open fun canShow(): Boolean = true
}
