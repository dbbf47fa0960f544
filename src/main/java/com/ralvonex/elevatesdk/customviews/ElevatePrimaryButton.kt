/*
 * A FrameLayout that inflates a primary button with an overlaid progress bar and styles it from
 * the SDK config values. Construction reads the XML text attribute, applies background, text
 * color, font and loader tint, then sets the label. showProgressBar blanks the label and keeps its
 * text in btnText while the loader shows. hideProgressBar hides the loader and puts that stored
 * text back. Calling hideProgressBar without a prior show restores the XML text, which is null
 * when the attribute is absent.
 */
package com.ralvonex.elevatesdk.customviews

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getColorStateList

import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.config.elevateButtonPrimaryColor
import com.ralvonex.elevatesdk.config.elevateButtonPrimaryLoaderColor
import com.ralvonex.elevatesdk.config.elevateButtonPrimaryTextColor
import com.ralvonex.elevatesdk.config.elevatePrimaryBtnTextFont
import com.ralvonex.elevatesdk.config.elevatePrimaryButtonFontSize
import com.ralvonex.elevatesdk.databinding.PrimaryButtonBinding
import com.ralvonex.elevatesdk.screens.setFontAndSize

class ElevatePrimaryButton(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    private var binding: PrimaryButtonBinding = PrimaryButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private var isShow: Boolean = false
    /**
     * Label to restore after loading. It starts from the XML attribute and is replaced only by
     * non-empty text in showProgressBar.
     */
    private var btnText: String? = ""
    private val btnPrimaryLoader: ProgressBar
        get() = binding.elevateProgressBar

    init {
        val attrArray: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ElevatePrimaryButton, 0, 0
        )
        isShow = attrArray.getBoolean(R.styleable.ElevatePrimaryButton_isShow, false)
        btnText = attrArray.getString(R.styleable.ElevatePrimaryButton_android_text)
        // default background color
        attrArray.getColor(
            R.styleable.ElevatePrimaryButton_backgroundTint,
            getColor(context, R.color.elevate_primary_color)
        )
        setStyle()
        binding.btnPrimary.text = btnText
        // Recycling hands the TypedArray back to the framework, so every attribute read must
        // happen before this line.
        attrArray.recycle()
    }

    /**
     * Raises the button by applying the elevation dimension
     */
    fun popOut() {
        this.elevation = resources.getDimension(R.dimen.elevate_next_button_elevation)
    }

    /**
     * The primary button view
     */
    val btnPrimary: AppCompatButton
        get() = binding.btnPrimary

    /**
     * to set background color
     */
    fun setBtnBackgroundColor(btnBackgroundColor: Int) {
        // mutate() gives this button its own drawable state, so setColor doesn't recolor other
        // views using the same background resource. btnBackgroundColor is a color resource id
        // resolved through getColor.
        val btnBG: GradientDrawable? =
            ContextCompat.getDrawable(context, R.drawable.elevate_primary_button_background)?.mutate() as GradientDrawable?
        if (btnBG != null) {
            btnBG.setColor(
                getColor(context, btnBackgroundColor)
            )
        }
        // If the drawable resource can't be loaded, btnBG is null and the button's background is
        // cleared.
        btnPrimary.background = btnBG
    }

    private fun setStyle() {
        setBtnBackgroundColor(elevateButtonPrimaryColor)
        btnPrimary.setTextColor(
            getColor(
                context,
                elevateButtonPrimaryTextColor
            )
        )

        btnPrimary.setFontAndSize(elevatePrimaryBtnTextFont, elevatePrimaryButtonFontSize)

        // The loader tint is also a color resource, turned into a ColorStateList for the
        // indeterminate spinner.
        binding.elevateProgressBar.indeterminateTintList =
            getColorStateList(context, elevateButtonPrimaryLoaderColor)
    }


    /**
     * to show loader
     */
    fun showProgressBar() {
        // Only non-empty text is stored. Calling show twice (label "Next", then "") keeps "Next"
        // instead of overwriting it with the blank label.
        binding.btnPrimary.text?.takeIf { it.isNotEmpty() }?.let { btnText = it.toString() }
        binding.btnPrimary.text = ""
        btnPrimaryLoader.visibility = View.VISIBLE
    }


    /**
     * To hide loader
     */
    fun hideProgressBar() {
        btnPrimaryLoader.visibility = View.GONE
        binding.btnPrimary.text = btnText
    }
}
