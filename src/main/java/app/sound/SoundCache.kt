/*
 * Keeps one shared single-stream SoundPool and, when the object is first accessed, loads the
 * paint-click sound and stores its ID.
 */
package app.sound

import appbase.AppContextHolder
import android.media.SoundPool
import free.game.paint.life.relax.by.number.R

object SoundCache {
    @JvmField
    val soundPool: SoundPool =
        SoundPool.Builder().setMaxStreams(1).build()

    @JvmField
    val soundIds = HashMap<SoundType, Int>()

    init {
        val context = AppContextHolder.getContext()
        soundIds[SoundType.PAINT_CLICK] = soundPool.load(context, R.raw.paint_click, 1)
    }
}
