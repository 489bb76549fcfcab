/*
 * Base for per-text-view helpers: a subclass names its styleable attribute ids and reads them in
 * applyAttributes. loadAttributes calls applyAttributes with a TypedArray it always recycles, even
 * if reading throws.
 */
package viewhelper

import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import fontconfig.FontConfiguratorInit

/** Applies the app's own attributes of a text view, read from its AttributeSet. */
abstract class TextViewHelper(textView: TextView) {
    protected val view: View = textView

    open fun getAttributeIds(): IntArray = IntArray(0)

    open fun applyAttributes(a: TypedArray) {}

    /** Called by the text view's constructor. */
    fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // With no ids from the subclass the array is empty and applyAttributes has nothing to
        // read.
        val a = view.context.obtainStyledAttributes(attrs, getAttributeIds(), defStyleAttr, 0)
        try {
            applyAttributes(a)
        } finally {
            a.recycle()
        }
    }

    /**
     * The cast holds because the constructor took a TextView; the typeface comes from the font
     * configurator by index.
     */
    fun applyFontIndex(index: Int) {
        (view as TextView).typeface = FontConfiguratorInit.get().getTypeface(index)
    }
}
