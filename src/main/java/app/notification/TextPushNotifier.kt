/*
 * Posts a push notification whose collapsed and expanded views use the same custom RemoteViews,
 * showing the title, optional content and a close button. The close button sends a broadcast to
 * NotificationCancelReceiver that carries the item's content extra. Tapping the body fires
 * contentIntent(item). The notification is posted under the hash of pushId.
 */
package app.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import appbase.AppContextHolder
import app.push.PushIntents
import com.calvofen.by.number.notification.PushItem
import com.calvofen.by.number.notification.receiver.NotificationCancelReceiver
import free.game.paint.life.relax.by.number.R

class TextPushNotifier : BasePushNotifier() {
    override fun showPush(item: PushItem) {
        val context = AppContextHolder.getContext()

        // 使用 RemoteViews
        val remoteViews = RemoteViews(context.packageName, R.layout.layout_action_push)
        remoteViews.setTextViewText(R.id.tv_push_title, item.title)
        // Empty content hides the content view instead of leaving a blank line under the title.
        if (!TextUtils.isEmpty(item.content)) {
            remoteViews.setTextViewText(R.id.tv_push_content, item.content)
        } else {
            remoteViews.setViewVisibility(R.id.tv_push_content, View.GONE)
        }
        // 设置关闭按钮点击事件
        PushIntents.run {
            val cancelContext = AppContextHolder.getContext()
            val cancelIntent = Intent(cancelContext, NotificationCancelReceiver::class.java)
            cancelIntent.putExtra("notification_key_content", item.toContentExtra())
            // The request code comes from this intent's hashCode. The receiver gets the push
            // through the notification_key_content extra.
            val pendingCancel = PushIntents.createBroadcast(cancelContext, cancelIntent.hashCode(), cancelIntent)

            remoteViews.setOnClickPendingIntent(R.id.iv_push_close, pendingCancel)
        }

        // 构建通知
        val builder = NotificationCompat.Builder(context, "channel_fcm_msg")
            .run {
                setSmallIcon(R.drawable.ic_small_notification)
                setCustomContentView(remoteViews) // 底部扩展状态栏RemoteView
                setCustomBigContentView(remoteViews) // 点开通知，扩展的RemoteView
                setContentIntent(contentIntent(item))

                // No timestamp is shown with this custom-layout notification.
                setShowWhen(false)
                setAutoCancel(true)
                setOngoing(item.ongoing)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
                setColor(ContextCompat.getColor(context, R.color.theme_main_color))
                build()
            }

        try {
            val notificationManager = AppContextHolder.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The id scheme matches PicturePushNotifier: pushes that share a pushId replace each
            // other, and posting failures are only printed.
            notificationManager.notify(item.pushId.hashCode(), builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
