/*
 * Passes a platform dismiss event on to the app's DismissCallback; with a null callback a
 * dismissal does nothing.
 */
package ui.base.view

import android.content.DialogInterface
import ui.base.dialog.DismissCallback

/** Tells the dismiss callback of a BaseDialog that the dialog went away. */
class DismissListener(private val callback: DismissCallback?, private val dialog: BaseDialog<*>) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(d: DialogInterface?) {
        callback?.onDismiss()
    }
}
