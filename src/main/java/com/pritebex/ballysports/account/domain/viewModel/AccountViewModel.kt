/*
 * Drives the account screen by exposing a screen state, a stream of navigation effects and a
 * nullable alert. On creation it calls the biometric token load and launches four coroutines, one
 * per observe function. The screen state starts as the factory's logged-out state for the current
 * bespoke flag, and emitUIState replaces it wholesale. The beta switch derives a direction from
 * the current sports mode and logs it before updateSportsMode is called.
 */
package com.pritebex.ballysports.account.domain.viewModel

import androidx.lifecycle.viewModelScope
import app.account.AccountUiState
import app.navigation.NavigationAction as AccountEffect
import app.toast.InfoPageFactory
import base.BaseViewModel
import com.pritebex.ballysports.account.domain.factory.AccountScreenStateFactory
import app.locale2.LocaleProvider
import applocale.AppLocaleManager
import com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager
import com.pritebex.ballysports.helpers.biometrics.BiometricLoginManager
import sportsmode.SportsModeManager
import analytics.SportsAnalyticsHelper
import config.SessionTimeData
import com.pritebex.ballysports.configuration.ConfigurationManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import status.SessionTimeValuesHolder
import rgicons.RgIconsManager
import com.pritebex.ballysports.auth.data.repositories.BalanceManager
import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2
import app.alert.AlertNotification
import com.pritebex.ballysports.helpers.models.enums.SportsMode

/**
 * Constructor properties marked internal are reachable from any code in this module, not only from
 * this class.
 */
class AccountViewModel(
    internal val sessionManager: SessionManager2,
    internal val balanceManager: BalanceManager,
    private val biometricLoginManager: BiometricLoginManager,
    internal val sessionTimeValuesHolder: SessionTimeValuesHolder,
    internal val configurationManager: ConfigurationManager,
    internal val accountScreenStateFactory: AccountScreenStateFactory,
    private val serverTimeProvider: SessionTimeData,
    internal val rgIconsManager: RgIconsManager,
    internal val sportsModeManager: SportsModeManager,
    internal val analyticsHelper: FirebaseAnalyticsManager,
    internal val appLocaleManager: AppLocaleManager,
    private val localeProvider: LocaleProvider,
    private val infoPageFactory: InfoPageFactory,
    private val sportsAnalyticsHelper: SportsAnalyticsHelper,
) : BaseViewModel() {

    /**
     * This flow has no replay, so an effect emitted while no collector is subscribed is lost.
     */
    private val mutableEffect = MutableSharedFlow<AccountEffect>()
    val effect: SharedFlow<AccountEffect> = mutableEffect

    /**
     * bespokeEnabled is read once here, so the starting logged-out state does not follow later
     * changes of that flag.
     */
    private val mutableAccountScreenState = MutableStateFlow<AccountUiState>(accountScreenStateFactory.produceAccountLogoutUIState(sportsModeManager.bespokeEnabled.value))
    val accountScreenState: StateFlow<AccountUiState> = mutableAccountScreenState

    private val mutableAlert = MutableStateFlow<AlertNotification?>(null)
    val alert: StateFlow<AlertNotification?> = mutableAlert

    /** The biometric login settings the account screen's switch changes (AccountScreenContent). */
    internal val biometrics: BiometricLoginManager get() = biometricLoginManager

    /** The responsible-gaming icon of the account screen (observeRGIconsMap). */
    val accountIconUrlFlow = MutableStateFlow<String?>(null)


    init {
        viewModelScope.launch { observeSessionTimeValues() }
        biometricLoginManager.loadTokenFromDataStore()
        // Each observer runs in its own coroutine, so the order of these launches does not fix the
        // order in which they make progress.
        viewModelScope.launch { observeSessionStateCombinedWithBalances() }
        viewModelScope.launch { observeRGIconsMap() }
        viewModelScope.launch { observeAppLocale() }
    }

    fun emitEffect(accountEffect: AccountEffect) {
        // Launching lets non-suspending callers such as click handlers emit. The effect goes out
        // only when the coroutine runs.
        viewModelScope.launch { mutableEffect.emit(accountEffect) }
    }

    fun emitUIState(uiState: AccountUiState) {
        // StateFlow skips a value equal to the current one, so emitting an identical state
        // notifies no collector.
        viewModelScope.launch { mutableAccountScreenState.emit(uiState) }
    }

    fun onSportsbookBetaSwitchChange() {
        // A current mode of KAMBI means the switch goes to beta; the mode is read when this coroutine runs.
        viewModelScope.launch {
            val toBeta = sportsModeManager.getCurrentSportsMode() == SportsMode.KAMBI
            // Logging comes before the mode change, so the event is recorded even if
            // updateSportsMode then throws.
            logBetaSwitchToAnalytics(toBeta = toBeta)
            sportsModeManager.updateSportsMode(toBeta)
        }
    }

}
