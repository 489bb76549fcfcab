package com.calvofen.by.number.data.model

import app.feed.FeedNameMap
import appbase.AppContextHolder
import java.io.Serializable

/** One tab of the Library; [order] places it, a [fixed] feed keeps its place in the edit sheet. */
class Feed(val feedId: String, private val order: Int, val fixed: Boolean = false) : Serializable {
    val iconResId: Int? get() = null

    val title: String
        get() = FeedNameMap.feedNames[feedId]?.let { AppContextHolder.getAppContext().getString(it) } ?: feedId

    fun order(): Int = order

    override fun toString() = "Feed($feedId, $order, $fixed)"
}
