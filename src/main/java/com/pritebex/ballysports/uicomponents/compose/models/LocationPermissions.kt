package com.pritebex.ballysports.uicomponents.compose.models

import androidx.annotation.DrawableRes
import com.pritebex.ballysports.uicomponents.R
import app.dialog2.AlertDialogTextStyle
import app.dialog2.Attributes
import app.dialog2.DialogContent

/**
 * An Alert Dialog data model.
 *
 * @param [header] Used to display [header].
 * @param [description] Used to display [description].
 * @param [primaryButtonText] Used to display [primaryButtonText] on primary Button.
 * @param [secondaryButtonText] Used to display [secondaryButtonText] on secondary Button.
 * @param [footerText] Used to display [footerText].
 * @param [textStyle] Takes AlertDialogTextStyle data model use to apply custom text style.
 * @param [icon] Used to display [icon], a default drawable unless another one is given.
 */
data class LocationPermissions(
        override val header: String? = null,
        override val description: String? = null,
        override val primaryButtonText: String? = null,
        override val secondaryButtonText: String? = null,
        override val footerText: String? = null,
        @DrawableRes override val icon: Int = R.drawable.ic_alert_dialog_rounded,
        override val isBorderedSecondaryButton: Boolean = false,
        override val testTag: String = "AlertDialog_locationPermissions_layout",
        override val interactionsUrl: String? = null,
        val onButtonClick: () -> Unit = {},
        override val textStyle: AlertDialogTextStyle = AlertDialogTextStyle(),
        override val attributes: Attributes = Attributes()
): DialogContent()
