/*
 * Shows a non-cancelable dialog on a transparent window with a log-in button and a forgot-password
 * text. onCreate inflates elevate_duplicate_account_layout, passes its views to applyStyle, then
 * attaches one click listener per action. applyStyle sets colors, fonts and the header icon, and
 * it also sets the description text from a config string resource instead of the layout. Each
 * listener dismisses the dialog before calling its LoginDialogCallBack method.
 */
package com.ralvonex.elevatesdk

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getString
import com.ralvonex.elevatesdk.config.elevateButtonSecondaryColor
import com.ralvonex.elevatesdk.config.elevateDuplicateAccountDescriptionText
import com.ralvonex.elevatesdk.config.elevateEditTextSecondaryTextColor
import com.ralvonex.elevatesdk.config.elevatePopUpHeaderIcon
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevateSecondaryBtnTextFont
import com.ralvonex.elevatesdk.config.elevateSecondaryTitleFont
import com.ralvonex.elevatesdk.customviews.ElevatePrimaryButton
import com.ralvonex.elevatesdk.screens.setFont
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor

internal class LoginDialog(context: Context, private val callback: LoginDialogCallBack) : Dialog(context) {

    fun applyStyle(
        titleText: TextView,
        subTitleText: TextView,
        forgotPasswordBtn: TextView,
        popUpIcon: ImageView
    ) {
        titleText.setTextPrimaryColor()
        titleText.setFont(elevateSecondaryTitleFont)
        // This is the only view that gets its text here, so the description text depends on
        // applyStyle being called.
        subTitleText.setText(getString(context, elevateDuplicateAccountDescriptionText))
        subTitleText.setTextColor(getColor(context, elevateEditTextSecondaryTextColor))
        subTitleText.setFont(elevatePrimaryRegularFont)
        forgotPasswordBtn.setTextColor(
            getColor(
                context,
                elevateButtonSecondaryColor
            )
        )
        forgotPasswordBtn.setFont(elevateSecondaryBtnTextFont)
        popUpIcon.setImageResource(elevatePopUpHeaderIcon)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.elevate_duplicate_account_layout)
        setCancelable(false)
        val titleText: TextView = findViewById(R.id.textViewTitle)
        val subTitleText: TextView = findViewById(R.id.textViewSubTitle)
        // The click listener is attached to the btnPrimary view, not to the ElevatePrimaryButton
        // itself.
        val loginBtn: ElevatePrimaryButton = findViewById(R.id.logIn)
        val forgotPasswordBtn: TextView =
            findViewById(R.id.elevate_textView_forgot_password)
        val popUpIcon: ImageView = findViewById(R.id.imgViewBallyIcon)
        applyStyle(titleText, subTitleText, forgotPasswordBtn, popUpIcon)
        // dismiss runs before each callback, so the dialog is already closing when the callback is
        // called.
        loginBtn.btnPrimary.setOnClickListener { dismiss(); callback.onLoginButtonClick() }
        forgotPasswordBtn.setOnClickListener { dismiss(); callback.onForgotPasswordButtonClick() }
    }
}
