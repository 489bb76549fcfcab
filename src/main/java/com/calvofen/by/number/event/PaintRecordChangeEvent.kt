package com.calvofen.by.number.event

import com.calvofen.by.number.data.model.PaintRecord

/** Posted by PaintRecordStore when a work's progress or unlock state is saved. */
class PaintRecordChangeEvent(val record: PaintRecord)
