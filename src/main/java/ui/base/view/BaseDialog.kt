/*
 * Provides an abstract full-screen dialog that inflates a bound layout and hides the system bars.
 * showDialog shows it only for an activity that passes StreamUtils.isValidActivity. onCreate then
 * registers on the default EventBus, inflates and sets the content, stretches the window and calls
 * initView, and onDetachedFromWindow undoes the binding and the registration. Dismiss listeners
 * reach the platform only through setDismissCallback.
 */
package ui.base.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.support.SerialUtils
import org.greenrobot.eventbus.EventBus
import free.game.paint.life.relax.by.number.R
import logging.Logger
import ui.base.dialog.DismissCallback
import ui.base.dialog.ShowableDialog
import util.StreamUtils

abstract class BaseDialog<V : ViewDataBinding>(context: Context) : AppCompatDialog(context, R.style.CustomDialog), ShowableDialog {
    lateinit var binding: V

    override fun getTag(): String {
        // Uses the runtime class, so each subclass reports its own simple name, not BaseDialog.
        return javaClass.simpleName
    }

    override fun showDialog(activity: Activity?, manager: FragmentManager) {
        if (!StreamUtils.isValidActivity(activity)) return
        ownerActivity = activity
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
            SerialUtils.registerQuietly(EventBus.getDefault(), this)
            val layoutInflater = LayoutInflater.from(context)
            binding = DataBindingUtil.inflate<V>(layoutInflater, getLayoutId(savedInstanceState), null, false)
            setContentView(binding.root)

            val params = window?.attributes
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The attributes object is assigned back because changes to it reach the window only
            // through this setter.
            window?.attributes = params
            val decorView = window?.decorView
            if (decorView != null) {
                // Immersive sticky mode hides the status and navigation bars and lets them
                // reappear only briefly after an edge swipe.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }

            // Called last, so subclasses find the content view set and the window already sized.
            initView()
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log("BaseDialogTAG", "onCreate, Exception = $e")
            // A setup failure dismisses the dialog instead of leaving it half-built. Dismiss does
            // nothing before the dialog is shown, so it runs once the window is attached.
            window?.decorView?.post { dismiss() }
        }

    }

    // Dismiss listeners are attached only through setDismissCallback
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
    }

    override fun setDismissCallback(listener: DismissCallback?) {
        // Calls the superclass setter directly, bypassing this class's no-op override, and wraps
        // the callback together with this dialog in a DismissListener.
        super.setOnDismissListener(DismissListener(listener, this))
    }

    abstract fun getLayoutId(savedInstanceState: Bundle?): Int

    abstract fun initView()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The binding is unset when inflating it failed.
        if (::binding.isInitialized) binding.unbind()
        // Unregistering runs even when inflation failed, matching the registration made before
        // inflation.
        SerialUtils.unregisterQuietly(EventBus.getDefault(), this)
    }
}
