/*
 * Shows a Prop as an icon plus a label. bindProp stores the Prop and sets the icon, and setNumber
 * then picks the label from that stored Prop and a count. Call bindProp first, because setNumber
 * asks UserSession about the stored Prop, which is null until then.
 */
package com.calvofen.by.number.ui.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.sound.UserSession
import bubble.Prop
import bubble.PropViewIconFinder
import bubble.PropViewTextFinder
import free.game.paint.life.relax.by.number.R

class PropView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    private var prop: Prop? = null

    private val ivIcon: AppCompatImageView by lazy(PropViewIconFinder(this))
    private val tvContent: AppCompatTextView by lazy(PropViewTextFinder(this))

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_rect_prop, this, true)
    }

    /**
     * The icon comes from iconRes, not from the Prop itself.
     */
    fun bindProp(prop: Prop, @DrawableRes iconRes: Int) {
        this.prop = prop
        ivIcon.setImageResource(iconRes)
    }

    // Free props show "Free"; otherwise the count, or "AD" when none are left
    fun setNumber(number: Int) {
        if (UserSession.isFreeProp(prop)) {
            tvContent.isEnabled = true
            tvContent.text = "Free"
        } else {
            if (number > 0) {
                tvContent.isEnabled = true
                tvContent.text = number.toString()
            } else {
                // Any count of zero or less lands here, so 0 and -1 both show a disabled "AD".
                tvContent.isEnabled = false
                tvContent.text = "AD"
            }
        }
    }
}
