/*
 * Keeps the widgets of one host. setup() stores the root container and the host and observes the
 * host's lifecycle; addWidget() attaches each widget into a child container and tracks it. setup()
 * must run before addWidget().
 */
package com.norroro.app.libwidgets

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.norroro.app.libcommon.ui.base.view.BaseWidget

/**
 * Puts widgets into the containers of a view tree and passes the host's resume, pause and destroy
 * on to them. The host is the fragment when given, else the activity.
 */
class WidgetManager {
    private lateinit var container: ViewGroup
    private lateinit var host: LifecycleOwner
    private lateinit var activity: FragmentActivity
    private val widgets = mutableListOf<BaseWidget<*, *>>()

    fun setup(activity: FragmentActivity, fragment: Fragment?, container: ViewGroup, owner: LifecycleOwner) {
        this.activity = activity
        this.container = container
        host = fragment ?: owner
        host.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            widgets.toList().forEach {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> it.onResume()
                    Lifecycle.Event.ON_PAUSE -> it.onPause()
                    Lifecycle.Event.ON_DESTROY -> it.onDestroy()
                    else -> {}
                }
            }
            if (event == Lifecycle.Event.ON_DESTROY) widgets.clear()
        })
    }

    fun addWidget(containerId: Int, widget: BaseWidget<*, *>) {
        // An id not found under the root puts the widget into the root itself.
        val target = container.findViewById<ViewGroup>(containerId) ?: container
        widget.attach(target, (host as? Fragment) ?: activity)
        widgets.add(widget)
        // A widget added to a host that is already resumed missed ON_RESUME, so it is resumed
        // here.
        if (host.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) widget.onResume()
    }
}
