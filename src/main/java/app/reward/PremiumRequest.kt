/*
 * An open, concrete PremiumTipParams that adds nothing, so instances can be created directly.
 */
package app.reward

open class PremiumRequest : PremiumTipParams()
