/*
 * Builds the debug menu. DebugScreen turns each DebugOptions entry into a clickable row, adds a
 * fixed app version row and reads the view model's mock version with its double quotes removed,
 * then hands all of it to DebugLayout. DebugLayout shows a header whose back and close actions
 * come from the input. Below it is a scrolling column with the options block and a "Version" block
 * whose rows are drawn by DebugLayoutColumnContent. The mock version text being typed stays in
 * state that DebugLayout keeps.
 */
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
import com.pritebex.ballysports.uicomponents.compose.components.borderedcolumn.BorderedColumn
import com.pritebex.ballysports.uicomponents.compose.components.PritebexLogoHeader
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import com.pritebex.ballysports.debug.domain.enums.getTitle
import com.pritebex.ballysports.uicomponents.compose.components.borderedcolumn.BaseBorderedColumnRow
import com.pritebex.ballysports.uicomponents.model.TextItem
import app.navigation.inputs.DebugScreenInput
import app.typography.AppSpacing
import app.typography.ComposeTextStyles

@Composable
fun DebugScreen(
    input: DebugScreenInput,
    viewModel: DebugScreenViewModel,
) {
    // One row per DebugOptions entry, in declaration order.
    val options = DebugOptions.entries.map {
        // Every row reports its option through input.navigateTo (DebugOptionClick).
        TextItem(it.getTitle(), DebugOptionClick(input, it))
    }

    // A fixed label passed with a null click, unlike the option rows, which each get a
    // DebugOptionClick.
    val texts = listOf(
        TextItem("App Version: 14.3.0 (8699)", null)
    )

    // collectAsState recomposes whenever the mock version flow emits. replace removes every double
    // quote, so "\"1.2\"" becomes 1.2, and a null value stays null through the safe call.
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
    options: List<TextItem<String>>,
    texts: List<TextItem<String>>,
    debugScreenInput: DebugScreenInput,
    mockVersion: Any?
) {
    val spacing = AppSpacing
    // The current focus manager, which is passed down to DebugLayoutColumnContent along with the
    // version field state.
    val focusRequester = LocalFocusManager.current
    // Holds the typed text locally. It reaches setMockVersion only when Done is pressed.
    val version = remember { mutableStateOf("") }
    // Remembered, so the scroll position survives recomposition.
    val scrollState = rememberScrollState()

    // imePadding keeps the content above the on-screen keyboard while the mock version field is
    // being typed in. The inner column scrolls, so rows taller than the remaining space can still
    // be reached.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
    ) {
        PritebexLogoHeader(
            config = PritebexLogoHeaderConfig(
                onBack = debugScreenInput.onBack,
                onClose = debugScreenInput.onClose
            )
        )
        Column(
            modifier = Modifier
                .verticalScroll(state = scrollState)
                .padding(horizontal = spacing.screenMarginMedium)
                .padding(bottom = spacing.extraLarge),
            verticalArrangement = Arrangement.spacedBy(spacing.medium)
        ) {
            // Each option row runs its item's click.
            BorderedColumn(
                list = options
            ) { item ->
                BaseBorderedColumnRow(onClick = item.onClick) { PritebexText(text = item.text) }
            }
            // The version row, mock version field and relaunch / clear-mock buttons
            // (DebugLayoutColumnContent); the field holds the locally typed text.
            BorderedColumn(
                title = "Version",
                list = texts,
                rowContent = DebugLayoutColumnContent(mockVersion, debugScreenInput, version, focusRequester)
            )
        }
    }
}
