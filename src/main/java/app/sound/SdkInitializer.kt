/*
 * application is lateinit, so reading it before assignment throws. init only touches
 * SoundCache.soundIds to start the click sound loading.
 */
package app.sound

import android.app.Application

/** Basic set-up run in every process once the application is known. */
object SdkInitializer {
    lateinit var application: Application

    /** Loads the click sound, so the first tap in a painting already has it. */
    fun init() {
        SoundCache.soundIds
    }
}
