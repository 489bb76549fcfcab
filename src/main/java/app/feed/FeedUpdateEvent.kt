package app.feed

/** Posted when the user saved a new feed order; the Library rebuilds its tabs. */
class FeedUpdateEvent
