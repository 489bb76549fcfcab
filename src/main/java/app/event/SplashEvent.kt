package app.event

/** Posted by the splash: state 1 when it shows, 2 when it finishes. */
class SplashEvent(val state: Int)
