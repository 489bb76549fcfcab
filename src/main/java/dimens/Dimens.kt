package dimens

import android.content.res.Resources

/** dp -> px by the display density. */
fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
