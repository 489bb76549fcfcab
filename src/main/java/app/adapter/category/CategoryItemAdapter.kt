/*
 * Shows categories as tiles with a thumbnail, a title and a resource count. A flag given at
 * construction chooses between a fixed-size layout and a regular one. The class is open and its
 * tap callback is optional. Binding disables the tile, starts the thumbnail load with
 * CategoryItemLoadListener, fills the texts and sets a click handler that forwards the item.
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
import result.EmptyResult
import result.ValueResult

/**
 * CategoryItem 分类适配器
 */
open class CategoryItemAdapter(
    val useFixedSize: Boolean = false,
    val onCategorySelected: ((CategoryWorkResource) -> Unit)? = null
) : BaseDelegate<CategoryWorkResource, CategoryItemAdapter.CategoryItemViewHolder>() {

    inner class CategoryItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail = lazy { view.findViewById<ImageView>(R.id.iv_item_pic) }
        val title = lazy { view.findViewById<TextView>(R.id.tv_item_title) }
        val countLabel = lazy { view.findViewById<TextView>(R.id.tv_item_pics_num) }
        val gradientView = lazy { view.findViewById<View>(R.id.view_gradient) }
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): CategoryItemViewHolder {
        // The flag becomes a result value. For example, useFixedSize true wraps
        // layout_list_category_item_fixed and the ValueResult branch unwraps it, while false gives
        // EmptyResult and falls back to layout_list_category_item.
        val itemResId = when (val layoutResult =
            if (useFixedSize) ValueResult(R.layout.layout_list_category_item_fixed) else EmptyResult) {
            is EmptyResult -> R.layout.layout_list_category_item
            is ValueResult -> layoutResult.value
        }
        return CategoryItemViewHolder(LayoutInflater.from(parent.context).inflate(itemResId, parent, false))
    }

    override fun bindViewHolder(holder: CategoryItemViewHolder, item: CategoryWorkResource) {
        // Disabled on every bind. A disabled view performs no clicks until something enables it
        // again.
        holder.itemView.isEnabled = false
        val thumbRequest =
            ImageLoader.with(holder.itemView)
                .asBitmap()
                .load(item.getThumbImg())
                .error(R.drawable.pic_loading_placeholder)
                .placeholder(R.drawable.pic_loading_placeholder);

        thumbRequest.listener(CategoryItemLoadListener(this, holder, item))
        thumbRequest.into(holder.thumbnail.value)
        holder.title.value.text = item.getTitle()
        holder.countLabel.value.text = item.getResourceTotal().toString()

        // With no callback given, the tap does nothing. The handler is reset on every bind so that
        // recycled tiles forward their current item.
        holder.itemView.setOnClickListener {
            onCategorySelected?.invoke(item)
        }
    }
}
