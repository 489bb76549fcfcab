package image

import android.content.Context
import android.view.View
import app.common.GlideRequests
import com.bumptech.glide.Glide

/** The app's Glide entry (Glide.with gives the app's GlideRequests). */
object ImageLoader {
    @JvmStatic
    fun with(view: View): GlideRequests = Glide.with(view) as GlideRequests

    @JvmStatic
    fun with(context: Context): GlideRequests = Glide.with(context) as GlideRequests
}
