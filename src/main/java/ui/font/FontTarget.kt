/*
 * Anything whose typeface can be switched by a font index.
 */
package ui.font

interface FontTarget {
    fun setFontIndex(index: Int)
}
