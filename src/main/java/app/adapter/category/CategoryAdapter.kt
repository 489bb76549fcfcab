/*
 * Shows each category as a row with a thumbnail, a title and a resource count, and hands the
 * tapped category to the callback given at construction. createViewHolder inflates the row, and
 * bindViewHolder starts the thumbnail load with CategoryLoadListener attached, then fills the
 * texts and sets the click handler. Each holder looks up its views lazily, so every lookup runs
 * once per holder on first access.
 */
package app.adapter.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import base.BaseDelegate
import com.calvofen.by.number.data.model.CategoryWorkResource
import free.game.paint.life.relax.by.number.R
import image.ImageLoader

/**
 * 分类适配器
 */
class CategoryAdapter(
    val onCategorySelected: (CategoryWorkResource) -> Unit
) : BaseDelegate<CategoryWorkResource, CategoryAdapter.CategoryViewHolder>() {

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail = lazy { view.findViewById<ImageView>(R.id.iv_item_pic) }
        val title = lazy { view.findViewById<TextView>(R.id.tv_item_title) }
        val countLabel = lazy { view.findViewById<TextView>(R.id.tv_item_pics_num) }
        val gradientView = lazy { view.findViewById<View>(R.id.view_gradient) }
    }

    /**
     * The passed inflater is not used. The row is inflated from the parent's context with
     * attachToRoot false, because RecyclerView attaches rows itself.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): CategoryAdapter.CategoryViewHolder {
        return CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_list_category,
                parent, false
            )
        )
    }

    override fun bindViewHolder(holder: CategoryAdapter.CategoryViewHolder, item: CategoryWorkResource) {
        // The row is disabled on every bind. A disabled view still takes touches but does not
        // perform clicks, so the handler set below fires only once the view is enabled again.
        holder.itemView.isEnabled = false
        // The same drawable serves as placeholder and error image, so a failed load looks the same
        // as one still in progress.
        val thumbRequest =
            ImageLoader.with(holder.itemView)
                .asBitmap()
                .load(item.getThumbImg())
                .error(R.drawable.pic_loading_placeholder)
                .placeholder(R.drawable.pic_loading_placeholder);

        thumbRequest.listener(CategoryLoadListener(this, holder, item))
        thumbRequest.into(holder.thumbnail.value)
        holder.title.value.text = item.getTitle()
        holder.countLabel.value.text = item.getResourceTotal().toString()

        // Replaced on every bind so that a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener {
            onCategorySelected.invoke(item)
        }
    }
}
