package config

/** The app's configuration handed to core.AppContext at start-up. */
class AppConfigHolder
