/*
 * Turns a font table into typefaces keyed by font type, which getTypeface then serves; lookups
 * return null until load has run.
 */
package fontconfig

import android.content.Context
import android.graphics.Typeface

/**
 * Typefaces by font type. A map value ending in .ttf or .otf is an asset path, any other value a
 * system font family name.
 */
class FontLoader {
    private val typefaces = HashMap<Int, Typeface>()

    fun load(context: Context, map: Map<*, *>) {
        for ((type, name) in map) {
            // The map is untyped, so entries with a non-Int key or a non-String value are skipped.
            if (type !is Int || name !is String) continue
            // A later load with the same type replaces the earlier typeface.
            typefaces[type] = if (name.endsWith(".ttf") || name.endsWith(".otf")) {
                Typeface.createFromAsset(context.assets, name)
            } else {
                Typeface.create(name, Typeface.NORMAL)
            }
        }
    }

    /** Null for a type with no font, which leaves a text view on the default typeface. */
    fun getTypeface(type: Int): Typeface? = typefaces[type]
}
