package common

import android.app.Activity
import app.common.GlideRequests
import com.bumptech.glide.Glide

/** The app's Glide entry for a screen. */
object ImageLoader {
    @JvmStatic
    fun with(activity: Activity): GlideRequests = Glide.with(activity) as GlideRequests
}
