/*
 * Holds a config that is built lazily, on its first read.
 */
package app.nativead

object NativeAdProvider {
    val config = lazy(PaintItemNativeAdConfigProvider)
}
