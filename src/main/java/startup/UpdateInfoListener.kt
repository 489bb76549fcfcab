/*
 * Reacts to Play Core update info by launching the flexible in-app update flow when an update is
 * both available and allowed as flexible.
 */
package startup

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/** Starts a flexible update when the store has a newer version. */
class UpdateInfoListener(private val activity: Activity) {
    fun onUpdateInfo(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) {
            // The flow's result comes back to the activity's onActivityResult with REQUEST_CODE.
            AppUpdateManagerFactory.create(activity)
                .startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, REQUEST_CODE)
        }
    }

    companion object {
        const val REQUEST_CODE = 1001
    }
}
