/*
 * Lets code in adcache use the ad layer's AdManager object by its bare name.
 */
package adcache

typealias AdManager = app.ads.manager.AdManager
