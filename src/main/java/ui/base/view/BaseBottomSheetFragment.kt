/*
 * Provides an abstract bottom sheet fragment that inflates a bound layout, sizes its content area
 * to part of the screen and looks up a view model held by the host activity. The EventBus
 * registration made in onCreateView is undone in onDestroyView, so each view lifetime holds one
 * registration. onViewCreated resolves the view model class, fetches it through the activity's
 * ViewModelProvider, then runs initData and initView.
 */
package ui.base.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.support.SerialUtils
import org.greenrobot.eventbus.EventBus
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import free.game.paint.life.relax.by.number.R
import ui.base.viewmodel.PremiumViewModel
import kotlin.math.roundToInt

abstract class BaseBottomSheetFragment<V : ViewDataBinding, VM : PremiumViewModel> : BottomSheetDialogFragment() {

    lateinit var binding: V

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With a context present, the dialog uses the BottomSheetDialog style rather than the
        // fragment's theme.
        return if (context != null) BottomSheetDialog(context!!, R.style.BottomSheetDialog) else BottomSheetDialog(context!!, theme)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        SerialUtils.registerQuietly(EventBus.getDefault(), this)
        // Inflated with a null parent, so the root's own layout_width and layout_height attributes
        // are not applied.
        binding = DataBindingUtil.inflate<V>(LayoutInflater.from(context), getLayoutId(), null, false)
        val rootView = binding.root
        val sheetContentBg = rootView.findViewById<View>(R.id.sheet_content_bg)
        if (sheetContentBg != null) {
            val params = sheetContentBg.layoutParams
            // Sets the content area to 60% of the display height, rounded: a 2000 px screen gives
            // 1200 px, and 1334 px gives 800.4, rounded to 800.
            params.height = (resources.displayMetrics.heightPixels * 0.6f).roundToInt()
            sheetContentBg.layoutParams = params
        }
        // Runs only when the fragment's dialog exists; the null-safe call skips it otherwise.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return rootView
    }

    abstract fun getLayoutId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolves the first PremiumViewModel subclass from the sequence of types
        val viewModelClass = sequence(BottomSheetViewModelFlow(this, null))
                .map(BottomSheetClassMapper.INSTANCE)
                .filter(BottomSheetClassFilter.INSTANCE)
                .first { it is Class<*> && PremiumViewModel::class.java.isAssignableFrom(it) }
        val hostActivity: ViewModelStoreOwner = requireActivity()
        // The host activity owns the view model, so the sheet shares the activity's instance.
        val viewModelProvider = ViewModelProvider(hostActivity)
        // get returns the instance kept in the activity's store, creating it on the first request,
        // so repeated sheets in one activity reach the same instance.
        viewModelProvider.get(viewModelClass as Class<ViewModel>)
        // Data is loaded before initView here, the reverse of the order BaseActivity uses.
        initData()
        initView()
    }

    open fun initData() {}

    open fun initView() {}

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        SerialUtils.unregisterQuietly(EventBus.getDefault(), this)
        super.onDestroyView()
    }

    init {
        // The tag list is built but not kept
        ArrayList<String>().addAll(arrayOf("BottomSheetTAG"))
    }
}
