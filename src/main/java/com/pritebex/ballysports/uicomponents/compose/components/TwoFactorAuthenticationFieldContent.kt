/*
 * Composable function object that draws a full-width, vertically padded row with a text label at
 * the start and a switch at the end. The switch gets the checked value fixed at construction and a
 * remembered callback that forwards each toggle to onCheckedChange.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pritebex.ballysports.uicomponents.compose.textDefault
import app.typography.AppSpacing
import app.typography.ComposeTextStyles

class TwoFactorAuthenticationFieldContent(
    private val onCheckedChange: (Boolean) -> Unit,
    private val checked: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Box node holding the label at the start and the switch at the end
        Box(modifier = Modifier.fillMaxWidth(1.0f).padding(vertical = AppSpacing.m)) {
            // The label is resolved from a string resource during composition, so it follows the
            // current locale.
            val label: String = stringResource(2131952982)
            textDefault(label, Modifier.align(Alignment.CenterStart), textAlign = TextAlign.Start, style = ComposeTextStyles.searchResult)
            // The test tag lets UI tests find the switch.
            val switchModifier: Modifier = Modifier.align(Alignment.CenterEnd).testTag("Registration_Security_2FA_switch")
            // Remembered switch callback, recreated when onCheckedChange changes, so the switch
            // keeps the same instance otherwise.
            val onSwitchChange = remember(onCheckedChange) { { isChecked: Boolean -> onCheckedChange(isChecked) } }
            // checked is constructor state, so a new value reaches the switch only through a new
            // instance of this class.
            TextFieldUtils.pritebexSwitch(switchModifier, onSwitchChange, checked)
        }
    }
}
