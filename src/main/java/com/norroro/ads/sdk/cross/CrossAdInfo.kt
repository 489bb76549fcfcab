/*
 * Describes a cross-promotion ad and finds one to show: find() reads the promoted apps from a JSON
 * file through FileHelper and keeps the first app that has a video file present.
 */
package com.norroro.ads.sdk.cross

import com.google.gson.Gson
import storage.FileHelper
import java.io.Serializable

/** A cross-promotion ad: the promoted app and the ad's id and kind. */
class CrossAdInfo(val adId: Int, val isRewardAd: Boolean, val appInfo: AppInfo) : Serializable {

    /** A promoted app; availableResource holds (video id, file name) of its videos. */
    class AppInfo(
        val app: String,
        val name: String,
        val description: String,
        val icon: String,
        val availableResource: List<Pair<String, String>>,
    ) : Serializable

    companion object {
        /**
         * The first promoted app, from cross_ads.json next to the cross ad videos, that has a video
         * on the device; null when there is none.
         */
        fun find(adId: Int, isRewardAd: Boolean): CrossAdInfo? {
            val file = FileHelper.getFile("cross_ads.json")
            if (!file.exists()) return null
            val apps = Gson().fromJson(file.readText(), Array<AppInfo>::class.java) ?: return null
            // Order follows the file: if the first app has no video on the device and the second
            // has one, the second is chosen. No apps, or none with a video, give null.
            val app = apps.firstOrNull { info -> info.availableResource.any { FileHelper.getFile(it.second).exists() } }
            return app?.let { CrossAdInfo(adId, isRewardAd, it) }
        }
    }
}
