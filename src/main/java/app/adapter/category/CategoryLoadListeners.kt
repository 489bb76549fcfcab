/*
 * Glide listeners for category card thumbnails. The base re-enables the card on success or
 * failure, and only on success tints its gradient view with the category's main colour. The two
 * subclasses bind the base to the holders of CategoryAdapter and CategoryItemAdapter.
 */
package app.adapter.category

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calvofen.by.number.data.model.CategoryWorkResource

/** Once a card's thumbnail has loaded (or failed), the card takes taps again and gets its colour. */
open class CategoryThumbLoadListener(
    private val itemView: View,
    private val gradientView: Lazy<View?>,
    private val item: CategoryWorkResource,
) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
        itemView.isEnabled = true
        // Returning false lets Glide go on and hand the failure to the target as usual.
        return false
    }

    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        itemView.isEnabled = true
        // Reading value runs the holder's lazy lookup; if that lookup gives a null view, no colour
        // is set.
        gradientView.value?.setBackgroundColor(item.mainThumbColor)
        return false
    }
}

/**
 * Takes the card's root view and its lazy gradient view from a CategoryAdapter holder.
 */
class CategoryLoadListener(adapter: CategoryAdapter, holder: CategoryAdapter.CategoryViewHolder, item: CategoryWorkResource) :
    CategoryThumbLoadListener(holder.itemView, holder.gradientView, item)

/** The same for the category cells of the theme rows and the theme screen. */
class CategoryItemLoadListener(adapter: CategoryItemAdapter, holder: CategoryItemAdapter.CategoryItemViewHolder, item: CategoryWorkResource) :
    CategoryThumbLoadListener(holder.itemView, holder.gradientView, item)
