package com.calvofen.by.number.data.model

class FeedData(val version: Int, val feeds: List<Feed>) {
    override fun toString() = "FeedData($version, $feeds)"
}
