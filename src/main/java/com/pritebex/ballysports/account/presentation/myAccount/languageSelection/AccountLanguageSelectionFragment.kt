/*
 * Shows the language list in a ComposeView and connects it to the view model in both directions.
 * uiState feeds the composable, and taps on a row or on the button go back through
 * onLocaleSelected and savePreference. The view model's navigationEffects then closes the screen.
 * Both the content and the effect collector are set up in onViewReady.
 */
package com.pritebex.ballysports.account.presentation.myAccount.languageSelection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.locale3.AppLocale
import app.navigation.NavigationAction
import app.settings.language.AccountLanguageSelectionUiState
import base.BaseViewModel
import com.pritebex.ballysports.account.domain.viewModel.AccountLanguageSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ui.binding.ComposeViewBinding

/**
 * Account > Language: lists the app languages with the current one selected; the button, enabled
 * once another language is picked, switches the app to it and closes the screen.
 */
@AndroidEntryPoint
class AccountLanguageSelectionFragment :
    Hilt_AccountLanguageSelectionFragment<AccountLanguageSelectionViewModel, ComposeViewBinding>() {

    /**
     * viewModels() scopes the instance to this fragment, so the picked language survives a
     * configuration change.
     */
    private val viewModelDelegate: AccountLanguageSelectionViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ComposeViewBinding =
        ComposeViewBinding.inflate(inflater, container)

    /**
     * Returns the same instance the screen uses. A different instance would observe the lifecycle
     * while holding state separate from what is shown.
     */
    override fun getLifecycleObserver(): BaseViewModel = viewModelDelegate

    override fun onViewReady() {
        binding.composeView.setContent {
            // Each new uiState value recomposes the screen.
            val uiState by viewModelDelegate.uiState.collectAsState()
            AccountLanguageSelectionScreen(
                uiState = uiState,
                onLocaleSelected = viewModelDelegate::onLocaleSelected,
                onSave = viewModelDelegate::savePreference,
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector is tied to the view's lifecycle, so it stops when the view is
            // destroyed and a recreated view starts a new one. Only Back has an effect here; any
            // other action is ignored.
            viewModelDelegate.navigationEffects.collect { action ->
                if (action == NavigationAction.Back) navController?.popBackStack()
            }
        }
    }
}

@Composable
private fun AccountLanguageSelectionScreen(
    uiState: AccountLanguageSelectionUiState,
    onLocaleSelected: (AppLocale) -> Unit,
    onSave: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = uiState.title, style = MaterialTheme.typography.titleLarge)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = uiState.description, style = MaterialTheme.typography.bodyMedium)
        Spacer(modifier = Modifier.height(16.dp))
        // A row counts as selected when its localeKey matches the selected locale's localeKey, not
        // when the objects are equal. For example, with "es" selected, only the row whose key is
        // "es" shows a filled radio button.
        uiState.availableLocales.forEach { locale ->
            val selected = locale.localeKey == uiState.selectedLocale.localeKey
            // The row and its radio button both report the same locale, so tapping the label works
            // the same as tapping the button.
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onLocaleSelected(locale) }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected, onClick = { onLocaleSelected(locale) })
                Text(text = locale.displayName)
            }
        }
        // The weighted spacer takes up all leftover height in the full-size column, which pins the
        // button to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // The button is enabled only while the selection differs from the starting language. With
        // "en" as the initial language, picking "es" enables it, and picking "en" again disables
        // it.
        Button(
            onClick = onSave,
            enabled = uiState.initialLocale.localeKey != uiState.selectedLocale.localeKey,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = uiState.primaryButtonText)
        }
    }
}
