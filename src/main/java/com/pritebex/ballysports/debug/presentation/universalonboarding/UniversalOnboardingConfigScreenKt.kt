/*
 * Builds a debug form screen for one onboarding setting. The screen reads the view model's
 * countryCode state and passes it down through the layout into the body as formData. Edits travel
 * back up through onValueChange, and the button reports through onDone, which the layout receives
 * as onSubmit. The layout places a logo header above the body, wired only to the input's close and
 * back callbacks.
 */
package com.pritebex.ballysports.debug.presentation.universalonboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.pritebex.ballysports.debug.domain.models.UniversalOnboardingConfigItems
import com.pritebex.ballysports.debug.domain.viewmodels.UniversalOnboardingConfigViewModel
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexBorderedButton as AppButton
import com.pritebex.ballysports.uicomponents.compose.components.borderedcolumn.BorderedColumn
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView as LogoHeader
import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig
import com.pritebex.ballysports.uicomponents.model.TextItem
import app.navigation.inputs.DebugScreenInput
import app.navigation.inputs.UniversalOnboardingConfigData
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

/**
 * formData may be null; the body passes it unchanged to every form row, and each row also receives
 * the same onValueChange.
 */
@Composable
fun UniversalOnboardingConfigBody(
    formData: UniversalOnboardingConfigData?,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = AppSpacing.regular)) {
        textDefault(
            text = stringResource(2131951837),
            modifier = Modifier.padding(top = AppSpacing.regular),
            style = ComposeTextStyles.title,
        )
        Column(modifier = Modifier.padding(vertical = AppSpacing.regular)) {
            // The list holds a single entry, so the bordered column renders exactly one row;
            // adding entries here adds rows that share the same formData and callback.
            val configItems = listOf(UniversalOnboardingConfigItems.COUNTRY_CODE)
            // Each row label comes from the enum constant's name, for example "COUNTRY_CODE",
            // paired with null as the second TextItem argument.
            val items2 = configItems.map { item -> TextItem(item.name, null) }
            // The row builder is created with the shared form data and callback, then invoked with
            // each row's item.
            BorderedColumn(null, items2) { formItem ->
                UniversalOnboardingConfigFormItem(formData, onValueChange)(formItem)
            }
            val spacing = AppSpacing.regular
            // Alignment.CenterHorizontally is available because the button sits inside a Column
            // scope.
            AppButton(
                modifier = Modifier.padding(top = spacing).align(Alignment.CenterHorizontally),
                text = stringResource(2131951836),
                onClick = onDone,
            )
            textDefault(
                text = stringResource(2131951838),
                modifier = Modifier.padding(spacing),
                color = ColorPalette.secondaryText,
            )
        }
    }
}

@Composable
fun UniversalOnboardingConfigLayout(
    input: DebugScreenInput,
    config: UniversalOnboardingConfigData?,
    onValueChange: (String) -> Unit,
    onSubmit: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Only close and back come from the input; the header keeps its other defaults.
        LogoHeader(config = LogoHeaderConfig(onClose = input.onClose, onBack = input.onBack))
        UniversalOnboardingConfigBody(config, onValueChange, onSubmit)
    }
}

/**
 * Without a ViewModelStoreOwner in the composition, the default view model throws
 * IllegalStateException instead of being built.
 */
@Composable
fun UniversalOnboardingConfigScreen(
    input: DebugScreenInput,
    viewModel: UniversalOnboardingConfigViewModel = hiltViewModel(),
) {
    // collectAsState without an initial value reads the StateFlow's current value, and each new
    // emission recomposes the screen.
    val config = viewModel.countryCode.collectAsState().value
    // The arguments are positional, so the change handler must come before the submit action to
    // match onValueChange and onSubmit.
    UniversalOnboardingConfigLayout(
        input,
        config,
        CountryCodeChangeHandler(viewModel),
        ClearCountryCodeAction(viewModel),
    )
}
