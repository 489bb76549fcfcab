/*
 * Banner page holder whose bind ignores its item entirely.
 */
package ui.banner

import android.view.View

/** An ad page of the banner; ads never fill here, so it stays the layout's placeholder. */
class AdsBannerHolder(view: View) : BannerViewHolder(view) {
    override fun bind(item: BannerItem) {
    }
}
