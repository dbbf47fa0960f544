/*
 * Shows a non-cancelable error dialog on a transparent window, with a title, a description, a top
 * button and an optional bottom button. Its texts default to the generic API-failure strings.
 * onCreate inflates the layout, styles the views through applyStyle, fills in the texts and hides
 * views by rule. onClick dismisses the dialog and reports the choice: a top click always runs
 * onTopButtonClicked but reaches HttpDialogCallBack only when topButtonFlow is not DEFAULT, while
 * a bottom click always reaches both the callback and its lambda.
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
import com.ralvonex.elevatesdk.network.HttpTopBttnFlow
import com.ralvonex.elevatesdk.screens.setFont
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor

/**
 * Only context and callback are required, so a caller passes just the texts, flow and lambdas it
 * wants to change.
 */
internal class HttpDialog(context: Context, private val callback: HttpDialogCallBack,
                          private val topButtonText: String = context.getString(R.string.elevate_retry),
                          private val bottomButtonText: String = context.getString(R.string.elevate_cancel),
                          private val titleText: String = context.getString(R.string.elevate_api_failure_generic_title),
                          private val subTitleText: String = context.getString(R.string.elevate_api_failure_generic_descr),
                          private val topButtonFlow: HttpTopBttnFlow = HttpTopBttnFlow.DEFAULT,
                          private val onTopButtonClicked: () -> Unit = {},
                          private val onBottomButtonClicked: () -> Unit = {}) : Dialog(context, ), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.http_connection_layout)
        // With cancel disabled, a back press or a touch outside leaves the dialog open, so the
        // user can close it only with the two buttons.
        setCancelable(false)
        val title: TextView = findViewById(R.id.textViewTitle)
        val subTitle: TextView = findViewById(R.id.textViewSubTitle)
        val topButton: Button = findViewById(R.id.btn_primary)
        val bottomButton: TextView = findViewById(R.id.textViewCancel)
        applyStyle(title, subTitle, bottomButton)
        subTitle.text = subTitleText
        title.text = titleText
        topButton.text = topButtonText
        // An empty bottomButtonText hides the bottom button rather than showing a blank one.
        if (bottomButtonText.isEmpty()) {
            bottomButton.visibility = View.GONE
        } else {
            bottomButton.text = bottomButtonText
        }
        topButton.isAllCaps = false
        topButton.setOnClickListener(this@HttpDialog)
        bottomButton.setOnClickListener(this@HttpDialog)
        // When the top label equals the elevate_ok string, the bottom button is hidden even if
        // bottomButtonText is non-empty, which leaves a single-button dialog.
        if(topButtonText == context.getString(R.string.elevate_ok)) {
            bottomButton.visibility = View.GONE

        }
        // The title is hidden for the GET_TNC flow whatever its text, and for any flow when
        // titleText is empty.
        if(topButtonFlow == HttpTopBttnFlow.GET_TNC || titleText.isEmpty()){
            title.visibility = View.GONE
        }

    }

    override fun onClick(v: View) {
        val id = v.id
        if (id === R.id.btn_primary) {
            dismiss()
            // The dialog is dismissed first, then the lambda runs, then the callback runs for
            // non-DEFAULT flows only, so with DEFAULT the lambda is the only action.
            onTopButtonClicked()
            if (topButtonFlow != HttpTopBttnFlow.DEFAULT ) {
                callback.topButtonClick()
            }
        } else if (id === R.id.textViewCancel) {
            dismiss()
            // The order is reversed from the top button here: the callback runs before the lambda.
            callback.bottomButtonClick()
            onBottomButtonClicked()

        } else {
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
