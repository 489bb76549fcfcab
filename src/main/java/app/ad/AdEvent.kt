package app.ad

/** An ad screen's news for the ad layer: code 0 shown, 1 failed, 2 clicked, 3 reward earned, 4 closed. */
data class AdEvent(val adId: Int, val code: Int)
