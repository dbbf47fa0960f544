/*
 * Shows a non-cancelable dialog on a transparent window whose texts come from its layout, not from
 * parameters. onCreate inflates no_internet_connection_layout, styles the title, description and
 * cancel view, then routes both buttons to onClick. Each click dismisses the dialog first and then
 * calls one InternetConnectivityDialogCallBack method: try-again for the primary button, cancel
 * for the cancel view.
 */
package com.ralvonex.elevatesdk

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.config.elevateButtonSecondaryColor
import com.ralvonex.elevatesdk.config.elevateEditTextSecondaryTextColor
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevateSecondaryBtnTextFont
import com.ralvonex.elevatesdk.config.elevateSecondaryTitleFont
import com.ralvonex.elevatesdk.screens.setFont
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor

internal class InternetConnectivityDialog(context: Context, private val callback: InternetConnectivityDialogCallBack) : Dialog(context), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Because a back press or an outside touch cannot cancel it, the user can close the dialog
        // only through one of the two buttons.
        setCancelable(false)
        setContentView(R.layout.no_internet_connection_layout)
        val tryAgainButton: Button = findViewById(R.id.btn_primary)
        val cancelBtn: TextView = findViewById(R.id.textViewCancel)
        val titleTxt: TextView = findViewById(R.id.textViewTitle)
        val subTitleTxt: TextView = findViewById(R.id.textViewSubTitle)
        applyStyle(titleTxt, subTitleTxt, cancelBtn)
        // Keeps the primary button label in its given case instead of upper case.
        tryAgainButton.setAllCaps(false)
        tryAgainButton.setOnClickListener(this@InternetConnectivityDialog)
        cancelBtn.setOnClickListener(this@InternetConnectivityDialog)

    }

    override fun onClick(v: View) {
        val id = v.id
        if (id === R.id.btn_primary) {
            dismiss()
            callback.onTryAgainClick()
        } else if (id === R.id.textViewCancel) {
            dismiss()
            callback.onCancelClick()
        } else {
            // Only the two wired views reach onClick, so this branch just logs.
            log("Not used")
        }
    }

    fun applyStyle(title: TextView, subTitle: TextView, cancel: TextView) {
        title.setTextPrimaryColor()
        title.setFont(elevateSecondaryTitleFont)

        subTitle.setTextColor(getColor(context, elevateEditTextSecondaryTextColor))
        subTitle.setFont(elevatePrimaryRegularFont)

        cancel.setTextColor(getColor(context, elevateButtonSecondaryColor))
        cancel.setFont(elevateSecondaryBtnTextFont)
    }
}
