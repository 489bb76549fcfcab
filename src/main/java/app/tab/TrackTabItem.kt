package app.tab

/** A Library tab: its title, or its icon when it has one. */
class TrackTabItem(val title: String?, val iconResId: Int?)
