/*
 * Drives an ID-scan onboarding flow inside a host activity. The host calls attach with its
 * activity, sets stateManager, the container id and idCardHost, then calls start, which subscribes
 * the two observer objects to the state manager's status and scan progress. Each status change
 * lands in handleStatus, which adds the next screen to the container or, on success or error,
 * hands the result to idCardHost and clears PrefManager. Progress events land in
 * handleScanProgress, which logs analytics and updates the scanner's stepper view model. All of
 * this state lives in one singleton, so every caller in the process shares it.
 */
package com.ralvonex.onboardingsdk

import analytics.cashout.ClickIdPhotoLooksGoodEvent
import analytics.cashout.ClickIdPhotoRetakeEvent
import com.ralvonex.onboardingsdk.common.SdkLog as CommonUtils
import app.featureflags.LaunchDarklyFeatureFlags as AppUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.IdCardScanHost
import com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.IdCardScannerFragment
import com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.RegistrationWithIdCardViewModel
import com.ralvonex.onboardingsdk.modules.capture.AutoCameraFragment
import com.ralvonex.onboardingsdk.modules.scan.VerificationScreen
import com.ralvonex.onboardingsdk.modules.state.AppState2
import com.ralvonex.onboardingsdk.modules.state.Status
import com.ralvonex.onboardingsdk.modules.userInformation.UserInformationScreen
import registration.VerificationState
import preferences.PrefManager
import scanresult.ScanResultError
import scanresult.ScanResultSuccess
import storage.SdkPreferences

object ScanApp {
    /**
     * Set by attach and used both as the lifecycle owner for the observers and for its fragment
     * manager. It must be assigned before start, or before any showScreen with a non-null
     * container id, or the lateinit read throws.
     */
    lateinit var activity: AppCompatActivity
    var idCardHost: IdCardScanHost? = null

    /**
     * While this is null, showScreen does nothing, so no screen appears until the host sets it
     * directly or through fragmentContainerViewId.
     */
    var containerId: Int? = null

    /**
     * While this is null, start subscribes to nothing and the scanAgain and restart checks are
     * skipped.
     */
    var stateManager: AppState2? = null

    /**
     * Backing value for initialized; the two always read the same.
     */
    var restartFlag = false
    var isReady = false

    fun attachObserverToAppStatus() {
        // Both subscriptions use the activity as lifecycle owner, and null emissions are skipped.
        stateManager?.status?.observe(activity) { it?.let(ScanAppStatusObserver) }
        stateManager?.scanProgress?.observe(activity) { it?.let(ScanAppProgressObserver) }
    }

    fun handleStatus(status: Status) {
        when (status) {
            Status.ONBOARDING_INIT -> {
                // On init the camera is shown only for a requested rescan. A first run waits for
                // AUTO_CAPTURE_FLOW instead, so each path adds the camera once.
                if (stateManager?.scanAgain == true) {
                    delegateToAutoCameraScreen()
                }
            }
            Status.AUTO_CAPTURE_FLOW -> {
                // This is the inverse check: scanAgain false and a null state manager both pass
                // here.
                if (stateManager?.scanAgain != true) {
                    delegateToAutoCameraScreen()
                }
            }
            Status.VERIFICATION_FLOW -> {
                showScreen(VerificationScreen())
            }
            Status.SCAN_COMPLETE -> {
                CommonUtils.checkTagOfObject(this, "onScanComplete() called")

                // The remote flag defaults to false. Without a flag value the review screen is
                // skipped and success is recorded directly.
                if (AppUtils.getInstance()
                        .getBoolean2("pritebex-onboard-data-review", false)
                ) {
                    showScreen(UserInformationScreen())
                } else {
                    stateManager?.let { state ->
                        CommonUtils.checkTagOfObject(state, "whenOnboardingComplete() called")
                        // The preferences singleton is created here if it does not exist yet, so
                        // the write below has an instance to use.
                        if (SdkPreferences.instance == null) {
                            SdkPreferences.instance = SdkPreferences()
                        }
                        SdkPreferences.putBoolean("SCAN-SUCCESS", true)
                        // Only moves the flow to the success status; the ONBOARDING_SUCCESS branch
                        // is what reports the result to the host.
                        state.setStatus(Status.ONBOARDING_SUCCESS)
                    }
                }
            }
            Status.ONBOARDING_SUCCESS -> {
                val cardScanResult = stateManager?.scanResult
                // If the result or the host is null, nothing is sent to the host, but the
                // preferences are still cleared.
                if (cardScanResult != null) {
                    idCardHost?.handleScanResult(ScanResultSuccess(cardScanResult, null))
                }
                PrefManager.clearAll2()

            }
            Status.ONBOARDING_ERROR -> {
                val scanError = stateManager?.scanError
                // This mirrors the success branch: the error is sent only when present, and
                // clearing always runs.
                if (scanError != null)  {
                    idCardHost?.handleScanResult(ScanResultError(null, scanError))
                }
                PrefManager.clearAll2()
            }
            else -> CommonUtils.checkTagOfObjectStrict(this, "init: Unhandled case")
        }

    }

