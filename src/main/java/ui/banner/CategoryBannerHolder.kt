/*
 * Holder that loads a category's banner picture into the banner image with Glide. It shows a gray
 * loading drawable while loading and on error.
 */
package ui.banner

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.calvofen.by.number.data.model.CategoryWorkResource
import free.game.paint.life.relax.by.number.R

class CategoryBannerHolder(view: View) : BannerViewHolder(view) {

    private val bannerImage: AppCompatImageView = view.findViewById(R.id.iv_banner_img)

    override fun bind(item: BannerItem) {
        // If the data is not a CategoryWorkResource, the holder binds nothing and the view keeps
        // its previous content.
        val category = item.data as? CategoryWorkResource ?: return
        // An empty or null bannerImg falls back to thumbImg.
        Glide.with(itemView.context)
            .load(if (TextUtils.isEmpty(category.bannerImg)) category.thumbImg else category.bannerImg)
            .placeholder(R.drawable.loading_gray_holder)
            .error(R.drawable.loading_gray_holder)
            .into(bannerImage)
    }
}
