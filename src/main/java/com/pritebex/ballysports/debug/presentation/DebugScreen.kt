package com.pritebex.ballysports.debug.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import com.pritebex.ballysports.debug.domain.enums.DebugOptions
import com.pritebex.ballysports.debug.domain.viewmodels.DebugScreenViewModel
import com.pritebex.ballysports.uicomponents.compose.PritebexText
import com.pritebex.ballysports.uicomponents.compose.components.PritebexTextField
import com.pritebex.ballysports.uicomponents.compose.components.borderedcolumn.BorderedColumn
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeader
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import items.TextItem
import app.navigation.inputs.DebugScreenInput
import app.typography.AppSpacing
import app.typography.ComposeTextStyles

@Composable
fun DebugScreen(
    input: DebugScreenInput,
    viewModel: DebugScreenViewModel,
) {
    // One row per DebugOptions entry, in declaration order. The exhaustive when means a new entry
    // will not compile until it gets a branch here.
    val options = DebugOptions.entries.map {
        TextItem(DebugOptions.getTitle(it)) {
            when (it) {
                // Every action uses a safe call, so when overrideDebugActions is null, tapping a
                // row does nothing.
                DebugOptions.OVERLAY -> {
                    input.overrideDebugActions?.toggleOverlayVisibility()
                }

                DebugOptions.ENVIRONMENT_SWITCHER -> {
                    input.overrideDebugActions?.openEnvironmentSwitcher()
                }

                DebugOptions.LANGUAGE_SWITCHER -> {
                    input.overrideDebugActions?.openLanguageSwitcher()
                }

                DebugOptions.PLAYER_KILLER -> {
                    input.overrideDebugActions?.togglePlayerKiller()
                }

                DebugOptions.STREAM_INFO -> {
                    input.overrideDebugActions?.toggleStreamInfo()
                }

                DebugOptions.FPS_INFO -> {
                    input.overrideDebugActions?.toggleFpsInfo()
                }
            }
        }
    }

    // The version shown is a literal string, so it changes only when this line is edited.
    val texts = listOf(
        TextItem("App Version: 14.3.0 (8699)", null)
    )

    // Removes every double-quote character, so "\"1.2\"" shows as 1.2. Null stays null, and the
    // field then falls back to the locally typed text.
    val mockVersion = viewModel.mockVersion.collectAsState().value?.replace("\"", "")
    DebugLayout(
        options = options,
        texts = texts,
        debugScreenInput = input,
        mockVersion = mockVersion
    )
}

@Composable
fun DebugLayout(
    options: List<TextItem>,
    texts: List<TextItem>,
    debugScreenInput: DebugScreenInput,
    mockVersion: Any?
) {
    val spacing = AppSpacing
    // Only used to clear focus after Done, which hides the keyboard.
    val focusRequester = LocalFocusManager.current
    // Holds the typed text locally. It reaches onMockVersionChanged only when Done is pressed.
    val version = remember { mutableStateOf("") }
    val scrollState = rememberScrollState()

    // imePadding keeps the column above the keyboard while the version field is being edited.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
    ) {
        PritebexLogoHeader(
            config = PritebexLogoHeaderConfig(
                onBackClick = debugScreenInput.goBack,
                onMenuClick = debugScreenInput.goHome
            )
        )
        // Scrolling keeps the field reachable once the keyboard shrinks the available height.
        Column(
            modifier = Modifier
                .verticalScroll(state = scrollState)
                .padding(horizontal = spacing.screenMarginMedium)
                .padding(bottom = spacing.extraLarge),
            verticalArrangement = Arrangement.spacedBy(spacing.medium)
        ) {
            // The empty trailing lambda adds nothing below the option rows.
            BorderedColumn(
                texts = options
            ) {}
            // The field shows the collected mock version when one exists and the local text
            // otherwise.
            BorderedColumn(
                title = "Version",
                texts = texts
            ) {
                // Version TextField
                PritebexTextField(
                    value = (mockVersion ?: version.value).toString(),
                    maxLength = 30,
                    label = {
                        PritebexText(
                            text = "Mock Version",
                            style = ComposeTextStyles.dropdownText
                        )
                    },
                    onValueChanged = { version.value = it },
                    imeAction = ImeAction.Done,
                    onDoneClick = {
                        debugScreenInput.onMockVersionChanged(version.value)
                        focusRequester.clearFocus()
                    }
                )
            }
        }
    }
}
