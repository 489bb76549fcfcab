/*
 * A single process-wide switch, true unless code sets it false.
 */
package revenue

/** Revenue reporting: whether a landed purchase's receipt goes to AppsFlyer. */
object RevenueConfig {
    var enabled = true
}
