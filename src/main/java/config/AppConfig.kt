/*
 * Makes app.ads.config.AdConfig usable under the name AppConfig in this package.
 */
package config

typealias AppConfig = app.ads.config.AdConfig
