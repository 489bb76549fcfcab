// Stands for androidx.core.content.ContextCompat under the app's renamed name; hands on to it.
package app.compat

import android.content.Context
import androidx.core.content.ContextCompat

object ContextCompatUtils {
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
