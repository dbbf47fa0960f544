/*
 * Renders a checkbox next to HTML-formatted text and keeps the checked flag in its own remembered
 * state. A click on the inner row runs CheckBoxToggleAction, which flips that state and passes the
 * new value to onCheckedChange. Strings that HtmlText hands to its urlCallback reach onTextChange
 * through CheckBoxTextChangeAction.
 */
package com.pritebex.ballysports.designsystem.component.checkbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.uicomponents.compose.HtmlText
import dimens.Dimens

@Composable
fun BaseStatefulCheckBox(
    modifier: Modifier = Modifier,
    text: String,
    onCheckedChange: (Boolean) -> Unit,
    checked: Boolean = false,
    checkboxColors: CheckboxColors,
    onTextChange: (String) -> Unit = CheckBoxEmptyTextHandler
) {
    // Set from checked on the first composition only; remember has no key, so later changes to
    // checked do not reset it.
    val checkedState = remember { mutableStateOf(checked) }
    val terrainPalette = LocalBallyColorsPalette.current.terrainPalettes
    Row(
        modifier = modifier.semantics(mergeDescendants = true, properties = CheckBoxSemanticsLambda),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
        // Rebuilt only when onCheckedChange changes; it holds the same checkedState object, so its
        // flip is what the Checkbox below reads.
        val toggleAction = remember(onCheckedChange) { CheckBoxToggleAction(checkedState, onCheckedChange) }
        Row(modifier = Modifier.clickable(onClick = toggleAction)) {
            // onCheckedChange is null, so the Checkbox only shows the state; clicks are handled by
            // the clickable Row around it.
            Checkbox(
                checked = checkedState.value,
                onCheckedChange = null,
                colors = checkboxColors
            )
        }
        val style = LocalBallyTypography.current.body.copy(color = Color(terrainPalette.terrainLightTextPrimary.toULong()))
        val textChangeAction = remember(onTextChange) { CheckBoxTextChangeAction(onTextChange) }
        HtmlText(
            modifier = Modifier.align(Alignment.CenterVertically),
            style = style,
            text = text,
            urlCallback = textChangeAction
        )
    }
}
