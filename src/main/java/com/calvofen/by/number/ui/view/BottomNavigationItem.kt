/*
 * One bottom navigation entry. It inflates its layout, takes its icon and label from the
 * BottomNavigationItem styleable attributes, and shows a badge count on demand.
 */
package com.calvofen.by.number.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import free.game.paint.life.relax.by.number.R
import ui.lazyview.NavBadgeProvider

class BottomNavigationItem(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val tvNavigationBage: TextView by lazy(NavBadgeProvider(this))

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_navigation_item, this, true)

        attrs?.also {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.BottomNavigationItem)

            // Index 0 is the icon reference, which falls back to ic_main_library when unset. Index
            // 1 is the label text, which stays null when unset.
            val iconResource = typedArray.getResourceId(0, R.drawable.ic_main_library)
            findViewById<AppCompatImageView>(R.id.iv_navigation_icon)?.setImageResource(iconResource)

            val labelResource = typedArray.getString(1)
            findViewById<AppCompatTextView>(R.id.tv_navigation_label)?.text = labelResource

            // Recycling hands the TypedArray back, so it must not be read after this.
            typedArray.recycle()
        }
    }

    fun setBageNumber(number: Int) {
        // A count of 5 shows "5". Zero or a negative count hides the badge and keeps no space for
        // it.
        if (number > 0) {
            tvNavigationBage.visibility = View.VISIBLE
            tvNavigationBage.text = number.toString()
        } else {
            tvNavigationBage.visibility = View.GONE
        }
    }
}
