package com.calvofen.by.number.event

import com.calvofen.by.number.data.model.PaintRecord

/** Posted by PaintRecordStore when a work is collected or uncollected. */
class PaintCollectedChangeEvent(val record: PaintRecord)
