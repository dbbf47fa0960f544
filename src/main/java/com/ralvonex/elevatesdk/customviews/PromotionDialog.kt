/*
 * A dialog with no title bar and a transparent window that shows a promotion title, an
 * HTML-formatted description and one primary button. onCreate inflates the layout, styles the
 * title and subtitle from SDK config, then renders descr through HtmlCompat. The button dismisses
 * the dialog and then runs the deposit callback. The dialog can't be cancelled, so closing it
 * relies on that button or on a caller's dismiss().
 */
package com.ralvonex.elevatesdk.customviews

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat.getColor
import androidx.core.text.HtmlCompat

import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.config.elevateEditTextSecondaryTextColor
import com.ralvonex.elevatesdk.config.elevatePrimaryBoldFont
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.screens.setFont
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor

/**
 * Promotion dialog whose primary button dismisses it and invokes the deposit callback
 */
class PromotionDialog(
    context: Context,
    private val descr: String = context.getString(R.string.elevate_promotion_description),
    private val onDepositButtonClicked: () -> Unit = {}
) : Dialog(context) {

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own shape and margins show instead of
        // the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(R.layout.elevate_dialog_promotion)

        // Disables closing by back press or by touching outside.
        setCancelable(false)
        val subTitle = findViewById<TextView>(R.id.textViewSubTitle)
        val titleText = findViewById<TextView>(R.id.textViewTitle)
        applyStyle(titleText, subTitle)
        // Compact mode separates block-level HTML elements with single line breaks. descr defaults
        // to the promotion description string resource.
        subTitle.text = HtmlCompat.fromHtml(descr, HtmlCompat.FROM_HTML_MODE_COMPACT)
        findViewById<Button>(R.id.btn_primary).apply {
            isAllCaps = true
            setOnClickListener {
                // The dialog is dismissed before the callback runs, so the callback can open other
                // UI without this dialog still on top.
                dismiss()
                onDepositButtonClicked()
            }
        }
    }

    fun applyStyle(titleText: TextView, subTitleText: TextView) {
        titleText.setTextPrimaryColor()
        titleText.setFont(elevatePrimaryBoldFont)
        subTitleText.setTextColor(getColor(context, elevateEditTextSecondaryTextColor))
        subTitleText.setFont(elevatePrimaryRegularFont)
    }
}
