/*
 * Lets this package use the countdown package's timer and event types under short names.
 */
package eh

// The ad screens' base names the count-down classes here; they are the countdown ones.
typealias CountDownTimer = countdown.CountDownTimer
typealias CountDownEvent = countdown.CountDownEvent
