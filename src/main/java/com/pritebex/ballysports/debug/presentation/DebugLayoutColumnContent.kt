/*
 * Builds a debug section for setting a mock version. The function does not draw anything itself:
 * it returns a composable lambda that reads and writes a text state the caller owns, so the typed
 * text survives as long as the caller keeps that state. The lambda draws a bordered row of text,
 * then a text field, then a relaunch button, and when currentVersion is not "14.3.0" it also draws
 * a clear button. Each edit in the field is written into textState. Pressing Done on the keyboard
 * first clears focus and then passes textState's current value to setMockVersion.
 */
package com.pritebex.ballysports.debug.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.KeyboardType
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexColouredButton
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseButton
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseTextField
import com.pritebex.ballysports.uicomponents.compose.components.borderedcolumn.BaseBorderedColumnRow
import com.pritebex.ballysports.uicomponents.compose.textDefault
import app.navigation.inputs.DebugScreenInput
import app.search.model.TextFieldConfiguration
import app.search.model.TextFieldState
import app.typography.AppSpacing
import com.pritebex.ballysports.uicomponents.model.TextItem

/**
 * Returns a composable bound to textState: the field shows textState.value, and Done clears
 * focusRequester's focus before passing the current text to setMockVersion.
 */
internal fun DebugLayoutColumnContent(
    currentVersion: Any?,
    actions: DebugScreenInput,
    textState: MutableState<String>,
    focusRequester: FocusManager
): @Composable (TextItem<String>) -> Unit = { versionsData ->
    BaseBorderedColumnRow {
        // This label is the only part of the section that uses the lambda's TextItem argument;
        // everything else reads the captured parameters.
        textDefault(
            text = versionsData.text,
            modifier = Modifier.align(Alignment.Center)
        )
    }
    val spacing = AppSpacing.medium
    BaseTextField(
        Modifier.fillMaxWidth().padding(start = spacing, end = spacing, bottom = spacing),
        TextFieldState(textState.value),
        {},
        remember { { newText: String -> textState.value = newText } },
        textFieldConfiguration = TextFieldConfiguration(
            hintText = "mock version: e.g. \"0.0.9\"",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            keyboardActions = KeyboardActions(onDone = {
                focusRequester.clearFocus()
                actions.setMockVersion(textState.value)
            })
        )
    )
    PritebexColouredButton(
        modifier = Modifier.padding(start = spacing, end = spacing, bottom = AppSpacing.large),
        text = "Relaunch as $currentVersion",
        // Relaunches the app through the screen's relaunch action.
        onClick = remember<() -> Unit>(actions) { { actions.onRelaunchClick() } }
    )
    if (currentVersion != "14.3.0") {
        // This button is shown whenever currentVersion is not equal to that string, and a null
        // currentVersion also shows it.
        BaseButton(
            modifier = Modifier.fillMaxWidth().padding(start = spacing, end = spacing, bottom = spacing),
            onClick = remember<() -> Unit>(actions) {
                {
                    // The remembered lambda is rebuilt only when actions changes, so it keeps
                    // using the textState captured at that point; the mock is cleared before the
                    // field is emptied.
                    actions.clearMock()
                    // The field reads textState.value on each recomposition, so emptying the state
                    // also empties the shown text.
                    textState.value = ""
                }
            }
        ) {
            textDefault(text = "Clear mock")
        }
    }
}
