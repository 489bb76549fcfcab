/*
 * Posts a push notification with a big picture, choosing the image from the push item before the
 * notification is built. A category push uses its banner URL and falls back to its thumbnail URL.
 * A paint push uses its locally stored image file if one exists, otherwise its thumbnail URL. A
 * URL is fetched asynchronously through Glide and showNotification runs from that callback;
 * otherwise it runs at once. showNotification builds a high-priority, auto-cancelling notification
 * in BigPictureStyle and posts it.
 */
package app.notification

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import appbase.AppContextHolder
import app.push.PushMessageLists
import app.storage.FileStorage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calvofen.by.number.notification.PushItem
import free.game.paint.life.relax.by.number.R
// BigPictureStyle has a member apply(accessor) that would take the block below.
import kotlin.apply as applyStyle

class PicturePushNotifier : BasePushNotifier() {

    override fun showPush(item: PushItem) {
        val context = AppContextHolder.getContext()
        var imageUrl = ""
        var bitmap: Bitmap? = null
        val category = item.category
        if(category != null) {
            imageUrl = if (!TextUtils.isEmpty(category.bannerImg)) {
                category.bannerImg!!
            } else if (!TextUtils.isEmpty(category.thumbImg)) {
                category.thumbImg!!
            } else {
                ""
            }
        } else {
            val paintResource = item.paintResource
            if(paintResource != null) {
                // 优先从本地读图
                val file = FileStorage.getImageFile(paintResource.itemId)
                // A local hit sets bitmap and leaves imageUrl empty, so no download happens. If
                // decodeFile returns null, the notification goes out without this picture.
                if(file.exists()) {
                    val localBitmap = BitmapFactory.decodeFile(file.path)
                    bitmap = localBitmap
                } else {
                    imageUrl = paintResource.thumbImg ?: ""
                }
            }
        }
        if (!TextUtils.isEmpty(imageUrl) && bitmap == null) {
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(res: Bitmap, transition: Transition<in Bitmap>?) {
                        showNotification(item, res)
                    }

                    // A failed download still posts the notification, only without the downloaded
                    // picture.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        showNotification(item, null)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } else {
            showNotification(item, bitmap)
        }
    }

    fun showNotification(item: PushItem, bitmap: Bitmap?) {
        val context = AppContextHolder.getContext()
        // The channel id must name a channel registered with NotificationManager, or Android 8.0
        // and later drop the notification.
        val builder = NotificationCompat.Builder(context, "channel_fcm_msg")
            .run {
                setSmallIcon(R.drawable.ic_small_notification)
                setContentTitle(item.title)
                setContentIntent(contentIntent(item))
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
                setShowWhen(true)
                setAutoCancel(true)
                setOngoing(item.ongoing)
                if (!TextUtils.isEmpty(item.content)) {
                    setContentText(item.content)
                }
                setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                val bigPictureStyle = NotificationCompat.BigPictureStyle().applyStyle {
                    setBigContentTitle(item.title)
                    setSummaryText(item.content)
                    // When there is no picture, a random bundled image from
                    // PushMessageLists.largePicResIds is used, but only if hasRandomLargePicture
                    // is set. Otherwise the style shows text only.
                    if (bitmap != null) {
                        bigPicture(bitmap)
                    } else if (item.hasRandomLargePicture) {
                        bigPicture(BitmapFactory.decodeResource(context.resources, PushMessageLists.largePicResIds.random()))
                    }
                }
                setStyle(bigPictureStyle)

                setColor(ContextCompat.getColor(context, R.color.theme_main_color))
                build()
            }

        try {
            val notificationManager = AppContextHolder.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The id is pushId.hashCode(), so a later push with the same pushId replaces the
            // earlier notification. Posting failures are only printed.
            notificationManager.notify(item.pushId.hashCode(), builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
