package com.calvofen.by.number.notification

import com.calvofen.by.number.data.model.CategoryWorkResource
import com.calvofen.by.number.data.model.PaintWorkItem
import com.google.gson.Gson

/**
 * A local push: its id (which says where opening it leads), texts and due time; a category or work
 * from the catalogue where its id needs one. It travels as JSON in notification_key_content.
 */
data class PushItem(
    val pushId: String,
    val title: String,
    val content: String?,
    val time: Long,
    val ongoing: Boolean = false,
) {
    var hasRandomLargePicture = false
    var category: CategoryWorkResource? = null
    var paintResource: PaintWorkItem? = null

    fun toContentExtra(): String = Gson().toJson(this)
}
