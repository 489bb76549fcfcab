/*
 * A fixed table from font type to a system family name, in the form FontLoader.load accepts.
 */
package fontdata

/** Font table: the fontType index (attr fontType: light 0, regular 1, medium 2, bold 3) to a font. */
object ConfigMap {
    val map: Map<*, *>? = mapOf(
        0 to "sans-serif-light",
        1 to "sans-serif",
        2 to "sans-serif-medium",
        3 to "sans-serif-black"
    )
}
