/*
 * Wraps a WidgetManager for a fragment host; attach() must run before addWidget(), which only
 * forwards to the manager.
 */
package com.norroro.app.libwidgets

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.norroro.app.libcommon.ui.base.view.BaseWidget

/** The Library's name for WidgetManager: attach to a host, then add widgets into its containers. */
class WidgetInjector {
    private val manager = WidgetManager()

    fun attach(activity: Activity?, fragment: Fragment, container: ViewGroup, context: Context?) {
        // The given activity is used when it is a FragmentActivity; otherwise the fragment's own
        // activity is used, and requireActivity throws if the fragment is not attached.
        manager.setup((activity as? FragmentActivity) ?: fragment.requireActivity(), fragment, container, fragment)
    }

    fun addWidget(containerId: Int, widget: BaseWidget<*, *>) = manager.addWidget(containerId, widget)
}
