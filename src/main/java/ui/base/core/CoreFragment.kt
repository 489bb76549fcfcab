/*
 * Runs the overridable initImmersionBar hook each time the fragment's view is created, and again
 * each time a hidden fragment is shown.
 */
package ui.base.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/** Root of the app's fragments: styles the status bar when the view appears or is shown again. */
abstract class CoreFragment : Fragment() {

    open fun initImmersionBar() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initImmersionBar()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The view check skips a fragment that is unhidden before its view exists or after the
        // view is gone.
        if (!hidden && view != null) initImmersionBar()
    }
}
