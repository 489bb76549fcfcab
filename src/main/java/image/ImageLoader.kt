/*
 * Both forms return Glide's RequestManager: the view form ties requests to that view's lifecycle,
 * and the context form to the context's.
 */
package image

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** The app's Glide entry (Glide.with gives the RequestManager). */
object ImageLoader {
    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)

    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
