package com.calvofen.by.number.event

/** The feed changed: the home screen goes back to the Library tab. */
class PaintFeedChange
