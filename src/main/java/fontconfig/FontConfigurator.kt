/*
 * Keeps one shared FontConfigurator in instance, which stays null until something assigns it.
 */
package fontconfig

/** The app's one font configurator; ColorApplication creates it and locks on it while fonts load. */
class FontConfigurator {
    companion object {
        @JvmStatic
        var instance: FontConfigurator? = null
    }
}
