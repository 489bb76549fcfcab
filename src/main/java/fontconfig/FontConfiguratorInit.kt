/*
 * Creates one FontLoader lazily; get calls init first, so it always returns a loader.
 */
package fontconfig

/** Holds the font loader the text views read their typefaces from. */
object FontConfiguratorInit {
    private var loader: FontLoader? = null

    @JvmStatic
    fun init() {
        if (loader == null) loader = FontLoader()
    }

    @JvmStatic
    fun get(): FontLoader {
        init()
        return loader!!
    }
}
