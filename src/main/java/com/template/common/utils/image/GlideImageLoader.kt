/*
 * Wraps one ImageView and loads a URL into it with Glide, setting no placeholder.
 */
package com.template.common.utils.image

import android.widget.ImageView

import com.bumptech.glide.Glide

class GlideImageLoader(private val imageView: ImageView) {
    fun loadImageNoPlaceholder(url: String) {
        Glide.with(imageView).load(url).into(imageView)
    }

    companion object {
        fun create(imageView: ImageView) = GlideImageLoader(imageView)
    }
}
