package ui.banner

/** The kinds of banner page; the ordinal is the page's view type. */
enum class BannerType { DAILY_PAINT, CATEGORY, ADS, BILL_GOLD }
