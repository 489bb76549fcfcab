/*
 * The contract for guide pages; animation must name a raw resource.
 */
package app.galvovia

import androidx.annotation.RawRes

/** One page of the gesture guide: a Lottie animation (raw resource) and its title. */
interface GalvoViaItem {
    @get:RawRes
    val animation: Int
    val title: CharSequence
}
