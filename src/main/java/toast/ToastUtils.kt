/*
 * Every overload ends in the text version, which shows a short toast; the id version resolves the
 * string first.
 */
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
}
