package com.calvofen.by.number.event

/** Asks the home screen to show the tab at [pageName] (0..5). */
class PaintPageChange(val pageName: Int)
