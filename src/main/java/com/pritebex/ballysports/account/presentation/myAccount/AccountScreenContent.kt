/*
 * Builds the account screen body: each call reads the current uiState and headerTitle values and
 * hands them, with callbacks bound to the view model, to MyAccountLayout. The biometric toggle
 * casts the view model's screen state to LoggedIn, so it may only run while that is the state. Of
 * the navigation paths, four fixed routes emit their own effects; any other, such as
 * "account/help", becomes a LaunchWebView effect carrying that path.
 */
package com.pritebex.ballysports.account.presentation.myAccount

import app.account.LoggedIn
import app.account.AccountScreenInput
import app.account.AccountUiState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.pritebex.ballysports.account.domain.viewModel.AccountViewModel
import sportsmode.SportsModeManager
import com.pritebex.ballysports.account.domain.navigation.ActiveStates
import com.pritebex.ballysports.account.domain.navigation.Debug
import com.pritebex.ballysports.account.domain.navigation.Language
import app.navigation.LaunchWebView
import com.pritebex.ballysports.account.domain.navigation.SportsbookSettings

internal class AccountScreenContent(
    private val screenInput: AccountScreenInput,
    private val uiState: State<AccountUiState>,
    private val headerTitle: State<String>,
    private val viewModel: AccountViewModel,
) : @Composable () -> Unit {
    /**
     * Reading value on both State objects here ties this composable to them, so a change in either
     * recomposes the layout.
     */
    @Composable override fun invoke() {
            MyAccountLayout(
                screenInput,
                uiState.value,
                headerTitle.value,
                { enabled: Boolean ->
                    val loggedIn = viewModel.accountScreenState.value as LoggedIn
                    // The copy changes only biometricSwitchState and keeps every other LoggedIn
                    // field.
                    viewModel.emitUIState(loggedIn.copy(biometricSwitchState = enabled))
                    val biometrics = viewModel.biometrics
                    biometrics.storeUsersBiometricOptInStatus(enabled)
                    // Opting out also clears the stored token and sets refreshToken to null;
                    // opting in leaves both as they are.
                    if (!enabled) {
                        biometrics.clearToken()
                        biometrics.refreshToken.value = null
                    }
                },
                screenInput.screenInput.onLogout,
                { path: String ->
                    when (path) {
                        "account/active_states" -> viewModel.emitEffect(ActiveStates)
                        "account/language" -> viewModel.emitEffect(Language)
                        "debug" -> viewModel.emitEffect(Debug)
                        "account/sportsbook-settings" -> viewModel.emitEffect(SportsbookSettings)
                        else -> viewModel.emitEffect(LaunchWebView(path))
                    }
                },
                {
                    // The beta switcher is never shown.
                    viewModel.sportsModeManager
                    false
                },
                switchToSportsbookMode = viewModel::onSportsbookBetaSwitchChange,
            )
    }
}
