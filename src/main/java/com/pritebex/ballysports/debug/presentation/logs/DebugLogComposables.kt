/*
 * Shows a debug log screen in Compose. DebugLogScreen collects the view model's log lines as
 * lifecycle-aware state and passes the current list to DebugLogLayout. DebugLogLayout stacks a
 * header, the log box, Copy and Clear buttons, and a warning text. LogView draws each line in a
 * fixed-height bordered box. Close, back and clear actions come from the input and are only passed
 * on; the layout keeps no state of its own.
 */
package com.pritebex.ballysports.debug.presentation.logs

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.inputs.DebugLogScreensInput
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.debug.domain.viewmodels.DebugLogViewModel
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexBorderedButton
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig

/**
 * Provides a means to view, copy, and manage debug log messages.
 */
@Composable
fun DebugLogScreen(
    input: DebugLogScreensInput,
    viewModel: DebugLogViewModel = hiltViewModel(),
) {
    // With the default minimum state of STARTED, collection pauses while the screen is in the
    // background, so the layout only recomposes with new lines while it is visible.
    val logLines = viewModel.logLines.collectAsStateWithLifecycle()
    DebugLogLayout(
        logs = logLines.value,
        input = input,
    )
}

@Composable
fun DebugLogLayout(
    logs: List<String>,
    input: DebugLogScreensInput,
) {
    // The clipboard is read during composition because the onClick lambda is not composable and
    // cannot read a CompositionLocal itself; the lambda captures this value.
    val clipboard = LocalClipboardManager.current
    Column(
        Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PritebexLogoHeaderView(
            config = PritebexLogoHeaderConfig(
                onClose = input.onClose,
                onBack = input.onBack,
            )
        )
        Column(
            Modifier.padding(
                start = AppSpacing.j,
                end = AppSpacing.j,
                bottom = AppSpacing.o,
            ),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.j),
        ) {
            LogView(logs)
            PritebexBorderedButton(
                text = "Copy",
                onClick = {
                    val text = buildString {
                        // Joins entries with a newline between them and none at the end, so ["a",
                        // "b"] copies as "a\nb". The text always comes from the full strings, even
                        // when LogView truncates them on screen.
                        logs.forEachIndexed { i, s ->
                            append(s)
                            if (i != logs.lastIndex) {
                                append("\n")
                            }
                        }
                    }
                    clipboard.setText(AnnotatedString(text))
                },
            )
            // Clear only calls input.onClear. The shown list changes only when the view model's
            // logLines emits a new value.
            PritebexBorderedButton(
                text = "Clear",
                onClick = { input.onClear() },
            )
            textDefault(
                text = "Please be aware that this button will clear Jurisdiction, Mediator and any other Android logs from your device."
            )
        }
    }
}

@Composable
fun LogView(
    logs: List<String>,
) {
    val shape = RoundedCornerShape(AppSpacing.f)
    Surface(
        Modifier
            .border(
                width = 1.dp,
                color = ColorPalette.d,
                shape = shape,
            )
            .fillMaxWidth()
            .height(460.dp)
    ) {
        // The parent Surface has a fixed 460 dp height, which bounds this LazyColumn, so the
        // entries scroll inside the box and not in the outer Column.
        LazyColumn {
            itemsIndexed(logs) { i, s ->
                val rowModifier = Modifier.padding(
                    all = AppSpacing.f,
                )
                // Entries longer than five lines are cut off on screen. Copy still copies their
                // whole text.
                textDefault(
                    text = s,
                    modifier = rowModifier,
                    style = ComposeTextStyles.checkboxHint,
                    maxLines = 5,
                )
                // No divider after the last entry
                if (i < logs.lastIndex) {
                    // With three entries, dividers follow indexes 0 and 1 only.
                    Divider(
                        color = ColorPalette.d,
                    )
                }
            }
        }
    }
}
