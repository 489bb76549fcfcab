/*
 * When run, it adds a BubbleView near the bottom of the activity's content view, at most once
 * overall. Removal happens in AbstractPaintActivity.afterFill, which removes the view tagged
 * BUBBLE_TAPCOLOR after a fill.
 */
package app.paint

import android.view.Gravity
import android.widget.FrameLayout
import bubble.BubbleView
import free.game.paint.life.relax.by.number.R
import prefs.PrefKey
import utils.TouchUtils

/**
 * Runs a moment after a path work opens: on the first new work ever, shows the tap-colour bubble
 * (while it is up, a tap anywhere paints a region; the first paint takes it away).
 */
class DelayedPaintTask(private val activity: AbstractPaintActivity<*>) : Runnable {
    override fun run() {
        // Skips a screen that is closing, a work that already had painted regions and a bubble
        // that was already shown.
        if (activity.isFinishing || !activity.isNewPaint || tapBubbleShown.value) return
        // The flag is set before the view is added, so even when no content view is found, the
        // bubble is not tried again.
        tapBubbleShown.value = true
        val content = TouchUtils.contentView(activity) ?: return
        val bubble = BubbleView(activity, BubbleView.Type.BUBBLE_TAPCOLOR, activity.getString(R.string.paint_tap_color_tip))
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // The margin is the palette's height plus a spacing dimen, which lifts the bubble above
        // the palette.
        params.bottomMargin = activity.paintColorRecyclerView.height + activity.resources.getDimensionPixelSize(R.dimen.paint_bubble_margin)
        content.addView(bubble, params)
    }

    companion object {
        val tapBubbleShown = PrefKey("key_tap_color_bubble_shown", false)
    }
}
