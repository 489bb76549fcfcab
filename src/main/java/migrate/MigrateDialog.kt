/*
 * Shows a dialog that cannot be cancelled and shows the logos of the current app and the target
 * app. showIfNeeded looks up both apps in MigrateConfig, using the device bundle id and the
 * relation's toBundleId, and queues the dialog only when the relation is enabled and both apps are
 * found. Each time the view is set up, a shared show counter is compared with the relation's
 * focusIndex and then incremented.
 */
package migrate

import android.content.Context
import android.os.Bundle
import android.view.View
import com.norroro.app.libcommon.migrate.MigrateApp
import com.norroro.app.libcommon.migrate.MigrateRelation
import com.bumptech.glide.Glide
import free.game.paint.life.relax.by.number.R
import databinding.DialogMigrateBinding
import logging.Logger
import device.DeviceInfo
import queue.DialogQueue
import dialog.DialogShowTask
import ui.base.view.BaseDialog

class MigrateDialog(
    context: Context,
    private val fromMigrateApp: MigrateApp,
    private val toMigrateApp: MigrateApp
) : BaseDialog<DialogMigrateBinding>(context) {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.dialog_migrate
    }

    override fun initView() {
        // Back press and outside taps cannot dismiss it, so the user has to use one of the two
        // buttons.
        setCancelable(false)
        Glide.with(binding.ivFromApp).load(fromMigrateApp.appLogo).into(binding.ivFromApp)
        Glide.with(binding.ivToApp).load(toMigrateApp.appLogo).into(binding.ivToApp)
        binding.btnMigrate.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { this.dismiss() }
        val currentShowIndex = MigrateConfig.showIndex.value
        // If no relation is configured, the limit falls back to 10.
        val maxShowIndex = MigrateConfig.relation?.focusIndex ?: 10
        Logger.log(
            "MigrateServiceTAG",
            "isFocusShow, currentShowIndex = ${currentShowIndex}, maxShowIndex = $maxShowIndex"
        )
        // The counter is read before it is incremented. With focusIndex 3, the close button shows
        // on showings 0, 1 and 2 and is hidden from the fourth showing on.
        if (currentShowIndex >= maxShowIndex) {
            binding.btnClose.visibility = View.GONE
        } else {
            binding.btnClose.visibility = View.VISIBLE
        }
        MigrateConfig.showIndex.value = MigrateConfig.showIndex.value + 1
    }

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun showIfNeeded(context: Context): Boolean {
            val currentBundleId = DeviceInfo.bundleId()
            val fromApp = MigrateConfig.apps[currentBundleId]
            val relation: MigrateRelation? = MigrateConfig.relation
            val toApp = relation?.let { MigrateConfig.apps[it.toBundleId] }
            // A missing relation counts as disabled.
            val enable = relation?.enabled ?: false


            if (!enable) {
                return false
            }
            // The method returns true only when the dialog was handed to the queue.
            if (fromApp != null && toApp != null) {
                DialogQueue.instance.show(context, DialogShowTask(MigrateDialog(context, fromApp, toApp)))
                return true
            }
            return false
        }
    }
}
