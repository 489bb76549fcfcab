/*
 * Keeps text on one line and lets AppCompat auto-sizing shrink it uniformly to fit.
 */
package com.norroro.design.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/** A one-line text that shrinks its size to fit its width. */
class LiteFitTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        // With a single line, auto-sizing fits the text by shrinking it rather than by wrapping
        // it.
        maxLines = 1
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }
}
