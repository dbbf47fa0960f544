/*
 * Draws an on/off switch in a horizontal row: optional label text, the switch, then optional
 * description text, spaced by the shared spacing value and centred vertically. The whole row is
 * toggleable with the switch role, so a tap anywhere in it calls onCheckedChange with the negated
 * checked value. The inner switch is marked invisible to accessibility services, so the row is the
 * node they see. Colours come from the theme's toggle palette.
 */
package com.pritebex.ballysports.designsystem.component.toggle

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.semantics
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import dimens.Dimens

/**
 * Needed because SemanticsProperties.InvisibleToUser is marked with this experimental API
 * annotation.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun BallyToggle(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, 
                label: String? = null, description: String? = null) {
    val toggleColors = LocalBallyColorsPalette.current.togglePalettes
    
    // The row and the Switch get the same checked, enabled and onCheckedChange values, so both
    // report the same new value, and enabled = false turns both off.
    Row(
        modifier = modifier.toggleable(value = checked, enabled = enabled, role = Role.Switch, onValueChange = onCheckedChange),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        label?.let {
            Text(
                text = it,
                style = LocalBallyTypography.current.controlLabelLarge,
            )
        }
        // Flags the switch with a Unit-valued semantics property
        val modifier = Modifier.semantics(mergeDescendants = false) {
            // The local modifier hides the caller's parameter inside this block, so the caller's
            // modifier stays on the row and the switch gets only this one.
            this[SemanticsProperties.InvisibleToUser] = Unit
        }
        
        val interactionSource = remember { MutableInteractionSource() }
        
        // Each palette Long goes through toULong for Color's packed-value constructor; each border
        // uses its track colour, so it does not show as a separate outline.
        val colors = SwitchDefaults.colors(
            checkedThumbColor = Color(toggleColors.toggleActiveSwitcher.toULong()),
            checkedTrackColor = Color(toggleColors.toggleActiveBg.toULong()),
            checkedBorderColor = Color(toggleColors.toggleActiveBg.toULong()),
            uncheckedThumbColor = Color(toggleColors.toggleDefaultSwitcher.toULong()),
            uncheckedTrackColor = Color(toggleColors.toggleDefaultBg.toULong()),
            uncheckedBorderColor = Color(toggleColors.toggleDefaultBg.toULong()),
        )
        
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            enabled = enabled,
            colors = colors,
            interactionSource = interactionSource,
        )
        
        description?.let {
            Text(
                text = it,
                style = LocalBallyTypography.current.controlLabelLarge
            )
        }
    }
}
