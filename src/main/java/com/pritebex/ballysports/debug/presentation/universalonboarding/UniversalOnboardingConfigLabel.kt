/*
 * Shows the universal onboarding explanatory string as default text in the ProgressValue style.
 */
package com.pritebex.ballysports.debug.presentation.universalonboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import app.typography.ComposeTextStyles

import com.pritebex.ballysports.uicomponents.compose.TextDefault

@Composable
fun UniversalOnboardingConfigLabel() {
    val text = stringResource(app.translations.R.string.universal_onboarding_config_explanatory_text)
    TextDefault(
        text = text,
        style = ComposeTextStyles.ProgressValue
    )
}
