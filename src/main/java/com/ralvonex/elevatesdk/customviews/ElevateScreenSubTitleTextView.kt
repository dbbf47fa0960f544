/*
 * A text view that styles itself as a screen subtitle, taking its color, font and size from the
 * SDK config. Styling runs once, from init. @JvmOverloads generates the constructors XML inflation
 * needs, with the theme's textViewStyle as the default style attribute.
 */
package com.ralvonex.elevatesdk.customviews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat.getColor

import com.ralvonex.elevatesdk.config.elevateHeaderSubTitleFont
import com.ralvonex.elevatesdk.config.elevateHeaderSubTitleFontSize
import com.ralvonex.elevatesdk.config.elevateScreenSubTitleColor
import com.ralvonex.elevatesdk.screens.setFontAndSize

class ElevateScreenSubTitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Set the properties for the view.
        setupView()
    }

    private fun setupView() {
        // elevateScreenSubTitleColor is a color resource id and is resolved to an ARGB value here.
        setTextColor(getColor(context, elevateScreenSubTitleColor))
        setFontAndSize(elevateHeaderSubTitleFont, elevateHeaderSubTitleFontSize)
    }

}
