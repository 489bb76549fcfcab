/*
 * Shows a pushed message full screen: the JSON in the "notification_key_content" extra is parsed
 * into a PushItem, its title and text fill the views, one image is chosen, and the raw JSON goes
 * to a click listener on the content layout. The open time is saved only once parsing has produced
 * an item. Image order: category banner, then category thumbnail, then a saved work file for the
 * painting, then the painting's thumbnail URL, and otherwise a random bundled picture.
 */
package com.calvofen.by.number.notification

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.calvofen.by.number.data.model.PaintWorkItem
import com.google.gson.Gson
import free.game.paint.life.relax.by.number.R
import push.PushClickListener
import app.push.PushMessageLists
import push.PushStats
import storage.FileStorage

class PushActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    private val contentLayout by lazy {  findViewById<View>(R.id.layout_content) }
    private val titleView by lazy { findViewById<TextView>(R.id.tv_push_title) }
    private val contentTextView by lazy { findViewById<TextView>(R.id.tv_push_content) }
    private val contentImageView by lazy { findViewById<ImageView>(R.id.iv_push_content) }
    val imageView: ImageView get() = contentImageView

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push)
        val content = intent.getStringExtra("notification_key_content")
        // A missing or empty extra closes the screen before Gson is called.
        if (TextUtils.isEmpty(content)) {
            finish()
            return
        }
        val item: PushItem ?= Gson().fromJson(content, PushItem::class.java)
        if (item == null) {
            finish()
            return
        }
        PushStats.saveOpenTime(System.currentTimeMillis())

        titleView.text = item.title
        contentTextView.text = item.content
        var urlStr = ""
        var localBitmap: Bitmap ?= null
        // The category image wins; the painting is only looked at when there is no category
        item.category?.let {
            urlStr = if (!TextUtils.isEmpty(it.bannerImg)) {
                it.bannerImg!!
            } else {
                it.thumbImg
            }
        } ?: item.paintResource?.let { paintResource: PaintWorkItem ->
            val localPic = FileStorage.getWorkFile(paintResource.itemId)
            if (localPic.exists()) {
                localBitmap = BitmapFactory.decodeFile(localPic.path)
                imageView.setImageBitmap(localBitmap)
            } else {
                urlStr = paintResource.thumbImg
            }
        }

        // Runs only when no bitmap was decoded. If decodeFile returned null and urlStr is still
        // empty, a random bundled picture replaces the image.
        if (localBitmap == null) {
            if (TextUtils.isEmpty(urlStr)) {
                imageView.setImageResource(PushMessageLists.largePicResIds.random())
            } else {
                Glide.with(this)
                    .load(urlStr)
                    .into(imageView)
            }
        }

        // The listener receives the raw JSON string, not the parsed item.
        contentLayout.setOnClickListener(PushClickListener(this, content))
    }
}
