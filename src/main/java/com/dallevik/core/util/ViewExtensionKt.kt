/*
 * View helpers for hiding a view, dismissing the soft keyboard from a fragment, and enqueueing
 * Coil image requests that load a URL or a drawable into an ImageView.
 */
package com.dallevik.core.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import coil.imageLoader
import coil.request.ImageRequest

fun View.hide() {
    visibility = View.GONE
}

fun Fragment.hideKeyboard() {
    activity?.let {
        // Does nothing when the fragment has no activity; when no view has focus, a fresh View is
        // used, and its window token is null.
        val view = it.currentFocus ?: View(it)
        val inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun ImageView.loadImage(imageUrl: String?, @DrawableRes placeholderDrawable: Int?=null, @DrawableRes errorDrawable: Int?=null) {
    // With no URL, the placeholder itself is loaded as the data and errorDrawable is ignored.
    if (imageUrl == null) {
        this.context.imageLoader.enqueue(ImageRequest.Builder(this.context).apply {
            data(placeholderDrawable)
            target(this@loadImage)
        }.build())
    } else {
        this.context.imageLoader.enqueue(ImageRequest.Builder(this.context).apply {
            data(imageUrl)
            target(this@loadImage)
            crossfade(100)
            // Builder setters overwrite earlier values, so only this 200 ms crossfade applies; the
            // same holds in loadImageResource.
            crossfade(200)
            placeholderDrawable?.let { placeholder(it) }
            errorDrawable?.let { error(it) }
        }.build())
    }
}

fun ImageView.loadImageResource(@DrawableRes imageResource: Int) {
    this.context.imageLoader.enqueue(
        ImageRequest.Builder(this.context).apply {
            data(imageResource)
            target(this@loadImageResource)
            crossfade(100)
            crossfade(200)
        }.build()
    )
}
