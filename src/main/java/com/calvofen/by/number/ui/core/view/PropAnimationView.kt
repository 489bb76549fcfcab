/*
 * Shows one Prop as an icon with its number, inflating its own layout at construction. Assigning
 * prop pushes the Prop's iconRes and number into the two child views, which are looked up lazily
 * on first use.
 */
package com.calvofen.by.number.ui.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import bubble.Prop
import bubble.PropIconFinder
import bubble.PropNumberFinder
import free.game.paint.life.relax.by.number.R

class PropAnimationView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    var prop: Prop? = null
        set(value) {
            // The setter needs a non-null Prop; assigning null fails here before any child view is
            // touched.
            field = value!!
            ivPropIcon.setImageResource(value.iconRes)
            ivPropNumber.text = value.number.toString()
        }

    private val ivPropIcon: AppCompatImageView by lazy(PropIconFinder(this))
    private val ivPropNumber: AppCompatTextView by lazy(PropNumberFinder(this))

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_prop_animation, this, true)
    }
}
