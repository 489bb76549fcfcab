// Stands for Glide's Transition<Bitmap> under the app's renamed name; it hands on to the real one.
package app.transition

import android.graphics.Bitmap
import com.bumptech.glide.request.transition.Transition

class ImageTransition(val transition: Transition<in Bitmap>)
