/*
 * Runs the splash screen's startup decisions. On creation it marks the loading state as loading,
 * tagged with the current vertical's key. It then starts four long-running collectors and resets
 * the biometric login state. Each entry point launches an action object in viewModelScope and
 * passes the view model itself, so those actions read and write its public fields such as
 * mutableUiState and permissionState. checkOnboardingSteps chooses between starting vertical
 * navigation, waiting, pointing the UI at the info page, or handing the permission state to
 * onboarding. checkUsersAppVersion compares the installed version with a displayed one and can
 * raise a force-update dialog.
 */
package com.pritebex.ballysports.domain.viewModels

import fi.getLocaleSettings
import app.analytics.VerticalSwitchLoadingData
import androidx.lifecycle.viewModelScope
import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2
import com.pritebex.ballysports.debug.domain.repositories.VersionRepository
import com.pritebex.ballysports.domain.managers.loading.VerticalSwitchLoadingManager
import com.pritebex.ballysports.helpers.biometrics.BiometricLoginManager
import com.pritebex.ballysports.onboarding.domain.managers.OnboardingManager
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import com.pritebex.ballysports.presentation.dialog.whatsnew.WhatsNewManager
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import compliance.ComplianceConfigProvider
import app.state5.BannerEnabled
import com.pritebex.ballysports.configuration.ConfigurationManager
import com.pritebex.ballysports.helpers.util.SecurityUtils
import base.BaseViewModel
import dialogcontrol.DialogControllerApi
import app.dialog.ForceUpdate as ForceUpdateDialog
import app.dialog.Visible as VisibleDialog
import app.dialogs.DialogModelFactory as BallysDialogFactory
import fi.PritebexDialogFactory as DialogFactory
import infopage.InfoPageViewModel
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger2
import app.startup2.AppLaunchCoordinator as MaintenanceModeManagerImpl
import managers.LoadingManager
import managers.MaintenanceModeManager
import managers.SportsModeManager
import com.pritebex.ballysports.domain.managers.vertical.VerticalManager
import preferences.PreferenceKeys
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import app.navigation.NavigationAction.Idle as InfoPageDirectionGuide
import fi.getLocaleInfo
import permissions.PermissionsProvider

