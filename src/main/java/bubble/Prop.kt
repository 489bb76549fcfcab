package bubble

import androidx.annotation.DrawableRes
import free.game.paint.life.relax.by.number.R
import prefs.PrefKey

/** The painting props; number is the count the user holds (kept in prefs). */
enum class Prop(@DrawableRes val iconRes: Int) {
    TIPS(R.drawable.ic_prop_tips),
    MAGIC_WAND(R.drawable.ic_prop_magic_wand),
    BOMB(R.drawable.ic_prop_bomb),
    BUCKET(R.drawable.ic_prop_bucket);

    /** Every prop starts with 3. */
    private val count = PrefKey("key_prop_count_" + name.lowercase(), 3)

    var number: Int
        get() = count.value
        set(value) { count.value = value }
}
