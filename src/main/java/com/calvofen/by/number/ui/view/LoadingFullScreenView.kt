/*
 * Full-screen loading overlay with three states: loading shows the spinning image, error shows the
 * message and retry button, and hideAll hides everything. Each state method sets all four views,
 * so calling them in any order leaves one consistent state. The child views and the rotation
 * animator are created lazily on first use, and the view starts in the loading state. Retry clicks
 * are forwarded to the callback given to setRetryCallback.
 */
package com.calvofen.by.number.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import free.game.paint.life.relax.by.number.R
import ui.lazyview.ErrorTextProvider
import ui.lazyview.LoadingImageProvider
import ui.lazyview.RetryButtonProvider
import ui.lazyview.RotationAnimatorProvider

class LoadingFullScreenView(
    context: Context,
    attr: AttributeSet?
) : ConstraintLayout(context, attr, 0) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var retryCallback: (() -> Unit)? = null

    private val iv_load_loading: ImageView by lazy(LoadingImageProvider(this))

    private val btn_load_try_again: TextView by lazy(RetryButtonProvider(this))
    private val tv_load_error: TextView by lazy(ErrorTextProvider(this))

    private val rotationAnimator: ObjectAnimator by lazy(RotationAnimatorProvider(this))

    private var hasError: Boolean = false

    init {
        View.inflate(context, R.layout.layout_loading_fullscreen, this)

        // The lazy properties are declared above init, so their delegates exist when showLoading
        // first reads them here, right after inflation.
        showLoading()

        btn_load_try_again.setOnClickListener {
            // A click before setRetryCallback is ignored.
            retryCallback?.invoke()
        }
    }

    fun showError() {
        hasError = true
        iv_load_loading.visibility = View.GONE
        rotationAnimator.end()

        tv_load_error.visibility = View.VISIBLE
        btn_load_try_again.visibility = View.VISIBLE
    }

    fun hideAll() {
        hasError = false
        iv_load_loading.visibility = View.GONE
        rotationAnimator.end()

        tv_load_error.visibility = View.GONE
        btn_load_try_again.visibility = View.GONE
    }

    fun showLoading() {
        hasError = false
        iv_load_loading.visibility = View.VISIBLE
        rotationAnimator.start()

        tv_load_error.visibility = View.GONE
        btn_load_try_again.visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ending the animator on detach stops the rotation from running while the view is off
        // screen.
        hideAll()
    }

    fun onLoadStart() = showLoading()

    fun onLoadEnd() = hideAll()

    fun setRetryCallback(callback: () -> Unit) {
        retryCallback = callback
    }
}
