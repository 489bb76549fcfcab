/*
 * Answers questions about the device and the app from the application context that
 * AppContextHolder returns, plus the system display metrics for dp conversion.
 */
package device

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Process
import android.view.Window
import android.view.WindowManager
import androidx.core.os.ConfigurationCompat
import appbase.AppContextHolder
import java.util.Locale

/** Facts about the device and the app, read from the application context. */
object DeviceInfo {

    /** True in the app's own process (the one named after the package). */
    val isMainProcess: Boolean
        get() {
            val context = AppContextHolder.getContext()
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val name = manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
            // When the process list is missing or lacks this pid, the name is null and the answer
            // is true. A process named after the package plus a suffix such as :remote gives
            // false.
            return name == null || name == context.packageName
        }

    @JvmStatic
    fun getLocale(): Locale =
        ConfigurationCompat.getLocales(AppContextHolder.getContext().resources.configuration)[0] ?: Locale.getDefault()

    @JvmStatic
    fun locale(): Locale = getLocale()

    @JvmStatic
    fun getVersionName(): String {
        val context = AppContextHolder.getContext()
        // A null versionName becomes an empty string.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    @JvmStatic
    fun bundleId(): String = AppContextHolder.getContext().packageName

    @JvmStatic
    fun getAppName(): String {
        val context = AppContextHolder.getContext()
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    /** Device, system and app version, for the feedback mail subject. */
    @JvmStatic
    fun getSummary(): String = "${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}, v${getVersionName()}"

    @JvmStatic
    fun dp(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * Gives the width in pixels for the current orientation, from the given context.
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun setKeepScreenOn(window: Window, keepOn: Boolean) {
        if (keepOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
