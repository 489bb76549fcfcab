/*
 * Inflates a layout with this group's context; attachToRoot decides whether the view joins root.
 */
package ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes id: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    LayoutInflater.from(context).inflate(id, root, attachToRoot)
