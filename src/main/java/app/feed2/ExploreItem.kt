package app.feed2

/** An ad row among the category cards of Oil explore. */
class ExploreItem
