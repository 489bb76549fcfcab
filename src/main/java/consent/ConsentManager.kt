/*
 * Holds the UMP consent information of the last check; it is null until set.
 */
package consent

import com.google.android.ump.ConsentInformation

/** The consent information of the last consent check, for code that asks whether ads may load. */
object ConsentManager {
    var consentInformation: ConsentInformation? = null
}
