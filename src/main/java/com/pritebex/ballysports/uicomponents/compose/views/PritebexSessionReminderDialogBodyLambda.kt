/*
 * Renders the scrollable body of a session reminder dialog as a composable function object. From
 * top to bottom it shows an icon, the uppercased header, the description with the formatted
 * remaining time inserted, an optional title, optional reminder text, an optional checkbox row, a
 * confirm button and an optional link footnote. All texts come from `state`, except the footnote
 * link, which is read from `secondaryState`. The checkbox shows the value of the supplied State
 * and reports changes through PritebexSessionReminderDialogCheckedLambda, which writes `isChecked`
 * and then calls `onCheckedChange`.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexColouredButton
import app.dialog2.SessionReminderDialog
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import app.ui.base.formatDurationText

/**
 * Implements the composable no-argument function type, so an instance can be passed anywhere a
 * content lambda is expected.
 */
internal class PritebexSessionReminderDialogBodyLambda(
    private val state: SessionReminderDialog,
    private val onConfirm: () -> Unit,
    private val secondaryState: SessionReminderDialog,
    checked: State<Boolean>,
    private val onCheckedChange: (Any) -> Unit,
) : @Composable () -> Unit {

    /**
     * Kept as a State and read inside composition, so a change to its value recomposes the
     * checkbox instead of freezing the first value.
     */
    private val checked: State<Boolean> = checked

    @Composable
    override fun invoke() {
            val contentPadding = AppSpacing.contentPadding
            val sectionSpacing = AppSpacing.sectionSpacing

            // Column that holds the whole dialog content
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxWidth()
                    .padding(horizontal = contentPadding, vertical = sectionSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
            val state = this@PritebexSessionReminderDialogBodyLambda.state
            Image(painterResource(state.icon), null)

            // A null header still renders as empty text instead of being skipped, so the top
            // padding below the icon stays in the layout.
            ComposeTextUtils.textDefault(
                state.header?.uppercase() ?: "",
                Modifier.padding(top = sectionSpacing),
                style = ComposeTextStyles.headerStyle,
            )

            val resources = LocalContext.current.resources
            // The remaining seconds are formatted with the current context's resources on every
            // composition of this body.
            val remainingTimeText = formatDurationText(state.remainingSeconds, resources)
            val textSpacing = AppSpacing.textSpacing

            // "_arg_" in the description is the placeholder for the formatted time
            val bodyStyle = ComposeTextStyles.bodyStyle
            // String.replace substitutes every "_arg_", so "Ends in _arg_" with formatted text T
            // becomes "Ends in T". A null description renders as empty text.
            ComposeTextUtils.textDefault(
                state.description?.replace("_arg_", remainingTimeText) ?: "",
                Modifier.padding(top = textSpacing),
                style = bodyStyle,
            )

            // The title is optional.
            state.title?.let { title ->
                ComposeTextUtils.textDefault(
                    title,
                    Modifier.padding(top = textSpacing),
                    style = bodyStyle,
                )
            }

            state.reminderText?.let { reminderText ->
                ComposeTextUtils.textDefault(
                    reminderText,
                    Modifier.padding(top = textSpacing),
                    style = ComposeTextStyles.reminderStyle,
                )
            }

            // With showCheckbox false, neither the divider nor the row appears. With it true but
            // subtitle null, only the divider is drawn.
            if (state.showCheckbox) {
                Divider(
                    Modifier.fillMaxWidth().padding(top = contentPadding),
                    ColorPalette.dividerColor,
                )

                state.subtitle?.let { subtitle ->
                    // Row with the checkbox and its label
                    Row(
                        modifier = Modifier.padding(top = contentPadding),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                    // Reading `.value` here subscribes this row to the State, so toggling
                    // recomposes the checkbox with the new value.
                    val isChecked: Boolean = checked.value
                    // A fresh callback object is built on each composition of the row. It updates
                    // the dialog's flag before notifying `onCheckedChange`.
                    val onChecked = PritebexSessionReminderDialogCheckedLambda(state, onCheckedChange)
                    val checkboxColor = ColorPalette.checkboxColor
                    // The positional colours are checkedColor, uncheckedColor and checkmarkColor.
                    // The box therefore uses the same palette colour checked or unchecked, with a
                    // white tick.
                    Checkbox(
                        isChecked,
                        onChecked,
                        colors = CheckboxDefaults.colors(checkboxColor, checkboxColor, Color.White),
                    )
                    ComposeTextUtils.textDefault(subtitle, style = bodyStyle)
                    }
                }
            }

            // The test tag lets UI tests locate the confirm button. A null primaryButtonText gives
            // a button with an empty label.
            PritebexColouredButton(
                Modifier.padding(top = contentPadding).testTag("AlertDialog_confirm_button"),
                state.primaryButtonText ?: "",
                onClick = onConfirm,
            )

            // The link is taken from `secondaryState`, not `state`. It is shown only when it is
            // non-null and non-empty, as plain footnote text with no click handling.
            val linkUrl = secondaryState.linkUrl
            if (linkUrl != null) {
                if (linkUrl.isNotEmpty()) {
                    ComposeTextUtils.textDefault(
                        linkUrl,
                        Modifier.padding(top = contentPadding),
                        style = ComposeTextStyles.footnoteStyle,
                    )
                }
            }
            }
    }
}
