/*
 * Extension that loads a banner's image into the view with Glide and, on click, opens its landing
 * page in another app.
 */
package com.ralvaria

import android.content.Intent
import android.net.Uri
import android.widget.ImageView

import com.ralvaria.model.Banner

import org.jetbrains.anko.sdk25.coroutines.onClick

fun ImageView.loadBanner(banner: Banner) {
    GlideApp.with(this)
        .load(banner.image)
        .into(this)

    onClick {
        context?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(banner.landinpage))
            // Without an app that can handle the URI, startActivity would throw, so the click then
            // does nothing.
            if (intent.resolveActivity(it.packageManager) != null) {
                it.startActivity(intent)
            }
        }
    }
}
