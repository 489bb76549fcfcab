/*
 * Callbacks for an ad being shown, failing with a message, and being clicked.
 */
package jg

/** What an AdView reports about the ad it shows. */
interface AdCallback {
    fun onAdShown()
    fun onAdFailed(error: String)
    fun onAdClicked()
}
