package com.calvofen.by.number.ui.core.svgcustom

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The finish screen's replay area under the thumbnail; nothing plays into it yet. */
class SVGReplayView(context: Context, attrs: AttributeSet?) : View(context, attrs)
