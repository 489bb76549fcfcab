package app.adapter.category

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calvofen.by.number.data.model.CategoryWorkResource

/** Once a card's thumbnail has loaded (or failed), the card takes taps again and gets its colour. */
class CategoryLoadListener(
    private val adapter: CategoryAdapter,
    private val holder: CategoryAdapter.CategoryViewHolder,
    private val item: CategoryWorkResource,
) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
        holder.itemView.isEnabled = true
        return false
    }

    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        holder.itemView.isEnabled = true
        holder.gradientView.value?.setBackgroundColor(item.mainThumbColor)
        return false
    }
}

/** The same for the category cells of the theme rows and the theme screen. */
class CategoryItemLoadListener(
    private val adapter: CategoryItemAdapter,
    private val holder: CategoryItemAdapter.CategoryItemViewHolder,
    private val item: CategoryWorkResource,
) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
        holder.itemView.isEnabled = true
        return false
    }

    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        holder.itemView.isEnabled = true
        holder.gradientView.value?.setBackgroundColor(item.mainThumbColor)
        return false
    }
}
