package com.calvofen.by.number.event

import com.calvofen.by.number.data.model.PaintWorkItem

/** Posted on the event bus when a work leaves the finish screen after being painted. */
class PaintFinishedEvent(val item: PaintWorkItem)
