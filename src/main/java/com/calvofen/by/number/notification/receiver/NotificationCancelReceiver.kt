package com.calvofen.by.number.notification.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calvofen.by.number.notification.PushItem
import com.google.gson.Gson

/** The close button of a text push: cancels its notification. */
class NotificationCancelReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val json = intent.getStringExtra("notification_key_content") ?: return
        val item = Gson().fromJson(json, PushItem::class.java) ?: return
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(item.pushId.hashCode())
    }
}
