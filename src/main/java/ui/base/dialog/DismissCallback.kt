/*
 * Single-method callback that runs once a dialog has been dismissed.
 */
package ui.base.dialog

interface DismissCallback {
    fun onDismiss()
}
