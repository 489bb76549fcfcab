/*
 * Supplies the header and footer a SmartRefreshLayout shows while refreshing and loading more;
 * both are SimpleComponents holding only a centred spinner, with no behaviour of their own.
 * CENTER_IN_PARENT is a RelativeLayout rule, so the parameters must be RelativeLayout's for the
 * centring to hold.
 */
package com.calvofen.by.number.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.view.ViewGroup.LayoutParams
import android.widget.RelativeLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** The spinner shown above a list while it refreshes (the refresh layout needs one to refresh). */
class ListRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshHeader {
    init {
        // A plain ProgressBar turns on its own, so nothing ever sets its progress.
        addView(ProgressBar(context), RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { addRule(RelativeLayout.CENTER_IN_PARENT) })
    }
}

/** The spinner shown below a list while more is loaded. */
class ListRefreshFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshFooter {
    init {
        addView(ProgressBar(context), RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { addRule(RelativeLayout.CENTER_IN_PARENT) })
    }
}
