package toast

import android.widget.Toast
import appbase.AppContextHolder

/** Short toasts on the application context. */
object ToastUtils {

    @JvmStatic
    fun show(text: String) {
        Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(resId: Int) {
        show(AppContextHolder.getContext().getString(resId))
    }

    @JvmStatic
    fun showToast(resId: Int) = show(resId)

    @JvmStatic
    fun showToastText(text: String) = show(text)

    /** The default-arguments form Java callers use: only the text resource counts. */
    @JvmStatic
    fun showDefault(utils: ToastUtils, resId: Int, gravity: Int, xOffset: Int, yOffset: Int, duration: Int, mask: Int) {
        utils.show(resId)
    }
}
