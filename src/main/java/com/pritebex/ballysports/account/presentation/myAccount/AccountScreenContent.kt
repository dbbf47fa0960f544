package com.pritebex.ballysports.account.presentation.myAccount

import app.account.LoggedIn
import app.account.AccountScreenInput
import app.account.AccountUiState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.pritebex.ballysports.account.domain.viewModel.AccountViewModel
import com.pritebex.ballysports.domain.managers.sportsmode.SportsModeManager
import navigation.ActiveStates
import navigation.Debug
import navigation.Language
import app.navigation.LaunchWebView
import navigation.SportsbookSettings

/**
 * Reads uiState and headerTitle through .value on every run, so a change to either state shows up
 * on the next composition.
 */
internal class AccountScreenContent(
    private val screenInput: AccountScreenInput,
    private val uiState: MutableState<AccountUiState>,
    private val headerTitle: MutableState<String>,
    private val viewModel: AccountViewModel,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Nothing changed and the composer may skip: leave this group as it is.
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Paths with no dedicated route fall through to LaunchWebView with the raw path
            // string.
            AccountScreenContentExtensions.myAccountLayout(
                screenInput,
                uiState.value,
                headerTitle.value,
                { enabled: Boolean ->
                    val loggedIn = viewModel.uiState.value as LoggedIn
                    // The cast throws if the view model state is not LoggedIn when the toggle
                    // fires. The UI state is updated before the stored setting changes.
                    viewModel.updateUiState(loggedIn.copy(isBiometricsEnabled = enabled))
                    val biometrics = viewModel.biometrics
                    biometrics.setBiometricsEnabled(enabled)
                    // Turning biometrics on keeps stored data. Turning it off also clears it and
                    // the saved credentials.
                    if (!enabled) {
                        biometrics.clear()
                        biometrics.savedCredentials.update(null)
                    }
                },
                { viewModel.onLogoutClick() },
                { path: String ->
                    when (path) {
                        "account/active_states" -> viewModel.performNavigationAction(ActiveStates)
                        "account/language" -> viewModel.performNavigationAction(Language)
                        "debug" -> viewModel.performNavigationAction(Debug)
                        "account/sportsbook-settings" -> viewModel.performNavigationAction(SportsbookSettings)
                        else -> viewModel.performNavigationAction(LaunchWebView(path))
                    }
                },
                {
                    // The beta switcher is never shown.
                    viewModel.sportsModeManager as SportsModeManager
                    false
                },
                composer,
                64,
                0,
            )
        }
    }
}