@OptIn(ExperimentalPermissionsApi::class)
class SplashScreenViewModel(
    val configurationManager: ConfigurationManager,
    private val maintenanceModeManager: MaintenanceModeManager,
    val securityUtils: SecurityUtils,
    val onboardingManager: OnboardingManager,
    val dialogController: DialogControllerApi,
    private val versionRepository: VersionRepository,
    val biometricLoginManager: BiometricLoginManager,
    val sessionManager: SessionManager,
    val onboardingLoginManager: InfoPageViewModel,
    val verticalManager: VerticalManager,
    jurisdictionHolder: JurisdictionHolder,
    private val whatsNewManager: WhatsNewManager,
    val complianceConfigurationProvider: ComplianceConfigProvider,
    val loadingManager: LoadingManager,
    private val permissionsProvider: PermissionsProvider,
    val sportsModeManager: SportsModeManager,
    pritebexDialogFactory: BallysDialogFactory
) : BaseViewModel() {

    /**
     * Stored under the fi.PritebexDialogFactory type, so the BallysDialogFactory passed in must be
     * assignable to it.
     */
    val pritebexDialogFactory: DialogFactory = pritebexDialogFactory

    /**
     * Public and mutable so the action objects can write to it; it starts at null until a step
     * sets a direction such as InfoPageDirectionGuide.
     */
    val mutableUiState = MutableStateFlow<Any?>(null)
    val uiState: StateFlow<Any?> = mutableUiState

    /**
     * The cast requires loadingManager to be a VerticalSwitchLoadingManager at runtime; any other
     * type fails here with a ClassCastException during construction.
     */
    val loadingState: StateFlow<VerticalSwitchLoadingData> = (loadingManager as VerticalSwitchLoadingManager).loadingState

    /**
     * The refresh-token listener's job is kept in a field so it can be reached after init, unlike
     * the other three collectors.
     */
    val refreshTokenJob: Job

    /**
     * The loading flag is set before any collector starts, so the UI shows loading while the
     * observers run.
     */
    init {

        (loadingManager as VerticalSwitchLoadingManager).updateLoadingState(loadingState.value.copy(
            isLoading = true,
            verticalName = loadingManager.verticalProvider.getData()?.key
        ))

        // Each of these launches suspends in its own coroutine, so the observers run side by side
        // and stop only when viewModelScope is cancelled.
        viewModelScope.launch { observeOnBoardingEvents() }

        viewModelScope.launch { observeLoginStatus() }

        viewModelScope.launch { observeLoginErrors() }

        refreshTokenJob = viewModelScope.launch { listenForDecryptedRefreshToken() }

        // Runs after the listeners are launched, on the same main-thread pass as construction.
        biometricLoginManager.resetState()
    }


    /**
     * Logged-in users skip every other check and go straight to navigation, which can itself still
     * be held back by a running VelveTec check.
     */
    suspend fun checkOnboardingSteps() {

        // User is logged in
        if (sessionManager.isLoggedIn()) {
            tryToStartVerticalNavigation()
            return
        }
        //User is NOT logged in
        val canNavigate = canProceedToHomeScreen()

        if (canNavigate) {
            tryToStartVerticalNavigation()
            return
        }

        // From here, each failed condition of canProceedToHomeScreen is handled in turn. A
        // VelveTec check in progress leaves the splash screen waiting.
        if ((dialogController as DialogController).isVelveTecInProgress()) return

        // A maintenance banner stops the flow with only a log entry, so the splash screen stays
        // where it is.
        if ((maintenanceModeManager as MaintenanceModeManagerImpl).configState.value is BannerEnabled) {
            Logger2.instance.log()
            return
        }

        // A non-null biometric token sends the UI toward the info page instead of the permission
        // step.
        if (biometricLoginManager.tokenState.value != null) {
            mutableUiState.value = InfoPageDirectionGuide
        } else {

            // permissionState is whatever was last assigned to the field; if nothing set it, null
            // is handed on.
            onboardingManager.handlePermissionState(permissionState)
        }
    }

    /**
     * An empty displayed version skips the check and never shows the dialog.
     */
    suspend fun checkUsersAppVersion(displayVersion: String) {
        if (displayVersion.isEmpty()) return

        // Both strings are split on dots. For installed 2.3 and displayed 2.3.1, the parts are
        // [2,3] and [2,3,1].
        val currentVersion = versionRepository.getVersion()

        val firstArray = mutableListOf<String>()
        firstArray.addAll(currentVersion.split("."))

        val secondArray = mutableListOf<String>()
        secondArray.addAll(displayVersion.split("."))

        // Pad the shorter version with zeros so both have the same number of parts
        val sizeOfFirstArray = firstArray.size
        val sizeOfSecondArray = secondArray.size
        // Continuing the example, [2,3] becomes [2,3,0], so every index in firstArray exists in
        // secondArray.
        if (sizeOfFirstArray != sizeOfSecondArray) {
            if (sizeOfFirstArray > sizeOfSecondArray) {
                for (i in sizeOfSecondArray until sizeOfFirstArray) {
                    secondArray.add("0")
                }
            } else {
                for (i in sizeOfFirstArray until sizeOfSecondArray) {
                    firstArray.add("0")
                }
            }
        }
        // The first differing part decides; a lower installed version gets the force-update dialog
        firstArray.forEachIndexed { index, value ->
            val current = firstArray[index].filter { it.isDigit() }.toInt()
            // Non-digit characters are dropped before parsing, so a part like 5b is read as 5.
            val displayed = secondArray[index].filter { it.isDigit() }.toInt()
            if (current == displayed)
                // Equal parts move on to the next index.
                return@forEachIndexed
            // Only a differing part reaches here. Because equality was ruled out above, this means
            // the installed part is lower: 0 against 1 in the example shows the dialog, while
            // installed 3.1 against 2.9 stops at 3 against 2 with no dialog.
            if (current <= displayed) {
                val controller = dialogController as DialogController
                val dialogFactory = controller.pritebexDialogFactory
                controller.dialogState.value =
                    VisibleDialog(
                        ForceUpdateDialog(
                            dialogFactory.getLocaleSettings()?.forceUpdateTitle,
                            dialogFactory.getLocaleSettings()?.forceUpdateBody,
                            dialogFactory.getLocaleInfo()?.updateNowLabel
                        )
                    )
            }
            // Because forEachIndexed is inline, this return leaves checkUsersAppVersion itself, so
            // only the first differing part is judged.
            return
        }

    }

    /**
     * Reads the onboarding flag from the data store, with false as the default, then checks the
     * same gates that checkOnboardingSteps tests one by one afterwards.
     */
    private suspend fun canProceedToHomeScreen(): Boolean {

        val hasSeenOnboarding = onboardingManager.dataStore.get(
            PreferenceKeys.onBoardingStatus,
            false
        )

        // Going straight to the home screen needs all four: onboarding done, no VelveTec check
        // running, no maintenance banner, and no biometric token. A missing preference counts as
        // onboarding not done.
        return (hasSeenOnboarding && !(dialogController as DialogController).isVelveTecInProgress() == true && (maintenanceModeManager as MaintenanceModeManagerImpl).configState.value !is BannerEnabled &&
                biometricLoginManager.tokenState.value == null)

    }

    /**
     * Returns at once; the rooted-device check runs later in viewModelScope with the given dialog
     * texts.
     */
    fun checkRootedDevice(title: String, body: String, buttonText: String) {
        viewModelScope.launch { checkRootedDeviceAsync(title, body, buttonText) }
    }

    fun observeConfigResults() {
        viewModelScope.launch { observeConfigResultsAsync() }
    }

    /**
     * The permission state is passed straight to the setup action, separately from the
     * permissionState field.
     */
    fun setupApp(permissionState: MultiplePermissionsState) {
        viewModelScope.launch { setupAppAsync(permissionState) }
    }

    /**
     * Because the VelveTec check happens before launching, a check that starts after this call
     * does not stop an action already launched.
     */
    fun tryToStartVerticalNavigation() {
        // No navigation starts while a VelveTec check is running.
        if ((dialogController as DialogController).isVelveTecInProgress()) return
        viewModelScope.launch { tryToStartVerticalNavigationAsync() }
    }

    /**
     * Each action receives this view model and works through its public members; run suspends for
     * as long as the action needs.
     */
    private suspend fun observeOnBoardingEvents() { ObserveOnBoardingEventsAction(this).run() }

    private suspend fun observeLoginStatus() { ObserveLoginStatusAction(this).run() }

    private suspend fun observeLoginErrors() { ObserveLoginErrorsAction(this).run() }

    private suspend fun listenForDecryptedRefreshToken() { ListenForDecryptedRefreshTokenAction(this).run() }

    private suspend fun checkRootedDeviceAsync(title: String, body: String, buttonText: String) { RootedDeviceCheckAction(this, title, body, buttonText).run() }

    private suspend fun observeConfigResultsAsync() { ObserveConfigResultsAction(this).run() }

    private suspend fun setupAppAsync(permissionState: MultiplePermissionsState) { SetupAppAction(this, permissionState).run() }

    private suspend fun tryToStartVerticalNavigationAsync() { TryToStartVerticalNavigationAction(this).run() }

    /**
     * Read by checkOnboardingSteps when it hands off to onboarding; it is null until some caller
     * assigns it.
     */
    var permissionState: MultiplePermissionsState? = null
}
