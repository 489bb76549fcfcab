/*
 * Lets this package use AdManager under its short name.
 */
package lg

typealias AdManager = app.ads.manager.AdManager
