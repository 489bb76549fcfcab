/*
 * Lets app.nativead code use app.ads.manager.AdManager by its short name.
 */
package app.nativead

typealias AdManager = app.ads.manager.AdManager
