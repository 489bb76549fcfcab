/*
 * Each entry carries the lowercase label string that the event records, separate from its enum
 * name.
 */
package app.utils

/** The kind of network, as reported in the splash_show event. */
enum class NetworkType(val label: String) {
    WIFI("wifi"),
    NONE("none"),
    MOBILE_2G("2g"),
    MOBILE_3G("3g"),
    MOBILE_4G("4g"),
    MOBILE("mobile")
}
