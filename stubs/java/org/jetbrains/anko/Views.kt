// Stand-in for Anko's view and context helpers (org.jetbrains.anko, not served by any registry):
// only the extension properties and functions the app calls.
@file:JvmName("AnkoViews")

package org.jetbrains.anko

import android.content.Context
import android.graphics.drawable.Drawable
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

val Context.telephonyManager: TelephonyManager
    get() = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

var ImageView.image: Drawable?
    get() = drawable
    set(value) = setImageDrawable(value)

var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("imageResource can only be set")
    set(value) = setImageResource(value)

var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("backgroundResource can only be set")
    set(value) = setBackgroundResource(value)

/**
 * The same padding on all four sides; reads the left padding.
 */
var View.padding: Int
    get() = paddingLeft
    set(value) = setPadding(value, value, value, value)

fun View.onClick(listener: (View?) -> Unit) = setOnClickListener { listener(it) }

fun View.onTouch(listener: (View, MotionEvent) -> Boolean) = setOnTouchListener { v, event -> listener(v, event) }
