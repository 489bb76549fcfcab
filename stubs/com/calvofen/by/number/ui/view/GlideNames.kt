// Stands for Glide's RequestManager/RequestBuilder members under the obfuscated names the loading view calls
// (t = load, O = diskCacheStrategy, U = skipMemoryCache): each hands on to the real Glide member.
package com.calvofen.by.number.ui.view

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun RequestManager.t(url: String?): RequestBuilder<Drawable> = load(url)

fun <T> RequestBuilder<T>.O(strategy: DiskCacheStrategy): RequestBuilder<T> = diskCacheStrategy(strategy)

fun <T> RequestBuilder<T>.U(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)
