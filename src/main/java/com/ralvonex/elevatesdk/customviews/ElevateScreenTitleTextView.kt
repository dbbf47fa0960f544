/*
 * A text view that styles itself as a screen title, using the SDK config's color, font and size
 * when it is constructed. setTitleTextColor is public, so callers can recolor the title later. It
 * is the same path init uses for the default color.
 */
package com.ralvonex.elevatesdk.customviews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat.getColor

import com.ralvonex.elevatesdk.config.elevateHeaderTitleFont
import com.ralvonex.elevatesdk.config.elevateHeaderTitleFontSize
import com.ralvonex.elevatesdk.config.elevateScreenTitleColor
import com.ralvonex.elevatesdk.screens.setFontAndSize

class ElevateScreenTitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Set the properties for the view.
        setupView()
    }

    private fun setupView() {
        setTitleTextColor(elevateScreenTitleColor)
        setFontAndSize(elevateHeaderTitleFont, elevateHeaderTitleFontSize)
    }

    /**
     * Takes a color resource id, not a raw ARGB int, because it is passed to
     * ContextCompat.getColor.
     */
    fun setTitleTextColor(color: Int) {
        setTextColor(getColor(context, color))
    }
}
