package sh

import dimens.dpToPx as toPx

/** dp -> px by the display density. */
fun dpToPx(dp: Float): Int = dp.toPx()
