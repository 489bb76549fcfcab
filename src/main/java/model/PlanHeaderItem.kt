package model

/** One benefit row at the top of the paywall. */
class PlanHeaderItem(val iconRes: Int, val title: String, val desc: String?)
