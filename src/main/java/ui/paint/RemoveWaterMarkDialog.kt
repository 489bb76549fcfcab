/*
 * Non-cancelable dialog hosting one content widget chosen by the type of its
 * RemoveWaterMarkConfig: UnlockResourceWidget, WatchVideoWidget or PremiumTipWidget. initView
 * wires the action button, gives the config a dismissAction, and sets up a WidgetManager on the
 * owning FragmentActivity before adding the widget. showIfNeeded checks config.canShow() and hands
 * the dialog to DialogQueue instead of showing it directly.
 */
package ui.paint

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.databinding.DialogFrameBindingBase
import app.feed2.ActivityClickListener
import app.reward.FeatureRequest
import app.reward.PremiumRequest
import app.reward.UnlockRequest
import com.calvofen.by.number.ui.dialog.widget.PremiumTipWidget
import com.calvofen.by.number.ui.dialog.widget.UnlockResourceWidget
import com.calvofen.by.number.ui.dialog.widget.WatchVideoWidget
import com.norroro.app.libwidgets.WidgetManager
import free.game.paint.life.relax.by.number.R
import logging.Logger
import util.SplashHost
import queue.DialogQueue
import dialogs.DialogShower
import ui.base.view.BaseDialog

class RemoveWaterMarkDialog(context: Context, val config: RemoveWaterMarkConfig) : BaseDialog<DialogFrameBindingBase>(context) {

    /**
     * This is assigned only in initWidgetManager, when a FragmentActivity is found. updateLayout
     * checks isInitialized before using it.
     */
    lateinit var widgetManager: WidgetManager

    override fun getTag(): String {
        // The config's class name is appended, so two dialogs built with different config classes
        // carry different tags.
        return RemoveWaterMarkDialog::class.java.simpleName + "_" + config.javaClass.simpleName
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.dialog_common
    }

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.actionButton.setOnClickListener(ActivityClickListener(this, 3))
        // The lambda captures this dialog, which lets any code holding the config dismiss it
        // later.
        config.dismissAction = { dismiss() }
        // The order matters here, because updateLayout adds widgets through the manager that this
        // call sets up.
        initWidgetManager()
        updateLayout()
    }

    private fun updateLayout() {
        // The button starts hidden, and only the three recognised config types make it visible.
        // Any other type leaves the content area empty and the button hidden.
        binding.actionButton.visibility = View.GONE
        // The dialog was already dismissed when no widget host was available
        if (!::widgetManager.isInitialized) {
            return
        }
        if (config is UnlockRequest) {
            binding.actionButton.visibility = View.VISIBLE
            widgetManager.addWidget(R.id.layout_content,
                    UnlockResourceWidget(config))
        } else if (config is FeatureRequest) {
            binding.actionButton.visibility = View.VISIBLE
            widgetManager.addWidget(R.id.layout_content,
                    WatchVideoWidget(config))
        } else if (config is PremiumRequest) {
            binding.actionButton.visibility = View.VISIBLE
            widgetManager.addWidget(R.id.layout_content,
                    PremiumTipWidget(config))
        }
    }

    private fun initWidgetManager() {
        val activity = SplashHost.findActivity(context)
        if (activity == null) {
            Logger.warn(TAG, "initWidgetManager, activity is null")
            dismiss()
            return
        }
        if (activity !is FragmentActivity) {
            Logger.warn(TAG, "initWidgetManager, activity is not FragmentActivity")
            dismiss()
            return
        }
        widgetManager = WidgetManager()
        widgetManager.setup(activity,
                null, binding.widgetContainer, activity)
    }

    companion object {
        private const val TAG = "RemoveWaterMaskDialog"
        @JvmStatic
        fun showIfNeeded(context: Context, config: RemoveWaterMarkConfig): Boolean {
            // Returns false without building a dialog when canShow() refuses. Otherwise it returns
            // whatever DialogQueue.show reports.
            if (!config.canShow()) {
                return false
            }
            val dialog = RemoveWaterMarkDialog(context, config)
            return DialogQueue.show(context, DialogShower(dialog))
        }
    }
}
