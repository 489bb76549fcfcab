/*
 * Applies the custom fontType attribute to a TextView. The base helper reads the attributes listed
 * by getAttributeIds, and applyAttributes maps the stored int to a Typeface from
 * FontConfiguratorInit. setFontIndex forwards to applyFontIndex.
 */
package ui.font

import android.content.res.TypedArray
import android.widget.TextView
import fontconfig.FontConfiguratorInit
import free.game.paint.life.relax.by.number.R
import viewhelper.TextViewHelper

class FontTypeHelper(textView: TextView) : TextViewHelper(textView), FontTarget {

    companion object {
        val FONT_TYPE_ATTRS = intArrayOf(R.attr.fontType)
    }

    override fun getAttributeIds(): IntArray {
        return FONT_TYPE_ATTRS
    }

    override fun applyAttributes(a: TypedArray) {
        if (a.indexCount > 0) {
            // Index 0 is the only requested attribute, fontType. If it holds no int value, type 1
            // is used.
            val type = a.getInt(0, 1)
            val typeface = FontConfiguratorInit.get().getTypeface(type)
            val textView = view as TextView
            textView.typeface = typeface
        }
    }

    override fun setFontIndex(index: Int) {
        applyFontIndex(index)
    }
}
