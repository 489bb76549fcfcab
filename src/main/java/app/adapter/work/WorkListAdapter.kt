/*
 * Displays a mixed list of work tiles, native ad slots and "more" rows, with each item's viewType
 * choosing its holder. onCreateViewHolder maps type 3 to an ad container, 0 to a more row, 2 to a
 * wallpaper-style tile and any other value to a standard tile. onBindViewHolder fills tiles from a
 * saved paint file or a remote thumbnail, adds progress, new, finished and lock indicators, and
 * renders ad payloads into their container. The list is held by reference, so the owner changes it
 * and issues the notify calls.
 */
package app.adapter.work

import ads.NativeAdRenderer
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.category.AdContainerViewHolder
import app.adapter.category.MoreViewHolder
import app.adapter.category.PaintWorkViewHolder
import app.nativead.NativeAdProvider
import com.calvofen.by.number.data.model.PaintWorkItem
import free.game.paint.life.relax.by.number.R
import image.ImageLoader
import result.EmptyResult
import result.ValueResult
import storage.FileStorage

/**
 * 工作列表 Adapter
 */
class WorkListAdapter(
    private val items: List<DailyWorkItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only when a type 2 holder is created. Changing it does not affect rows already
     * inflated.
     */
    var useFixedSize: Boolean = true
    /**
     * Exposed to Java as a plain public field. setOnItemClickListener writes this same field.
     */
    @JvmField
    var onItemClickListener: ((DailyWorkItem) -> Unit)? = null

    fun setOnItemClickListener(listener: ((DailyWorkItem) -> Unit)?) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int = items.size

    /**
     * The type comes straight from the item, so it must be one of the values that
     * onCreateViewHolder handles.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Click and long-click handlers are set for every row type, ads and more rows included, so
        // a recycled view never keeps an earlier item's handlers.
        holder.itemView.setOnClickListener(WorkItemClickListener(this, item))

        holder.itemView.setOnLongClickListener(WorkItemLongClickListener(item))

        when (holder) {
            is PaintWorkViewHolder -> {
                val payload = item.payload
                if (payload is PaintWorkItem) {
                    // A locally saved paint file is shown in preference to the network thumbnail.
                    val paintFile = FileStorage.instance.paintFile(payload.getItemId())
                    if (paintFile.exists()) {
                        // Clearing first makes the ImageView decode the file again, because it
                        // skips reloading when it is given the same Uri it already holds.
                        holder.thumbnail().setImageURI(null)
                        holder.thumbnail().setImageURI(Uri.fromFile(paintFile))
                    } else {
                        ImageLoader.with(holder.itemView)
                            .run {
                                // A non-empty GIF thumbnail is preferred. TextUtils.isEmpty treats
                                // both null and "" as empty, and either falls back to the static
                                // image.
                                if (TextUtils.isEmpty(payload.getThumbGif())) {
                                    load(payload.getThumbImg())
                                } else {
                                    asGif().load(payload.getThumbGif())
                                }
                            }
                            .override(512, 512)
                            .placeholder(R.drawable.pic_loading_placeholder)
                            .error(R.drawable.pic_loading_error)
                            .into(holder.thumbnail())
                    }

                    // All three indicators are hidden first because a recycled holder may still
                    // show those of a previous item. The two badges may resolve to null, so they
                    // are accessed with safe calls.
                    holder.newBadge.value?.visibility = View.GONE
                    holder.finishedBadge.value?.visibility = View.GONE
                    holder.countLabel().visibility = View.GONE

                    // Progress appears only for started, unfinished works, and finished works get
                    // the badge instead. A value of 1 or below shows as 1%, so a just-started work
                    // never reads 0%.
                    if (payload.getFinishPercent() > 0 && !payload.isFinished()) {
                        val finishPercent = payload.getFinishPercentValue().let {
                            if (it > 1) it else 1
                        }
                        holder.countLabel().visibility = View.VISIBLE
                        holder.countLabel().text = "${finishPercent}%"
                    } else if (payload.isFinished()) {
                        holder.finishedBadge.value?.visibility = View.VISIBLE
                    }
                    if (payload.isNew()) {
                        holder.newBadge.value?.visibility = View.VISIBLE
                    }

                    // The gem lock takes priority. A gem-locked work shows its price and hides the
                    // ad lock even if it is also ad-locked. Both branches set every lock view, so
                    // recycled views are reset.
                    if (payload.isLockedWithGem()) {
                        holder.gemLock.value.visibility = View.VISIBLE
                        holder.priceText.value.text = "${payload.getUnitPrice()}"
                        holder.adLock.value.visibility = View.GONE
                    } else {
                        holder.gemLock.value.visibility = View.GONE
                        if (payload.isLockedWithAd()) {
                            holder.adLock.value.visibility = View.VISIBLE
                        } else {
                            holder.adLock.value.visibility = View.GONE
                        }
                    }
                }
            }

            is AdContainerViewHolder -> {
                val payload = item.payload
                if (payload is NativeAdRenderer) {
                    // adContainer is asserted non-null, and the ad is rendered with the provider's
                    // current config.
                    payload.render(holder.adContainer!!, NativeAdProvider.config.value)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        3 -> {
            AdContainerViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_paint_ads, parent, false)
            )
        }

        0 -> {
            MoreViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_list_item_more, parent, false)
            )
        }

        2 -> {
            // useFixedSize true picks layout_list_resource_wallpaper_item and false picks its
            // _fixed variant.
            val itemResId = when (val layoutResult =
                if (useFixedSize) ValueResult(R.layout.layout_list_resource_wallpaper_item) else EmptyResult) {
                is EmptyResult -> R.layout.layout_list_resource_wallpaper_item_fixed
                is ValueResult -> layoutResult.value
            }
            PaintWorkViewHolder(LayoutInflater.from(parent.context).inflate(itemResId, parent, false))
        }

        else -> {
            PaintWorkViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_list_resource_item, parent, false)
            )
        }
    }
}
