/*
 * Shows bet validation messages inside an animated visibility wrapper, with one row per message,
 * or only the first row when details mode is on. BetErrorView decides how many rows to draw and
 * whether to add a summary line below them. ErrorMessageRow builds each row's text and adds a
 * bullet and an indent when the list holds more than one message. It reports taps through the
 * callback only when an error code was supplied.
 */
package com.pritebex.jalvedor.presentation.views.errors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.textDefaultAnnotated
import androidx.compose.foundation.clickable
import com.pritebex.jalvedor.R
import com.pritebex.jalvedor.presentation.views.animation.JalvedorAnimatedVisibility
import app.typography.ComposeTextStyles
import app.betting.errors.ValidationMessage

@Composable
fun BetErrorView(
    modifier: Modifier = Modifier,
    errorMessages: List<ValidationMessage>,
    visible: Boolean,
    errorCode: Int? = null,
    onErrorClick: (errorMessageType: Int, errorCode: Int) -> Unit,
    showDetails: Boolean? = false
) {
    val errorsMoreThanOne = errorMessages.size > 1
    // Only a showDetails of true selects the failure message with its trailing period removed.
    // With details off and more than one message, the rejection-reasons title is used. Otherwise
    // no summary line is drawn.
    val defaultErrorMsg = if (showDetails == true) {
        stringResource(R.string.jalvedor_multiple_bet_failure_message).removeSuffix(".")
    } else if (errorsMoreThanOne) {
        stringResource(R.string.betting_reasons_for_rejection_title)
    } else {
        null
    }

    JalvedorAnimatedVisibility(
        visible = visible,
    ) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // In details mode only index 0 is requested, so an empty list still calls
            // ErrorMessageRow once, which then draws nothing because of its emptiness check.
            repeat(if (showDetails == true) 1 else errorMessages.size) { index ->
                ErrorMessageRow(errorMessages, index, errorCode, showDetails == true, onErrorClick)
            }
            if (!defaultErrorMsg.isNullOrEmpty()) {
                textDefault(
                    text = defaultErrorMsg,
                    textStyle = ComposeTextStyles.chipLabel,
                )
            }
        }
    }
}

@Composable
internal fun ErrorMessageRow(
    errors: List<ValidationMessage>,
    index: Int,
    errorCode: Int?,
    detailedViewEnable: Boolean = false,
    onAction: (errorMessageType: Int, errorCode: Int) -> Unit
) {
    if (errors.isNotEmpty()) {
        val multipleErrors = errors.size > 1
        val textStyle = ComposeTextStyles.chipLabel
        // Index must lie within errors: callers pass 0 until size minus 1, or just 0 in details
        // mode.
        val errorToDisplay = errors[index]
        val paragraphStyle = if (multipleErrors) {
            // Both the first-line and rest-line indents are 6.sp, and they apply only when there
            // is more than one message.
            ParagraphStyle(textIndent = TextIndent(6.sp, 6.sp))
        } else {
            ParagraphStyle()
        }

        // The multiple-failure message gets an underlined details text appended only when the
        // detailed view is off. In the detailed view it takes the plain branch like any other
        // message.
        val displayMessage = if (errorToDisplay.message == R.string.jalvedor_multiple_bet_failure_message
            && !detailedViewEnable
        ) {
            val parts = stringResource(R.string.jalvedor_multiple_bet_failure_message) + " "
            val linkText = stringResource(R.string.jalvedor_multiple_bet_failure_multiple_details)
            buildAnnotatedString {
                // The paragraph style stays open so it covers the whole message
                pushStyle(paragraphStyle)
                append(parts)
                withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(linkText)
                }
            }
        } else {
            AnnotatedString(
                stringResource(errorToDisplay.message, errorToDisplay.value ?: ""),
                paragraphStyle = paragraphStyle
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The bullet appears only when there are multiple messages, matching the indented
            // paragraph style.
            if (multipleErrors) {
                textDefault(
                    text = "\u2022",
                    textStyle = textStyle
                )
            }
            textDefaultAnnotated(
                text = displayMessage,
                textStyle = textStyle,
                maxLines = 5,
                modifier = Modifier.clickable {
                    // Taps do nothing when errorCode is null. Otherwise the message's string
                    // resource id is passed as the error type.
                    errorCode?.let { onAction(errors[index].message, it) }
                }
            )
        }
    }
}
