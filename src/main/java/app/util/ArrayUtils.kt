/*
 * Groups attribute-id arrays with a SHA-1 hex helper and two collection-to-array copiers. The
 * copiers size their output from the collection's reported size, then follow the iterator: they
 * trim when it yields fewer elements and grow when it yields more. The activity callback does
 * nothing.
 */
package app.util

import android.app.Activity

import free.game.paint.life.relax.by.number.R

import java.math.BigInteger
import java.security.MessageDigest

object ArrayUtils : ActivityCallback {

    /**
     * A single shared zero-length array that toArray returns for every empty result.
     */
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)

    /**
     * The attribute ids are kept in a fixed order, because the indexes of a TypedArray obtained
     * with this array follow this order.
     */
    val roundedCornerAttrs: IntArray = intArrayOf(
            R.attr.bottomLeftCircular,
            R.attr.bottomLeftRadius,
            R.attr.bottomRightCircular,
            R.attr.bottomRightRadius,
            R.attr.circular,
            R.attr.radius,
            R.attr.strokeColor,
            R.attr.strokeWidth,
            R.attr.topLeftCircular,
            R.attr.topLeftRadius,
            R.attr.topRightCircular,
            R.attr.topRightRadius
    )

    val roundedImageAttrs: IntArray = intArrayOf(
            R.attr.clip_background,
            R.attr.round_as_circle,
            R.attr.round_corner,
            R.attr.round_corner_bottom_left,
            R.attr.round_corner_bottom_right,
            R.attr.round_corner_top_left,
            R.attr.round_corner_top_right,
            R.attr.stroke_color,
            R.attr.stroke_width
    )

    val textAppearanceAttrs: IntArray = intArrayOf(
            android.R.attr.textAppearance,
            R.attr.fontType,
            com.appsflyer.R.attr.lineHeight
    )

    val backgroundTintAttrs: IntArray = intArrayOf(
            com.appsflyer.R.attr.backgroundTint,
            com.appsflyer.R.attr.backgroundTintMode
    )

    fun sha1Hex(input: String): String {
        val md: MessageDigest = MessageDigest.getInstance("SHA-1")
        // Kotlin's toByteArray with no charset encodes as UTF-8.
        val inputBytes: ByteArray = input.toByteArray()
        val digestBytes: ByteArray = md.digest(inputBytes)
        // Sign 1 makes the digest a non-negative number, so no minus sign can appear.
        val bigInt = BigInteger(1, digestBytes)
        // The width is twice the digest length, which is 40 for SHA-1. Zero padding keeps leading
        // zero bytes, so the output always has 40 hex digits.
        return String.format("%0" + (digestBytes.size shl 1) + "x", bigInt)
    }

    /**
     * The result can differ from size if the collection changes during iteration. For example,
     * with size 4 and an iterator that yields only 2, the result is copyOf(2).
     */
    fun toArray(collection: Collection<*>): Array<Any?> {
        var r: Array<Any?>
        val size: Int = collection.size
        r = if (size == 0) EMPTY_ARRAY
        else {
            val it: Iterator<Any?> = collection.iterator() as Iterator<Any?>
            if (!it.hasNext()) EMPTY_ARRAY
            else {
                var r: Array<Any?> = arrayOfNulls(size)
                var i = 0
                while (true) {
                    r[i++] = it.next()
                    if (i >= r.size) {
                        if (!it.hasNext()) break
                        // The collection grew while iterating: enlarge by about half, capped near Int.MAX_VALUE
                        var newLength = (i * 3 + 1).ushr(1)
                        // This branch is taken only when i*3+1 overflows.
                        if (newLength <= i) {
                            if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                            newLength = Int.MAX_VALUE - 2
                        }
                        r = r.copyOf(newLength)
                    } else if (!it.hasNext()) {
                        r = r.copyOf(i)
                        break
                    }
                }
                r
            }
        }
        return r
    }

    /**
     * The caller's array is filled in place when it is large enough. Otherwise a new array with
     * the same component type is made by reflection.
     */
    fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        var r: Array<Any?> = array
        val size: Int = collection.size

        if (size == 0) {
            // With an empty collection, slot 0 is set to null so a caller can see where the
            // contents end.
            if (r.size > 0) r[0] = null
        } else {
            val it: Iterator<Any?> = collection.iterator() as Iterator<Any?>
            if (it.hasNext()) {
                if (size <= array.size) r = array
                else r = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                var i = 0
                while (true) {
                    r[i++] = it.next()
                    if (i >= r.size) {
                        if (!it.hasNext()) {
                            break
                        }
                        var newLength = (i * 3 + 1).ushr(1)
                        if (newLength <= i) {
                            if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                            newLength = Int.MAX_VALUE - 2
                        }
                        r = r.copyOf(newLength)
                    } else if (!it.hasNext()) {
                        // A new array is trimmed to the elements copied. The caller's array keeps
                        // its length and gets a null just after the last element.
                        if (r != array) r = r.copyOf(i)
                        else r[i] = null
                        break
                    }
                }
            } else if (r.size > 0) r[0] = null
        }
        return r
    }

    /**
     * Intentionally empty.
     */
    override fun onActivity(act: Activity?) {
    }
}
