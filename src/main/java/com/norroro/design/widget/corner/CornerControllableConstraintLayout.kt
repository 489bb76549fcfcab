/*
 * Clips a ConstraintLayout and its children to 12dp rounded corners through roundCorners, the
 * helper declared beside CornerControllableImageView.
 */
package com.norroro.design.widget.corner

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** A ConstraintLayout whose content is clipped to rounded corners. */
class CornerControllableConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    init {
        roundCorners(this)
    }
}
