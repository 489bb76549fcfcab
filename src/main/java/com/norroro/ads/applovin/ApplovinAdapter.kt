/*
 * Sets up the AppLovin SDK when the object is first accessed. The init block takes the app
 * context, builds default settings, gets the SDK instance for the key in the string resources and
 * starts initialization, logging the result in the callback.
 */
package com.norroro.ads.applovin

import androidx.annotation.Keep
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import appbase.AppContextHolder
import free.game.paint.life.relax.by.number.R
import util.Logger

@Keep
internal object ApplovinAdapter {
    private val logger = Logger("LiteAdsTAG").apply { addTags("ApplovinAdapter") }

    init {
        logger.debug("init, ApplovinAdapter")
        val context = AppContextHolder.getContext()
        val settings = AppLovinSdkSettings(context)
        val sdk: AppLovinSdk = AppLovinSdk.getInstance(
            context.getString(R.string.applovin_sdk_key),
            settings,
            context
        )
        sdk.initializeSdk {
            logger.debug("init, onSdkInitialized, it = $it")
        }
    }
}
