/*
 * Shows a configuration as formatted JSON inside a bordered, scrollable box, with a button that
 * copies that text to the clipboard. DebugConfigurationScreen reads the view model's configJson
 * state, formats it, and hands the resulting string to DebugConfigurationLayout. The layout then
 * stacks a back-navigation header, the ConfigurationView box and the Copy button. Each new
 * configJson value recomposes the screen, so the text and the copied content are refreshed
 * together.
 */
package com.pritebex.ballysports.debug.presentation.configuration

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pritebex.ballysports.debug.domain.viewmodels.DebugConfigurationViewModel
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexBorderedButton
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import app.range.JsonFormatter
import app.logging.Log2
import app.typography.AppSpacing
import app.typography.ColorPalette

@Composable
fun ConfigurationView(
    text: String,
) {
    val shape = RoundedCornerShape(AppSpacing.cornerRadius)
    Surface(
        modifier =
            Modifier
                .border(width = 1.dp, color = ColorPalette.borderColor, shape = shape)
                .fillMaxWidth(1f)
                .height(460.dp),
    ) {
        // The single lazy item lets text longer than the fixed 460 dp height scroll vertically
        // inside the box instead of being cut off.
        LazyColumn {
            item {
                Text(
                    modifier = Modifier.fillMaxWidth(fraction = 1f).padding(AppSpacing.contentPadding),
                    text = text,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}

@Composable
fun DebugConfigurationLayout(
    formattedJSON: String,
    headerConfig: PritebexLogoHeaderConfig,
) {
    // The clipboard is read here, in composable scope, because a CompositionLocal cannot be read
    // inside the non-composable onClick lambda below.
    val clipboardManager = LocalClipboardManager.current
    Column(
        Modifier.fillMaxHeight(1f).statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header only takes over the navigation part of the given config.
        PritebexLogoHeaderView(
            config =
                PritebexLogoHeaderConfig(
                    backIcon = headerConfig.backIcon,
                    onBack = headerConfig.onBack,
                ),
        )
        // Content below the header gets side and bottom padding, and the text box and button are
        // separated by the same content spacing.
        Column(
            modifier =
                Modifier.padding(
                    start = AppSpacing.contentPadding,
                    end = AppSpacing.contentPadding,
                    bottom = AppSpacing.bottomPadding,
                ),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.contentPadding),
            horizontalAlignment = Alignment.Start,
        ) {
            ConfigurationView(formattedJSON)
            PritebexBorderedButton(text = "Copy") {
                // The clipboard receives exactly the formatted string shown in the box, not the
                // raw configJson.
                clipboardManager.setText(AnnotatedString(buildString { append(formattedJSON) }))
            }
        }
    }
}

@Composable
fun DebugConfigurationScreen(
    headerConfig: PritebexLogoHeaderConfig,
    viewModel: DebugConfigurationViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so updates are only gathered while the screen is at least
    // started, and the property always holds the flow's latest value.
    val configJson by viewModel.configJson.collectAsStateWithLifecycle()
    // Formatting runs again on every recomposition, because the result is not remembered.
    val formattedJson = JsonFormatter.format(configJson)

    // This sits in the composable body, so it runs on every recomposition, not once per screen
    // visit.
    Log2.v()

    DebugConfigurationLayout(
        headerConfig = headerConfig,
        formattedJSON = formattedJson,
    )
}
