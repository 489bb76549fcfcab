/*
 * Adapter for a banner carousel that picks a holder layout from each item's BannerType and lets
 * that holder fill it. The view type is the ordinal of the item's type at the real position.
 * onCreateHolder maps that ordinal back to a holder class.
 */
package ui.banner

import android.view.ViewGroup
import com.youth.banner.adapter.BannerAdapter
import ext.inflate
import free.game.paint.life.relax.by.number.R

class BannerImageAdapter(data: List<BannerItem>) :
    BannerAdapter<BannerItem, BannerViewHolder>(data) {

    override fun getItemViewType(position: Int): Int {
        // The banner position goes through getRealPosition before it indexes mDatas.
        return mDatas[getRealPosition(position)].type.ordinal
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: BannerItem,
        position: Int,
        itemCount: Int
    ) {
        holder.bind(mDatas[position])
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return when (viewType) {
            BannerType.DAILY_PAINT.ordinal -> {
                DailyBannerHolder(
                    parent.inflate(
                        R.layout.layout_banner_daily_paint,
                        parent,
                        false
                    )
                )
            }
            BannerType.CATEGORY.ordinal -> {
                CategoryBannerHolder(parent.inflate(R.layout.layout_banner_category, parent, false))
            }
            BannerType.ADS.ordinal -> {
                AdsBannerHolder(parent.inflate(R.layout.layout_banner_ads, parent, false))
            }
            else -> {
                // Any type without its own case, such as BILL_GOLD, gets the plain image layout.
                BillGoldBannerHolder(parent.inflate(R.layout.layout_banner_image, parent, false))
            }

        }
    }
}
