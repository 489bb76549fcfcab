/*
 * Holder for the daily painting banner. It shows the item's online time as a month name and a day
 * number, then picks a picture source. A stored file for the item id comes first. Otherwise Glide
 * loads thumbGif as an animation when it is present, or else thumbImg, both sized 512 by 512.
 */
package ui.banner

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.calvofen.by.number.data.model.PaintWorkItem
import storage.FileStorage
import free.game.paint.life.relax.by.number.R
import java.util.Calendar

class DailyBannerHolder(view: View) : BannerViewHolder(view) {

    private val dateText: TextView = view.findViewById(R.id.tv_daily_date)
    private val dailyImage: AppCompatImageView = view.findViewById(R.id.iv_daily_work)

    override fun bind(item: BannerItem) {
        // If the data is not a PaintWorkItem, the holder binds nothing.
        val paintItem = item.data as? PaintWorkItem ?: return
        val dateMillis = paintItem.onlineTime
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateMillis
        // %tB gives the full month name and %te the day of the month without a leading zero, both
        // in the default locale.
        dateText.text =
            "${String.format("%tB", calendar.time)} ${String.format("%te", calendar.time)}"
        val file = FileStorage.instance.fileOf(paintItem.itemId)
        if (file.exists()) {
            // Clearing first forces a reload when the same file URI is set again, because
            // ImageView ignores a URI equal to the current one.
            dailyImage.setImageURI(null)
            dailyImage.setImageURI(Uri.fromFile(file))
        } else {
            // A null or empty thumbGif means the still thumbnail is loaded.
            if (TextUtils.isEmpty(paintItem.thumbGif)) {
                Glide.with(itemView)
                    .load(paintItem.thumbImg)
                    .override(512, 512)
                    .placeholder(R.drawable.pic_loading_placeholder)
                    .error(R.drawable.pic_loading_error)
                    .into(dailyImage)
            } else {
                Glide.with(itemView)
                    .asGif()
                    .load(paintItem.thumbGif)
                    .override(512, 512)
                    .placeholder(R.drawable.pic_loading_placeholder)
                    .error(R.drawable.pic_loading_error)
                    .into(dailyImage)
            }
        }
    }
}
