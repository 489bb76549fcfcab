/*
 * Provides an abstract fragment base that inflates a bound layout, builds a view model by
 * reflection and runs subclass hooks. initParam runs in onCreate, and onCreateView makes the
 * binding and the EventBus registration. onViewCreated then builds the view model, calls initData
 * and turns on the options menu; a failure there is logged and finishes the host activity.
 * onDestroyView unbinds and unregisters.
 */
package ui.base.view

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.support.SerialUtils
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import free.game.paint.life.relax.by.number.R
import logging.Logger
import ui.base.core.CoreFragment
import ui.base.viewmodel.PremiumViewModel

abstract class BaseFragment<V : ViewDataBinding, VM : PremiumViewModel> : CoreFragment() {
    lateinit var binding: V
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container is passed only for layout parameters; attachToParent is false because the
        // fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate<V>(inflater, getLayoutId(inflater, container, savedInstanceState), container, false)
        SerialUtils.registerQuietly(EventBus.getDefault(), this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            ensureViewModel()
            initData()
            enableOptionsMenu()
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log("BaseFragment", "onViewCreated, Exception = $e")
            // Finishes the whole host activity, not just this fragment.
            activity?.finish()
        }
    }

    open fun enableOptionsMenu() {
        setHasOptionsMenu(true)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .statusBarView(binding.root.findViewById<View>(R.id.view_status_bar))
                .titleBar(binding.root.findViewById<View>(com.ironsource.sdk.mediation.R.id.toolbar))
                .init()
    }

    /**
     * Builds a new instance on every call instead of going through a ViewModelProvider; the class
     * needs a declared constructor taking one Application.
     */
    open fun ensureViewModel() {
        // Resolves the first PremiumViewModel subclass from the sequence of types
        viewModel = sequence(FragmentViewModelFlow(this, null))
                .map(FragmentClassMapper.INSTANCE)
                .filter(FragmentClassFilter.INSTANCE)
                .first { it is Class<*> && PremiumViewModel::class.java.isAssignableFrom(it) }
                .let {
                    (it as Class<*>).getDeclaredConstructor(Application::class.java).newInstance(requireActivity().application) as VM
                }

        // Binding variable id 0 receives the view model, so the binding must already exist from
        // onCreateView.
        binding.setVariable(0, viewModel)
    }

    open fun initParam() {}

    open fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding runs on each view teardown, paired with the inflation in onCreateView.
        binding.unbind()
        SerialUtils.unregisterQuietly(EventBus.getDefault(), this)
    }

    abstract fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int
}
