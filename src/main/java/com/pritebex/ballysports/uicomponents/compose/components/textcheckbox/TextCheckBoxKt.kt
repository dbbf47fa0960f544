package com.pritebex.ballysports.uicomponents.compose.components.textcheckbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import app.typography.ColorPalette
import app.typography.AppSpacing
import app.typography.ComposeTextStyles
import app.dialog2.HyperlinkTextData
import com.pritebex.ballysports.uicomponents.compose.components.HyperlinkText
import com.pritebex.ballysports.uicomponents.compose.utils.withClickAction

/**
 * Base check box with text content
 * :param modifier : Modifier Of The component
 * :param text : Text String Going To Be Rendered
 * :param checked : initial state of the checkbox
 * :param hyperlinks : list of hyperlinks identified in the text to be rendered
 * :param textStyle : Composable style for the texts
 * :param labelColor : Composable style for the hyperlinked texts
 * :param onCheckedChange : callback for the state change
 * :param alignment : alignment of the content
 * :param enabled : flag for enabled/disabled state
 * */
@Composable
internal fun BaseTextCheckBox(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = ComposeTextStyles.chipLabel,
    hyperlinks: List<String> = emptyList(),
    labelColor: TextStyle = ComposeTextStyles.dialogButton,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    checked: Boolean = false,
    colors: CheckboxColors = CheckboxDefaults.colors(
        checkedColor = ColorPalette.checkboxColor,
        uncheckedColor = ColorPalette.checkboxColor
    ),
    alignment: Alignment.Vertical = Alignment.CenterVertically
) {
    // The checked argument is read only on first composition, so later changes to it do not move
    // the box. From then on this local state alone holds the shown value.
    var checkedState by remember { mutableStateOf(checked) }
    val onRowClicked = {
        if (enabled) {
            checkedState = !checkedState
            // Reports the value after the flip, e.g. false becomes true and true is passed.
            onCheckedChange(checkedState)
        }
    }
    // Merging descendants makes the box and its label one accessibility node.
    Row(
        modifier
            .semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = alignment,
    ) {
        Row(
            Modifier.withClickAction(onRowClicked),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null onCheckedChange the Checkbox takes no clicks of its own, so onRowClicked
            // is the one toggle path and a tap can't flip the state twice.
            Checkbox(
                checked = checkedState,
                onCheckedChange = null,
                enabled = enabled,
                colors = colors
            )

            // The spacer sits inside the clickable row, so the gap also toggles.
            Spacer(modifier = Modifier.width(AppSpacing.checkboxSpacing))
        }
        // The label gets the same toggle callback and is pinned to the top of the outer row.
        HyperlinkText(
            Modifier.align(Alignment.Top),
            text,
            textStyle,
            hyperlinks.map { HyperlinkTextData(it, null) },
            labelColor,
            onRowClicked
        )
    }
}

/**
 * Text flag for the checkbox with hyperlink capabilities
 * :param modifier : Modifier Of The component
 * :param text : Text String Going To Be Rendered
 * :param checked : initial state of the checkbox
 * :param hyperlink : list of hyperlinks identified in the text to be rendered
 * :param textStyle : Composable style for the texts
 * :param labelColor : Composable style for the hyperlinked texts
 * :param onCheckedChange : callback for the state change
 * :param enabled : flag for enabled/disabled state
 * */
@Composable
fun HyperLinkTextCheckBox(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = ComposeTextStyles.chipLabel,
    hyperlink: List<String>,
    labelColor: TextStyle = ComposeTextStyles.dialogButton,
    onCheckedChange: (Boolean) -> Unit,
    checked: Boolean = false,
    enabled: Boolean = true,
    colors: CheckboxColors = CheckboxDefaults.colors(
        checkedColor = ColorPalette.checkboxColor,
        uncheckedColor = ColorPalette.checkboxColor
    ),
) {
    // Alignment is not forwarded, so this variant always uses CenterVertically.
    BaseTextCheckBox(
        modifier = modifier,
        text = text,
        textStyle = textStyle,
        hyperlinks = hyperlink,
        labelColor = labelColor,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        checked = checked,
        colors = colors
    )
}
