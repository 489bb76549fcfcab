package app.adapter.category

/** Explore's theme row is a Theme. */
typealias ThemeItem = Theme