    /**
     * Adds the auto-capture camera screen, then handles a pending restart once. Clearing
     * restartedScanning at the end keeps the next call from resetting the stepper again.
     */
    private fun delegateToAutoCameraScreen() {
        CommonUtils.checkTagOfObject(AutoCameraFragment, "newInstance() called")
        CommonUtils.checkTagOfObject(
            AutoCameraFragment,
            "#################### Auto Camera Fragment Instance created#####################"
        )
        showScreen(AutoCameraFragment())
        stateManager?.let { state ->
            CommonUtils.checkTagOfObject(state, "isRestarted() called")
            CommonUtils.checkTagOfObject(state, "Returning restartedScanning: ${state.restartedScanning}")
            if (state.restartedScanning) {
                // A restarted scan resets the stepper and shows its current step again
                idCardHost?.let { host ->
                    val fragment = host.fragment
                    // The view model is ensured before it is read, as in handleScanProgress.
                    IdCardScannerFragment.ensureViewModel(fragment)
                    val hostViewModel = fragment.viewModel
                    val stepperController = hostViewModel.stepperController
                    stepperController.reset()
                    hostViewModel.emitUiState(stepperController.getCurrentStep())
                }
                state.restartedScanning = false
            }
        }
    }

    /**
     * Forwards the progress of the scan to the view model of the ID card scanner.
     */
    fun handleScanProgress(scanProgress: ScanProgress) {
        // Without a host there is nowhere to forward progress, so the event is dropped.
        val host = idCardHost ?: return

        scanProgress.toString()

        val fragment = host.fragment
        // Ensures the fragment's view model exists before it is read.
        IdCardScannerFragment.ensureViewModel(fragment)
        val hostViewModel = fragment.viewModel

        when (scanProgress) {
            ScanProgress.FRONT_RETAKE,
            ScanProgress.BACK_RETAKE -> hostViewModel.logFirebaseAnalyticsEvent(ClickIdPhotoRetakeEvent.INSTANCE)
            // The front side was accepted. If the current step is a VerificationState, a copy with
            // isFrontSide set to false is emitted. Any other step type emits nothing, but the
            // analytics event is still logged.
            ScanProgress.FRONT_LOOKS_GOOD -> {
                hostViewModel.logFirebaseAnalyticsEvent(ClickIdPhotoLooksGoodEvent.INSTANCE)
                (hostViewModel.stepperController.getCurrentStep() as? VerificationState)
                    ?.copy(isFrontSide = false)
                    ?.let { hostViewModel.emitUiState(it) }
            }

            // Same as the front case, except the copy sets isBackSide to true.
            ScanProgress.BACK_LOOKS_GOOD -> {
                hostViewModel.logFirebaseAnalyticsEvent(ClickIdPhotoLooksGoodEvent.INSTANCE)
                (hostViewModel.stepperController.getCurrentStep() as? VerificationState)
                    ?.copy(isBackSide = true)
                    ?.let { hostViewModel.emitUiState(it) }
            }

            // Cancel and scan-again take no action here.
            ScanProgress.CANCEL -> {
            }

            ScanProgress.SCAN_AGAIN -> {
            }
        }

    }

    /**
     * Uses add, not replace, so each new screen stacks over the earlier ones in the container.
     * commit schedules the transaction rather than running it immediately.
     */
    fun showScreen(fragment: Fragment) {
        CommonUtils.checkTagOfObject(this, "showScreen() called with: fragment = $fragment")

        containerId?.let { containerId ->
            activity
                .supportFragmentManager
                .beginTransaction()
                .add(containerId, fragment, null)
                .commit()
        }
    }

    /**
     * PrefManager is initialized only while its preferences are null, so repeated calls keep the
     * first setup. Any Throwable is printed and swallowed.
     */
    fun initWithContext(context: AppCompatActivity) {
        try {
            CommonUtils.checkTagOfObject(this, "initWithContext() called with: context = $context")
            if (PrefManager.preferences == null) {
                PrefManager.initialize2(context)
            }
        } catch (error: Throwable) {
            error.printStackTrace()
        }
    }

    /**
     * Set once the host finished setting the flow up (state manager, engine): the flag the SDK's screens read as
     * restartFlag (nothing else sets it, and they draw nothing while it is off).
     */
    var initialized: Boolean
        get() = restartFlag
        set(value) {
            restartFlag = value
        }

    /** Whether the scan view was shown before; the state manager is told on each show. */
    var scanViewShown = false

    /** The host's container for the SDK screens: containerId under the name the host sets. */
    var fragmentContainerViewId: Int?
        get() = containerId
        set(value) {
            containerId = value
        }

    /** Binds the flow to the host activity: its preferences are set up and it hosts the screens. */
    fun attach(activity: AppCompatActivity) {
        // initWithContext swallows its own failures, so the activity is always stored afterwards.
        initWithContext(activity)
        this.activity = activity
    }

    /** Starts following the state manager's status and scan progress. */
    fun start() {
        // stateManager must be set beforehand. If it is still null nothing is observed, and a
        // later assignment is not picked up unless start is called again.
        attachObserverToAppStatus()
    }

    fun logDebug(message: String) {
        // Logs through the SDK logger, tagged with this object.
        CommonUtils.checkTagOfObject(this, message)
    }
}
