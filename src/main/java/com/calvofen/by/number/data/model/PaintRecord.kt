package com.calvofen.by.number.data.model

import java.io.Serializable

/** The user's state of one work, kept by app.record.PaintRecordStore between starts. */
data class PaintRecord(
    val itemId: String = "",
    var finishPercent: Int = 0,
    var isFinished: Boolean = false,
    var isCollect: Boolean = false,
    var isUnlocked: Boolean = false,
    var isUnLockedWithGem: Boolean = false,
    var isRemovedWaterMask: Boolean = false,
    var isObtainTodayReward: Boolean = false,
    /** Indexes of the painted regions of the work's document. */
    var filled: MutableList<Int> = ArrayList(),
    var updateTime: Long = 0L,
) : Serializable
