/*
 * Wraps a PNG file in a content URI and sends it through an ACTION_SEND chooser, granting the
 * receiving app read access to it.
 */
package share

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import mode.ShareMode
import java.io.File

/**
 * Hands an image to the system share sheet through the app's FileProvider. share() throws when
 * no app can take it.
 */
class ShareIntentBuilder(private val imageFile: File, shareMode: ShareMode) {

    val target: ShareMode = shareMode

    fun share(activity: Activity, callback: (Boolean) -> Unit) {
        // The authority is the package name plus ".share"; getUriForFile throws if no provider
        // with that authority covers the folder of imageFile.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".share", imageFile)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
        // Reports true as soon as the chooser starts, not when a target is picked.
        callback(true)
    }
}
