/*
 * Shows a view model's configuration JSON in a bordered, fixed-height scrolling box, with a Copy
 * button that puts the same text on the clipboard. DebugComplianceScreen collects the view model's
 * configJson flow as state and hands the string to DebugConfigurationLayout. That layout stacks a
 * header, the box and the button in one column. The box and the copy action both read the one
 * formattedJSON parameter, so what is copied is always what the last recomposition displayed.
 */
package com.pritebex.ballysports.debug.presentation.compliance

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.typography.AppSpacing
import app.typography.ColorPalette
import logging.Log
import logging.Logger

import com.pritebex.ballysports.debug.domain.viewmodels.DebugComplianceViewModel
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexBorderedButton as BorderedButton
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView as LogoHeaderView
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import dimens.Dimens
import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig

/**
 * The fixed 460.dp height makes long JSON scroll inside the box rather than push the Copy button
 * below the screen, and the border's corner radius reuses AppSpacing.small.
 */
@Composable
private fun ConfigurationView(formattedJson: String) {
    Surface(
        modifier = Modifier
            .border(
                1.dp,
                ColorPalette.outline,
                RoundedCornerShape(AppSpacing.small)
            )
            .fillMaxWidth()
            .height(460.dp),
        content = { ConfigurationViewContent(text = formattedJson) }
    )
}

// The whole text sits in a single item, so it scrolls as one block and is composed in full
// rather than split lazily (the other copy's ConfigurationView body).
@Composable
private fun ConfigurationViewContent(text: String) {
    LazyColumn {
        item {
            Text(
                modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding),
                text = text,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}

/**
 * The view model defaults to hiltViewModel(), so callers only pass the header config, while a
 * preview or test can supply its own instance.
 */
@Composable
fun DebugComplianceScreen(
    headerConfig: LogoHeaderConfig,
    viewModel: DebugComplianceViewModel = hiltViewModel()
) {
    // Collection runs only while the lifecycle is at least STARTED, and the flow's current value
    // is shown on the first composition.
    val formattedJson by viewModel.configJson.collectAsStateWithLifecycle()

    // These calls sit directly in the composable body rather than in a side effect, so they run
    // again on every recomposition, for example each time configJson emits.
    Logger.tag("DebugComplianceScreen")
    Log.verbose()

    DebugConfigurationLayout(formattedJSON = formattedJson, headerConfig = headerConfig)
}

@Composable
fun DebugConfigurationLayout(
    formattedJSON: String,
    headerConfig: LogoHeaderConfig
) {
    // Read from the composition here so the button's onClick lambda can use it later, outside
    // composition.
    val clipboardManager = LocalClipboardManager.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header only keeps the close and back actions of the given config
        LogoHeaderView(
            config = LogoHeaderConfig(onClose = headerConfig.onClose, onBack = headerConfig.onBack)
        )
        // The inner column keeps side and bottom margins off the header and puts AppSpacing.medium
        // between the box and the button.
        Column(
            modifier = Modifier.padding(
                bottom = AppSpacing.large,
                start = AppSpacing.medium,
                end = AppSpacing.medium
            ),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.medium),
            horizontalAlignment = Alignment.Start
        ) {

            ConfigurationView(formattedJson = formattedJSON)

            // The text is wrapped in an AnnotatedString, which ClipboardManager.setText takes, and
            // is copied exactly as displayed.
            BorderedButton(
                text = "Copy",
                onClick = {
                    clipboardManager.setText(AnnotatedString(formattedJSON))
                }
            )
        }
    }
}
