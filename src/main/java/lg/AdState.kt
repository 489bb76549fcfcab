/*
 * Lets this package use AdState from ads under its short name.
 */
package lg

typealias AdState = ads.AdState
