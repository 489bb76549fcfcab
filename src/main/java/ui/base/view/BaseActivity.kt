/*
 * Sets up an abstract activity whose subclasses supply a layout id and a view model type, while
 * the base builds both and runs setup hooks in a fixed order. onCreate registers the activity on
 * the default EventBus, then calls initParam, ensureViewModel, initImmersionBar, initView and
 * initData. An exception from any step is logged and finishes the activity. onDestroy unbinds and
 * unregisters, ignoring any exception.
 */
package ui.base.view

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.support.SerialUtils
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import free.game.paint.life.relax.by.number.R
import logging.Logger
import ui.base.core.CoreActivity
import ui.base.viewmodel.PremiumViewModel

abstract class BaseActivity<V : ViewDataBinding, VM : PremiumViewModel> : CoreActivity() {
    lateinit var binding: V
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            SerialUtils.registerQuietly(EventBus.getDefault(), this)
            initParam()
            ensureViewModel(savedInstanceState)
            // Runs after ensureViewModel because it reads views from binding.root, which stays
            // unset until setContentView has returned.
            initImmersionBar()
            initView()
            initData()
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log("TAGBaseActivity", "onCreate, Exception = $e")
            finish()
        }
    }

    // Intentionally does not save any state
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .statusBarView(binding.root.findViewById<View>(R.id.view_status_bar))
                .titleBar(binding.root.findViewById<View>(com.ironsource.sdk.mediation.R.id.toolbar))
                .init()
    }

    /**
     * The view model class must declare a constructor taking exactly one Application, or
     * getDeclaredConstructor throws NoSuchMethodException; first throws NoSuchElementException
     * when no element matches, and onCreate catches both.
     */
    fun ensureViewModel(savedInstanceState: Bundle?) {
        val layoutId = getLayoutId(savedInstanceState)
        // Inflates the layout and makes it the activity's content in one call, so binding.root is
        // the window's content view from here on.
        binding = DataBindingUtil.setContentView<V>(this, layoutId)
        // Resolves the first PremiumViewModel subclass from the sequence of types
        viewModel = sequence(ActivityViewModelFlow(this, null))
                .map(ActivityClassMapper.INSTANCE)
                .filter(ActivityClassFilter.INSTANCE)
                .first { it is Class<*> && PremiumViewModel::class.java.isAssignableFrom(it) }
                .let {
                    (it as Class<*>).getDeclaredConstructor(Application::class.java).newInstance(application) as VM
                }
        // Passes the view model to binding variable id 0; the Boolean telling whether the layout
        // declares that variable is not checked.
        binding.setVariable(0, viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            binding.unbind()
            SerialUtils.unregisterQuietly(EventBus.getDefault(), this)
        } catch (e: Exception) {
            // Ignored: the binding may be uninitialized
        }
    }

    open fun initParam() {}

    open fun initData() {}

    open fun initView() {}

    abstract fun getLayoutId(savedInstanceState: Bundle?): Int

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
