package ui.base.view

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.support.SerialUtils
import org.greenrobot.eventbus.EventBus
import free.game.paint.life.relax.by.number.R
import logging.Logger
import ui.base.core.CoreFragment
import ui.base.viewmodel.PremiumViewModel
import java.util.Objects

/**
 * Base for data-bound fragments. The view model is built by reflection, so each view creation gets
 * a new instance that is not shared with the activity.
 */
abstract class BaseFragment<V : ViewDataBinding, VM : PremiumViewModel> : CoreFragment() {
    lateinit var binding: V
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view or binding exists.
        initParam()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container supplies layout params only; the fragment manager attaches the view.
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
            // A failure here finishes the host activity, not only this fragment.
            activity?.finish()
        }
    }

    open fun enableOptionsMenu() {
        setHasOptionsMenu(true)
    }

    override fun initImmersionBar() {
        // Obtains the immersion bar bound to this fragment
        val requestManager = com.gyf.immersionbar.o_2.b_2.a
        Objects.requireNonNull(requestManager)
        Objects.requireNonNull(activity, "fragment.getActivity() is null")
        val self: Any = this
        if (self is DialogFragment) {
            // A dialog fragment must already have its dialog.
            Objects.requireNonNull(self.dialog, "fragment.getDialog() is null")
        }
        // Class name plus identity hash gives each fragment instance its own child helper
        // fragment, which later calls find again under the same tag.
        val tag = "${requestManager.c}${javaClass.name}${System.identityHashCode(this)}.tag.notOnly."
        val supportFragment = requestManager.a(childFragmentManager, tag)
        if (supportFragment.c == null) {
            // Created once per helper fragment and reused afterwards.
            supportFragment.c = com.gyf.immersionbar.i_2(this)
        }
        supportFragment.c.c
                .j(true, 0.2f)
                .apply {
                    val keyboardMode = n.n
                    n.m = true
                    n.n = keyboardMode
                    v = true
                    val statusView = binding.root.findViewById<View>(R.id.view_status_bar)
                    if (statusView != null) {
                        n.k = statusView
                        // A status bar view claims t first; the toolbar only sets t while it is
                        // still 0.
                        if (t == 0) {
                            t = 3
                        }
                    }
                    val toolbar = binding.root.findViewById<View>(com.ironsource.sdk.mediation.R.id.toolbar)
                    if (toolbar != null) {
                        if (t == 0) {
                            t = 1
                        }
                        n.j = toolbar
                        n.h = true
                    }
                }
                .e()
    }

    open fun ensureViewModel() {
        // Resolves the first PremiumViewModel subclass from the sequence of types
        viewModel = sequence(FragmentViewModelFlow(this, null))
                .map(FragmentClassMapper.INSTANCE)
                .filter(FragmentClassFilter.INSTANCE)
                .first { it is Class<*> && PremiumViewModel::class.java.isAssignableFrom(it) }
                .let {
                    (it as Class<*>).getDeclaredConstructor(Application::class.java).newInstance(requireActivity().application) as VM
                }

        binding.setVariable(0, viewModel)
    }

    open fun initParam() {}

    open fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // The next onViewCreated assigns a new binding and view model, so nothing from this view
        // is reused.
        binding.unbind()
        SerialUtils.unregisterQuietly(EventBus.getDefault(), this)
    }

    abstract fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int
}
