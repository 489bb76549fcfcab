/*
 * Gives a piece of a screen its own binding, view model and lifecycle. attach() inflates the
 * layout into a container, fetches the view model from the host's store and moves the lifecycle to
 * CREATED before initView(); the host then drives onResume, onPause and onDestroy. The lateinit
 * fields are unset until attach(), so reading the binding or calling onDestroy earlier throws.
 */
package com.norroro.app.libcommon.ui.base.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.reflect.ParameterizedType

/**
 * A data-bound piece of a screen that a WidgetManager puts into a container. Its view model (the
 * second type argument) comes from the host's ViewModelStore; it follows the host's resume/pause.
 */
abstract class BaseWidget<V : ViewDataBinding, VM : ViewModel> : LifecycleOwner {
    lateinit var mBinding: V
    lateinit var mContext: Context
    lateinit var viewModel: VM
    var visible = false
        private set

    private val lifecycleRegistry = LifecycleRegistry(this)

    val context: Context get() = mContext

    fun getBinding(): V = mBinding

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    abstract fun getLayoutId(): Int

    abstract fun initView()

    /** Inflates the widget into container, makes its view model and runs initView. */
    @Suppress("UNCHECKED_CAST")
    fun attach(container: ViewGroup, owner: ViewModelStoreOwner) {
        mContext = container.context
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), container, false)
        container.addView(mBinding.root)
        // The view model class is the second type argument of the direct superclass, so the
        // concrete widget must extend BaseWidget with concrete types; a subclass of a generic
        // subclass would fail this cast.
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(mContext.applicationContext as android.app.Application)
        // The view model is keyed by class in the owner's store, so two widgets with the same view
        // model class in one host share one instance.
        viewModel = ViewModelProvider(owner, factory).get(vmClass)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        visible = true
        initView()
    }

    open fun onResume() {
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    open fun onPause() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    open fun onHiddenChanged(hidden: Boolean) {
        if (hidden) onPause() else onResume()
    }

    open fun onDestroy() {
        visible = false
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        mBinding.unbind()
    }
}
