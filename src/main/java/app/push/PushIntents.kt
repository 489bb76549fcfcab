/*
 * FLAG_UPDATE_CURRENT makes a later call with the same request code replace the earlier intent's
 * extras; FLAG_IMMUTABLE stops receivers from changing the intent.
 */
package app.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

object PushIntents {
    fun createBroadcast(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}
