/*
 * Wraps a lambda in a named callback class and passes both arguments through unchanged.
 */
package app.ads.callback

/** A loader's answer: (loaded, the ad or null). */
class AdLoadCallback(private val onResult: (Boolean, Any?) -> Unit) : (Boolean, Any?) -> Unit {
    override fun invoke(loaded: Boolean, ad: Any?) = onResult(loaded, ad)
}
