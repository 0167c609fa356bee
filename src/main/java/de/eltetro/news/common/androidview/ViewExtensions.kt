package de.eltetro.news.common.androidview

import android.databinding.BindingAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import de.eltetro.news.BaseContext

/**
 * A font name should be binded in the following way:
 *
 * <TextView
 *      ...
 *      bind:font="@{@string/fontName}" />
 *
 */
@BindingAdapter(value = arrayOf("bind:font"))
fun TextView.setFont(fontName: String) {
    // Assumes the application context implements BaseContext; any other application class throws
    // ClassCastException.
    typeface = (context.applicationContext as BaseContext).applicationComponent.fontProvider().getTypeface(fontName)
}

/**
 * A vector drawable can binded in the following way:
 *
 * <ImageView
 *      ...
 *      bind:vectorDrawable='@{@drawable/vdName}' />
 */
@BindingAdapter(value = arrayOf("bind:vectorDrawable"))
fun ImageView.setVectorDrawable(drawableResourceId: Int) {
    setImageDrawable((context.applicationContext as BaseContext).applicationComponent.vectorDrawableProvider().create(drawableResourceId))
}

/**
 * An animated vector drawable is binded in the follwing way:
 *
 * <ImageView
 *      ...
 *      bind:animatableDrawable='@{@drawable/ad}' />
 */
@BindingAdapter(value = arrayOf("bind:animatableDrawable"))
fun ImageView.setAnimatableDrawable(drawableResourceId: Int) {
    // A resource id of 0 loads nothing and keeps the current image.
    if (drawableResourceId != 0) {
        Glide.with(context).load(drawableResourceId).asGif().into(this)
    }
}

/**
 * Works as a setImageResource(...) counterpart that makes it possible to use binding adapters
 */
@BindingAdapter(value = arrayOf("android:src"))
fun ImageView.setImageResource(resource: Int) {
    // An id of 0 keeps the current image, unlike the text adapter below, which clears.
    if (resource != 0) {
        // Member functions win over extensions, so this calls ImageView.setImageResource and does
        // not recurse.
        setImageResource(resource)
    }
}


/**
 * Works as a setText(...) counterpart that makes it possible to use binding adapters
 */
@BindingAdapter(value = arrayOf("android:text"))
fun TextView.setText(resource: Int) {
    // A resource id of 0 clears the text
    if (resource == 0) {
        text = ""
    } else {
        setText(resource)
    }
}

fun View.removeFromParent() {
    parent?.let {
        if (it is ViewGroup) {
            it.removeView(this)
        }
    }
}

/**
 * Searches ancestors only, nearest first. Returns null if none matches, even when this view itself
 * has the id.
 */
fun View.findParentById(id: Int): View? {
    parent?.let {
        if (it is View) {
            if (it.id == id) return it
            return it.findParentById(id)
        }
    }
    return null
}

fun View.aspectRatio(): Float {
    // Zero height yields 0 instead of infinity or NaN; for example, 300 by 200 gives 1.5.
    return if (height == 0) 0f else width.toFloat() / height
}
