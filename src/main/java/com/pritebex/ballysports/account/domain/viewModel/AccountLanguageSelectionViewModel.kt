/*
 * Backs a language selection screen. A state flow starts with empty texts and the US locale, and a
 * launched coroutine then fills in the localized texts, the current app locale and a fixed pair of
 * choices. The screen reports picks through onLocaleSelected, which changes only selectedLocale in
 * the state. savePreference later hands that value to the locale manager and asks for back
 * navigation through a shared flow.
 */
package com.pritebex.ballysports.account.domain.viewModel

import androidx.lifecycle.viewModelScope
import app.locale3.AccountLanguageSelectionLocale
import app.locale3.AppLocale
import app.locale3.SpanishLocale
import app.locale3.UsLocale
import app.navigation.NavigationAction
import app.settings.language.AccountLanguageSelectionUiState
import base.BaseViewModel
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import applocale.AppLocaleManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AccountLanguageSelectionViewModel(
    appLocaleFactory: AppLocaleFactory,
    private val appLocaleManager: AppLocaleManager
) : BaseViewModel() {

    /**
     * This is placeholder state until the update in initUIState runs. The texts stay empty for
     * good when no locale texts were available at construction.
     */
    private val mutableUiState: MutableStateFlow<AccountLanguageSelectionUiState> = MutableStateFlow(
        AccountLanguageSelectionUiState(
            title = "",
            description = "",
            primaryButtonText = "",
            availableLocales = emptyList(),
            initialLocale = UsLocale(),
            selectedLocale = UsLocale()
        )
    )
    val uiState: StateFlow<AccountLanguageSelectionUiState> = mutableUiState.asStateFlow()

    /**
     * This flow has no replay or buffer, so an emitted action reaches only collectors subscribed
     * at that moment and is dropped otherwise.
     */
    private val navigationEffect: MutableSharedFlow<NavigationAction> = MutableSharedFlow()
    val navigationEffects: SharedFlow<NavigationAction> = navigationEffect.asSharedFlow()

    /**
     * This is read once from the factory's current value, so later locale changes don't refresh
     * these texts. It is declared above init so it is already set when initUIState runs.
     */
    private val accountLanguageSelectionLocale: AccountLanguageSelectionLocale? = appLocaleFactory.localeState.value?.accountLanguageSelectionLocale

    init {
        initUIState()
    }

    private fun initUIState() {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    title = accountLanguageSelectionLocale?.title.orEmpty(),
                    description = accountLanguageSelectionLocale?.description.orEmpty(),
                    primaryButtonText = accountLanguageSelectionLocale?.primaryButtonText.orEmpty(),
                    initialLocale = appLocaleManager.getCurrentAppLocale(),
                    selectedLocale = appLocaleManager.getCurrentAppLocale(),
                    availableLocales = listOf(
                        UsLocale(),
                        SpanishLocale()
                    )
                )
            }
        }
    }

    /** The locale the user picked on the screen; stored only by savePreference. */
    fun onLocaleSelected(locale: AppLocale) {
        mutableUiState.update { it.copy(selectedLocale = locale) }
    }

    fun savePreference() {
        viewModelScope.launch {
            // selectedLocale is read when the coroutine runs, so a pick made just before still
            // counts. Back is emitted only after switchLocale returns.
            appLocaleManager.switchLocale(uiState.value.selectedLocale)
            navigationEffect.emit(NavigationAction.Back)
        }
    }
}
