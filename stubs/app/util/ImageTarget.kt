// Stands for Glide's CustomTarget<Bitmap> under the app's renamed name: the real target, whose
// onResourceReady hands the bitmap on as Any.
package app.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.transition.ImageTransition
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

abstract class ImageTarget : CustomTarget<Bitmap>() {
    abstract fun onResourceReady(res: Any, transition: ImageTransition?)

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) =
        onResourceReady(resource as Any, transition?.let { ImageTransition(it) })

    override fun onLoadFailed(errorDrawable: Drawable?) {}

    override fun onLoadCleared(placeholder: Drawable?) {}
}
