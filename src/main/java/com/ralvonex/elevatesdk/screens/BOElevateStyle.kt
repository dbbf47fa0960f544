/*
 * Extension functions that style views with the SDK's configured colours, backgrounds, fonts and
 * header icon, all taken as resource ids from the config package. Colour helpers resolve ids
 * through ContextCompat.getColor with the view's own context, background helpers pass ids to
 * setBackgroundResource, and font helpers load typefaces through ResourcesCompat; each helper
 * changes only its receiver view.
 */
package com.ralvonex.elevatesdk.screens

import androidx.core.content.res.ResourcesCompat
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ralvonex.elevatesdk.config.elevateBtnPrimaryColor
import com.ralvonex.elevatesdk.config.elevatePrimaryColor
import com.ralvonex.elevatesdk.config.elevateScanInfoBackgroundColor
import com.ralvonex.elevatesdk.config.elevateScreenSubTitleColor
import com.ralvonex.elevatesdk.config.elevateScreenTitleColor
import com.ralvonex.elevatesdk.config.elevateTextOnPrimaryColor
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.config.elevateHeaderTitleIcon
import com.ralvonex.elevatesdk.config.elevatePrimaryBackground
import com.ralvonex.elevatesdk.config.elevateSecondaryBackground
import com.fullstory.FS
import androidx.core.content.ContextCompat

fun TextView.setTextTitleColor() {
    setTextColor(ContextCompat.getColor(context, elevateScreenTitleColor))
}

fun TextView.setElevateBtnPrimaryColor() {
    setTextColor(ContextCompat.getColor(context, elevateBtnPrimaryColor))
}

fun TextView.setElevateTextOnPrimaryColor() {
    setTextColor(ContextCompat.getColor(context, elevateTextOnPrimaryColor))
}

fun TextView.setPrimaryColor() {
    setTextColor(ContextCompat.getColor(context, elevatePrimaryColor))
}

fun View.setPrimaryBackground() {
    setBackgroundResource(elevatePrimaryBackground)
}

fun View.setSecondaryBackground() {
    setBackgroundResource(elevateSecondaryBackground)
}

/**
 * The config value is passed as a resource id, not a colour int, so it must name a drawable or
 * colour resource.
 */
fun View.setScanInfoBackground() {
    setBackgroundResource(elevateScanInfoBackgroundColor)
}

fun TextView.setTextSubTitleColor() {
    setTextColor(ContextCompat.getColor(context, elevateScreenSubTitleColor))
}

fun TextView.setFont(font: Int) {
    this.typeface = ResourcesCompat.getFont(this.context, font)
}

fun TextView.setFontAndSize(font: Int, size: Int) {
    this.typeface = ResourcesCompat.getFont(this.context, font)
    // getDimension already returns pixels, so the pixel unit prevents scaling twice; a 16dp
    // resource at density 2.0 gives 32 px.
    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(size))
}

fun ImageView.setHeaderIconImage() {
    FS.Resources_setImageResource(this, elevateHeaderTitleIcon)
}

fun EditText.setTextPrimaryColor() {
    setTextColor(ContextCompat.getColor(context, elevateTextPrimaryColor))
}

fun EditText.setCursorDrawableCompat(drawable: Drawable?) {
    // The cursor drawable setter exists only from API 29, so older devices keep the default
    // cursor.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        textCursorDrawable = drawable
    }
}

fun TextView.setTextPrimaryColor() {
    setTextColor(ContextCompat.getColor(context, elevateTextPrimaryColor))
}

fun ImageView.setIconTintColor(color: Int) {
    // The colour resource becomes a single-state tint that applies in every view state.
    this.imageTintList =
        ColorStateList.valueOf(ContextCompat.getColor(context, color))
}
