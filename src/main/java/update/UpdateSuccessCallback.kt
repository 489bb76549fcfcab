/*
 * Hands the update check's successful AppUpdateInfo on to UpdateInfoListener unchanged.
 */
package update

import com.google.android.play.core.appupdate.AppUpdateInfo
import startup.UpdateInfoListener

/** Receives the update check's result and hands it to the listener. */
class UpdateSuccessCallback(private val listener: UpdateInfoListener) : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        listener.onUpdateInfo(info)
    }
}
