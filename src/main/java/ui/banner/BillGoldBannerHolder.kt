/*
 * Holder for the plain image banner. It sets the gold banner picture only for BILL_GOLD items and
 * leaves the image unchanged for every other type.
 */
package ui.banner

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import free.game.paint.life.relax.by.number.R

class BillGoldBannerHolder(view: View) : BannerViewHolder(view) {
    private val bannerImage: AppCompatImageView = view.findViewById(R.id.iv_banner_img)

    override fun bind(item: BannerItem) {
        if (item.type == BannerType.BILL_GOLD) {
            bannerImage.setImageResource(R.drawable.pic_banner_gold)
        }
    }
}
