/*
 * Connects the look-up screen to SearchInputViewModel and then draws it. DebugLookUpScreen
 * collects the view model's query and hint flows as Compose state. It passes their current values
 * and three callbacks to DebugLookUpLayout, which keeps no state of its own. Typing goes back
 * through DebugLookUpScreenTextChanged and Clear through DebugLookUpScreenClear. The keyboard's
 * search key and the Look up button share one submit action, so both paths run the same look-up.
 */
package com.pritebex.ballysports.debug.presentation.lookup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.inputs.DebugLookUpInput
import app.typography.AppSpacing
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexBorderedButton
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import search.input.SearchInputViewModel

/**
 * Debug look-up: an event id (ten digits) or a group path typed here opens that event or group
 * lobby (DebugLookUpScreenSubmit); the view model's hint tells which one the text is read as.
 */
@Composable
fun DebugLookUpScreen(input: DebugLookUpInput, viewModel: SearchInputViewModel = hiltViewModel()) {
    // Each emission of queryFlow recomposes this screen. The submit action below receives the
    // State object itself rather than a string snapshot.
    val query = viewModel.queryFlow.collectAsState()
    // A null hint means the layout draws no caption under the field.
    val hint = viewModel.hintFlow.collectAsState()
    // The action objects are built again on every recomposition, but the layout only sees plain
    // function types. It can therefore be driven by any callbacks, not only by this view model.
    DebugLookUpLayout(
        input = input,
        query = query.value,
        hint = hint.value,
        onTextChanged = DebugLookUpLayoutTextAction(DebugLookUpScreenTextChanged(viewModel)),
        onClear = DebugLookUpLayoutAction(DebugLookUpScreenClear(viewModel)),
        onSubmit = DebugLookUpLayoutAction(DebugLookUpScreenSubmit(viewModel, input, query)),
    )
}

/** The look-up layout on plain data: header, query field with its hint, clear and submit. */
@Composable
fun DebugLookUpLayout(
    input: DebugLookUpInput,
    query: String,
    hint: String?,
    onTextChanged: (String) -> Unit,
    onClear: () -> Unit,
    onSubmit: () -> Unit,
) {
    // The column fills the whole screen, so systemBarsPadding keeps the header and field clear of
    // the status and navigation bars.
    Column(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        // Close and back go straight to the input's callbacks; the view model plays no part in
        // leaving the screen.
        PritebexLogoHeaderView(
            config = PritebexLogoHeaderConfig(onClose = input.onClose, onBack = input.onBack)
        )
        Column(
            modifier = Modifier.padding(horizontal = AppSpacing.medium),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.medium),
        ) {
            // The field only shows what queryFlow holds, so a keystroke appears only after the
            // view model writes it back. With singleLine set, the keyboard submits through its
            // search action instead of inserting a newline.
            TextField(
                value = query,
                onValueChange = onTextChanged,
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                label = { Text(text = "Event id or group path") },
                trailingIcon = { TextButton(onClick = onClear) { Text(text = "Clear") } },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSubmit() }),
            )
            // With no hint the caption is left out entirely, and spacedBy then drops one gap, so
            // the button moves up.
            hint?.let { Text(text = it, style = MaterialTheme.typography.caption) }
            PritebexBorderedButton(text = "Look up", onClick = onSubmit)
        }
    }
}
