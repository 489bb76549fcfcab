package com.calvofen.by.number.event

/** Sets the badge number of a bottom-navigation page (0 hides it). */
class BageEvent(val page: Int, val bageCount: Int)
