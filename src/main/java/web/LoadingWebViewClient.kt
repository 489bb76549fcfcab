/*
 * Reports a page's load to three optional lambdas: start, then finish or error. failed keeps a
 * finish event from being reported after an error.
 */
package web

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

/** Tells its owner when a page starts loading, and then that it finished or failed. */
class LoadingWebViewClient : WebViewClient() {
    var onPageStarted: (() -> Unit)? = null
    var onPageFinished: (() -> Unit)? = null
    var onError: (() -> Unit)? = null
    /**
     * Cleared at each page start and set on an error, so a failed load reports onError but not
     * onPageFinished.
     */
    private var failed = false

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        failed = false
        onPageStarted?.invoke()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!failed) onPageFinished?.invoke()
    }

    @Suppress("OverridingDeprecatedMember")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        failed = true
        onError?.invoke()
    }
}
