/*
 * Shows a debug screen where a language is picked from a dropdown and, only after a confirmation
 * dialog, handed to the view model's changeLocale. DebugLanguageSwitcherScreen connects the Hilt
 * view model to DebugLanguageSwitcherLayout, which puts a logo header above LanguageSwitcherItem
 * with a fixed list of US and Spanish locales. LanguageSwitcherItem keeps two remembered states,
 * the selected index and the dialog's visibility. Picking an item sets both, and confirming sends
 * the locale at the selected index.
 */
package com.pritebex.ballysports.debug.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.pritebex.ballysports.debug.domain.viewmodels.DebugLanguageSwitcherViewModel
import com.pritebex.ballysports.debug.presentation.environment.ConfirmationDialog
import com.pritebex.ballysports.uicomponents.compose.PritebexText
import androidx.compose.material.DropdownMenuItem
import com.pritebex.ballysports.uicomponents.compose.components.DropDownView as DropDown
import com.pritebex.ballysports.uicomponents.compose.components.PritebexLogoHeader
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import app.search.model.DropDownInput
import locale.AppLocale
import app.locale3.SpanishLocale
import app.locale3.UsLocale
import app.typography.AppSpacing
import app.typography.ComposeTextStyles

@Composable
fun DebugLanguageSwitcherScreen(
    viewModel: DebugLanguageSwitcherViewModel = hiltViewModel(),
    headerConfig: PritebexLogoHeaderConfig,
) {
    // Passes changeLocale as a function reference, so the layout depends only on a callback and
    // not on the view model.
    DebugLanguageSwitcherLayout(
        headerConfig = headerConfig,
        onLanguageSelect = viewModel::changeLocale
    )
}

@Composable
fun DebugLanguageSwitcherLayout(
    headerConfig: PritebexLogoHeaderConfig,
    onLanguageSelect: (AppLocale) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        PritebexLogoHeader(config = headerConfig)
        Column(
            modifier = Modifier.padding(horizontal = AppSpacing.screenMarginMedium)
        ) {
            // List order fixes the indices: index 0 is UsLocale, which is also the selection shown
            // before any pick.
            LanguageSwitcherItem(
                languages = listOf(
                    UsLocale(),
                    SpanishLocale()
                ),
                onLanguageSelect = { onLanguageSelect(it) }
            )
        }
    }
}

@Composable
fun LanguageSwitcherItem(
    languages: List<AppLocale>,
    onLanguageSelect: (AppLocale) -> Unit
) {
    var showConfirmationDialog = remember { mutableStateOf(false) }
    // Starting at 0 means languages must hold at least one entry, because the dropdown content
    // reads languages[0] before anything is picked.
    val selectedIndex = remember { mutableStateOf(0) }
    Column(modifier = Modifier.fillMaxWidth()) {
        DropDown(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("Debug_environment_dropdown"),
            input = DropDownInput(languages, null) { index ->
                // Remember the chosen language and ask for confirmation before switching
                selectedIndex.value = index as Int
                // The dialog opens on every pick, even a pick of the language already shown, and
                // nothing switches until the user confirms.
                showConfirmationDialog.value = true
            },
            content = { PritebexText(text = languages[selectedIndex.value].toString()) },
            dropDownItemContent = { input ->
                input.data.forEachIndexed { index, item ->
                    DropdownMenuItem(onClick = { input.onSelect(index) }) { PritebexText(text = item.toString()) }
                }
            },
        )
        PritebexText(
            text = "Changing app language will require an app restart.",
            modifier = Modifier.padding(horizontal = AppSpacing.small),
            textAlign = TextAlign.Start,
            style = ComposeTextStyles.tabLabel
        )
    }
    // Confirm reads selectedIndex when it is clicked, so picking index 1 sends SpanishLocale().
    // Closing only hides the dialog, and selectedIndex keeps the pick, so the dropdown still shows
    // it after a cancel.
    if (showConfirmationDialog.value) {
        ConfirmationDialog(
            closeDialog = { showConfirmationDialog.value = false },
            onConfirm = { onLanguageSelect(languages[selectedIndex.value]) }
        )
    }
}
