/*
 * Runs the SDK's registration flow inside one activity that hosts a navigation graph and keeps it
 * in step with the shared `appState`. State changes arrive through LiveData, go to `bindState`,
 * and become `navigateAction` calls on the `NavController`. Each arrival at a destination comes
 * back through `onFragmentChanged`, which sets the matching "ON_…" state, moves the stepper and
 * arranges the header buttons. The same observers show the HTTP, duplicate-account, no-internet
 * and promotion dialogs. The flow ends through `finishCurrentActivity`, usually followed by a
 * `BOElevate.sendResponseToParent` status. `onCreate` must have inflated `binding` and set
 * `navController` before `setupUI` runs in `onStart`.
 */
package com.ralvonex.elevatesdk.main

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.BOElevate
import com.ralvonex.elevatesdk.ElevateErrorDialogType
import com.ralvonex.elevatesdk.HttpDialog
import com.ralvonex.elevatesdk.HttpDialogCallBack
import com.ralvonex.elevatesdk.InternetConnectivityDialog
import com.ralvonex.elevatesdk.InternetConnectivityDialogCallBack
import com.ralvonex.elevatesdk.LoginDialog
import com.ralvonex.elevatesdk.LoginDialogCallBack
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.appState.state.State
import com.ralvonex.elevatesdk.appState.state.isLiveChatScreen
import com.ralvonex.elevatesdk.appState.state.isMobileScreen
import com.ralvonex.elevatesdk.appState.state.isOTPScreen
import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.logw
import com.ralvonex.elevatesdk.common.onClick
import com.ralvonex.elevatesdk.common.visible
import com.ralvonex.elevatesdk.common.visibleOnlyIf
import com.ralvonex.elevatesdk.common.watchLiveData
import com.ralvonex.elevatesdk.common.managers.preference.value
import com.ralvonex.elevatesdk.config.boUiConfig
import com.ralvonex.elevatesdk.config.elevateButtonLoginTextColor
import com.ralvonex.elevatesdk.config.elevateLoginBtnBackground
import com.ralvonex.elevatesdk.config.elevateLoginBtnTextFont
import com.ralvonex.elevatesdk.config.elevateLoginButtonFontSize
import com.ralvonex.elevatesdk.config.elevateSecondaryBackground
import com.ralvonex.elevatesdk.customviews.PromotionDialog
import com.ralvonex.elevatesdk.customviews.stepperview.StepperView
import com.ralvonex.elevatesdk.databinding.ActivityElevateMainBinding
import com.ralvonex.elevatesdk.internal.ElevateBaseActivity
import com.ralvonex.elevatesdk.managers.config.ConfigManager
import com.ralvonex.elevatesdk.network.HttpTopBttnFlow
import com.ralvonex.elevatesdk.observers.BOElevateStatus
import com.ralvonex.elevatesdk.screens.livechatstart.LiveChatFlow
import com.ralvonex.elevatesdk.screens.scan.ScanFlow
import com.ralvonex.elevatesdk.screens.setFontAndSize
import com.ralvonex.elevatesdk.screens.setPrimaryBackground
import com.ralvonex.elevatesdk.screens.webview.WebViewActivity
import com.bumptech.glide.Glide
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class ElevateActivity : ElevateBaseActivity() {
    /**
     * Filled only in `onCreate` after the initialization check; the `binding` getter throws
     * IllegalArgumentException through `requireNotNull` if it is read while this is still null,
     * for example after the early `finish()` branch.
     */
    private var _binding: ActivityElevateMainBinding? = null
    private val binding get() = requireNotNull(_binding)

    /**
     * Assigned in `onCreate` from the NavHostFragment; `navigateAction` and the destination
     * listener rely on it, so no state may be bound before `onCreate` has run.
     */
    private lateinit var navController: NavController

    /**
     * Kept so that `showNoInternetDialog` can dismiss an earlier instance before showing a new
     * one, and so that `dismissNoInternetDialog` can reach it from the dialog's buttons.
     */
    private var noInternetDialog: InternetConnectivityDialog? = null
    /**
     * Holds only dialogs opened through `showHttpDialog`; the back-confirmation and exit dialogs
     * are created without being stored here, so `dismissHTTPDialog` never touches them.
     */
    private var httpDialog: HttpDialog? = null
    /**
     * The running toast coroutine, kept so that a new toast can cancel the pending hide of the
     * previous one.
     */
    private var toastJob: Job? = null

    companion object {
        /**
         * Default toast display time in milliseconds used by `showToastView`: 2000 means the toast
         * stays visible for two seconds.
         */
        const val DELAY_TIME = 2000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val boe = BOElevate
        // When the SDK was not initialized, the activity clears config and user input and closes
        // before inflating any layout; the `return` keeps everything below from touching the
        // still-null binding.
        if(!boe.isInitialized) {
            ConfigManager.setNullToConfig()
            boe.resetUserInput()
            finish()
            return
        }
        // Lets the layout draw behind the system bars instead of being inset by the window.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        _binding = ActivityElevateMainBinding.inflate(layoutInflater)
        val view = this@ElevateActivity.binding.root
        setContentView(view)

        // Styling needs the inflated binding, so it must come after `setContentView`; the login
        // button is then shown with its configured background, font and color.
        Style().applyStyle()
        // Starts the header in its first-screen form, with the login text visible and the back
        // arrow hidden, before any destination has been reached.
        showLoginButton()

        // Get the NavHostFragment
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        // Every destination change runs through `onFragmentChanged`, which is the only place here
        // that sets the "ON_…" screen states and the header visibility per screen.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            onFragmentChanged(controller, destination, arguments)
        }
        
        // Check if Post Recovery flow is enabled
        if (boe.isPostRecoveryFlow()) {
            // Hide header components
            disableHeaderItem(View.GONE, View.GONE)
            // Set secondary background
            setBackgroundImage(elevateSecondaryBackground)
        }
    }

    override fun onStart() {
        super.onStart()
        // Click listeners and LiveData observers are set here rather than in `onCreate`, so they
        // are registered each time the activity reaches the started state.
        setupUI()
        // The extra may be missing, in which case null is passed on to `appState` unchanged.
        val pamUserId = intent.getStringExtra("pamUserId")
        appState.setPamUserId(pamUserId)
    }

    override fun onBackButtonPressed() {
        // The system back action follows the same rules as the on-screen back arrow, including the
        // "back not allowed" check and the exit and upload confirmations.
        performBack()
    }

    /**
     * Takes a drawable resource id and replaces the whole root layout background; it is used for
     * the secondary background in post-recovery and on the document capture screen.
     */
    fun setBackgroundImage(@DrawableRes backgroundImage: Int) {
        binding.elevateMainLayout.setBackgroundResource(backgroundImage)
    }

    // Shows the responsible gaming logo from config, or a bundled image chosen by country
    internal fun setResponsibleGamingView() {
        // The preference value is read as text; only a case-insensitive "true" counts, so a
        // missing or other value hides the logo and skips the loading below.
        binding.elevateResponsibleGaming.visibleOnlyIf {
            "pref_man_is_responsible_gaming".value().toBoolean()
        }
        if ("pref_man_is_responsible_gaming".value().toBoolean()) {
            // Order of choice: a non-empty config URL is loaded through Glide; otherwise a country
            // code of exactly "CAN" picks the bundled Canadian icon; any other code picks the
            // default bundled image.
            val responsibleGamingLogoUrl = ConfigManager.config?.responsibleGamingLogoUrl
            if (!responsibleGamingLogoUrl.isNullOrEmpty()) {
                Glide.with(this)
                    .load(ConfigManager.config?.responsibleGamingLogoUrl)
                    .into(binding.elevateResponsibleGaming)
            } else if (appState.configCountryCode == "CAN") {
                binding.elevateResponsibleGaming.setImageResource(R.drawable.igaming_icon_ca)
            } else {
                binding.elevateResponsibleGaming.setImageResource(R.drawable.elevate_responsible_gaming_img)
            }
        }
    }

    /**
     * Each argument is a `View` visibility constant for one header item. With the defaults,
     * `disableHeaderItem(View.GONE)` hides the back arrow, keeps the close button visible and
     * hides the stepper; `disableHeaderItem(View.GONE, View.GONE)` hides all three.
     */
    fun disableHeaderItem(
        isIvBackVisible: Int, closeBtnVisibility: Int = View.VISIBLE, stepperViewVisible: Int = View.GONE
    ) {
        binding.elevateStepperView.setVisibility(stepperViewVisible)
        binding.ivBack.setVisibility(isIvBackVisible)
        binding.elevateRightHeader.setVisibility(closeBtnVisibility)
    }

    /**
     * Makes the stepper, close button and back arrow visible together; the back arrow may be
     * hidden again right after by `setupManualRegistrationBackButton` once the destination is
     * reached.
     */
    private fun enableHeaderView() {
        binding.elevateStepperView.visible()
        binding.elevateRightHeader.visible()
        binding.ivBack.visible()
    }

    // Enable or disabling Loader UI
    fun enableLoader(
        progressBar: Boolean = true,
        overlay: Boolean = false,
        rootView: Boolean,
        progressBarText: Boolean = false
    ) {
        log("enableLoader() called with: progressBar = $progressBar, overlay = $overlay, rootView = $rootView")
        binding.elevateLoader.apply {
            root.visibleOnlyIf { rootView }
            elevateLoaderProgressbar.visibleOnlyIf { progressBar }
            elevateLoaderOverlay.visibleOnlyIf { overlay }
            if (progressBarText) {
                elevateLoaderOverlay.setBackgroundColor(Color.BLACK)
                elevateLoaderOverlay.alpha = 0.7f
            } else {
                elevateLoaderOverlay.setBackgroundColor(Color.WHITE)
                elevateLoaderOverlay.alpha = 0.25f
            }
            elevateLoaderText.visibleOnlyIf { progressBarText }
        }
    }

    /**
     * The order matters here. The exit data is read first, the config is cleared and the activity
     * finishes, and only then does the parent receive USER_CANCELLED with that data. Analytics
     * reports the scan flow name while a manual SSN or address front scan is being captured, and
     * the current state name in every other case.
     */
    private fun exitSDK() {
        // Captured before `finishCurrentActivity`, which calls `BOElevate.resetUserInput` ahead of
        // the response being sent.
        val extraData = dataToSendOnExit
        ConfigManager.setNullToConfig()
        finishCurrentActivity()
        BOElevate.sendResponseToParent(BOElevateStatus.USER_CANCELLED, extraData)
        if (appState.currState == State.CAPTURING_FRONT_SCAN && (appState.scanFlow.value == ScanFlow.MANUAL_KYC_SCAN_SSN || appState.scanFlow.value == ScanFlow.MANUAL_KYC_SCAN_ADDRESS)) {
            BOAnalyticsManager.sdkExit(appState.scanFlow.value.toString(), appState.getKycRequestFrom())
        } else {
            BOAnalyticsManager.sdkExit(appState.currState.toString(), appState.getKycRequestFrom())
        }
    }

    /**
     * Parses the stored raw-data preference and returns its "data" object. The result is null when
     * the preference is absent or "data" is not a JSON object; org.json throws JSONException if
     * the stored text is not valid JSON.
     */
    private val dataToSendOnExit: JSONObject?
        get() {
            "pref_man_raw_data".value()?.let { jsonString ->
                return JSONObject(jsonString).optJSONObject("data")
            }
            return null
        }

    private fun hideBackButton() {
        binding.ivBack.setVisibility(View.GONE)
    }

    /**
     * Every screen change goes through here, so the loader is hidden first; the id may be an
     * action or a destination id, both of which `NavController.navigate` accepts, and no arguments
     * or options are passed.
     */
    private fun navigateAction(actionId: Int) {
        log("navigateAction() called with: actionId = $actionId")
        enableLoader(rootView = false)
        navController.navigate(actionId, null, null)
    }

    // On complete of the SDK flow
    private fun onComplete() {
        finishCurrentActivity()
    }

    /**
     * Callback function for navigation destination changes.
     * This function logs the navigation event and updates the UI state based on the destination ID.
     *
     * @param controller The NavController managing the navigation stack.
     * @param destination The NavDestination that has become the current destination.
     * @param arguments Optional arguments passed to the destination.
     */
    private fun onFragmentChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        // Each known destination sets its "ON_…" state and stepper position. For example, reaching
        // the OTP screen gives ON_OTP_SCREEN, the back arrow and the MOBILE step at 50. On the
        // review screen a RE_SCAN flow shows DRIVER_LICENCE at 66, and any other flow shows
        // PERSONAL at 50. Destinations not listed, such as the scan or live chat screens, leave
        // the state unchanged.
        log("onFragmentChanged() called with: controller = $controller, destination = $destination, arguments = $arguments")
        // Update the app state and UI based on the current destination
        when (destination.id) {
            R.id.elevate_mobile_number_fragment -> {
                appState.setState(State.ON_MOBILE_NUMBER_SCREEN)
                showLoginButton()
                updateStepperView(StepperView.StepperViewStep.MOBILE, 0)
            }

            R.id.elevate_otp_fragment -> {
                appState.setState(State.ON_OTP_SCREEN)
                showBackButton()
                updateStepperView(StepperView.StepperViewStep.MOBILE, 50)
            }

            R.id.elevate_name_fragment -> {
                appState.setState(State.ON_NAME_SCREEN)
                updateStepperView(StepperView.StepperViewStep.PERSONAL, 0)
            }

            R.id.elevate_dob_fragment -> {
                appState.setState(State.ON_DOB_SCREEN)
                updateStepperView(StepperView.StepperViewStep.PERSONAL, 25)
            }

            R.id.elevate_decide_address_fragment -> {
                appState.setState(State.ON_DECIDE_ADDRESS_SCREEN)
                updateStepperView(StepperView.StepperViewStep.PERSONAL, 50)
            }

            R.id.elevate_manual_address_fragment -> {
                appState.setState(State.ON_MANUAL_ADDRESS_SCREEN)
                updateStepperView(StepperView.StepperViewStep.PERSONAL, 50)
            }

            R.id.elevate_user_review_fragment -> {
                appState.setState(State.ON_REVIEW_INFORMATION_SCREEN)
                if (appState.scanFlow.value == ScanFlow.RE_SCAN) {
                    updateStepperView(StepperView.StepperViewStep.DRIVER_LICENCE, 66)
                } else {
                    updateStepperView(StepperView.StepperViewStep.PERSONAL, 50)
                }
            }

            R.id.elevate_ssn_fragment -> {
                appState.setState(State.ON_SSN_SCREEN)
                updateStepperView(StepperView.StepperViewStep.PERSONAL, 75)
            }

            R.id.elevate_account_detail_fragment -> {
                appState.setState(State.ON_ACCOUNT_DETAIL_SCREEN)
                updateStepperView(StepperView.StepperViewStep.ACCOUNT, 0)
            }

            R.id.elevate_employment_detail_fragment -> {
                appState.setState(State.ON_EMPLOYMENT_DETAILS_SCREEN)
                updateStepperView(StepperView.StepperViewStep.PERSONAL, 75)
            }

            R.id.elevate_contact_preference_fragment -> {
                appState.setState(State.ON_CONTACT_PREFERENCE_SCREEN)
                updateStepperView(StepperView.StepperViewStep.ACCOUNT, 50)
            }

            R.id.elevate_terms_and_conditions_fragment -> {
                appState.setState(State.ON_TERMS_AND_CONDITIONS_SCREEN)
                updateStepperView(StepperView.StepperViewStep.T_AND_C, 0)
            }

            R.id.elevate_kyc_start_fragment -> {
                appState.setState(State.ON_KYC_START_SCREEN)
                updateStepperView(StepperView.StepperViewStep.ADDITIONAL_DETAILS, 0)
            }

            R.id.elevate_kyc_capture_document_fragment -> {
                updateStepperView(StepperView.StepperViewStep.ADDITIONAL_DETAILS, 0)
                setBackgroundImage(elevateSecondaryBackground)
                appState.setState(State.ON_KYC_CAPTURE_DOCUMENT_SCREEN)
            }

            R.id.elevate_address_scan_fragment -> {
                // no state set: the scan screen starts from the request state (REQUEST_MANUAL_KYC_*_SCAN) that opened it
            }

            R.id.elevate_front_back_upload_fragment -> {
                appState.setState(State.ON_DL_SIDE_SELECTION_SCREEN)
            }

            R.id.elevate_pa_scan_dl_fragment -> {
                // no state set: the scan screen starts from the request state (REQUEST_MANUAL_KYC_*_SCAN) that opened it
            }

            R.id.elevate_scan_ssn_fragment -> {
                // no state set: the scan screen starts from the request state (REQUEST_MANUAL_KYC_*_SCAN) that opened it
            }

            R.id.elevate_kba_questions_fragment -> {
                appState.setState(State.ON_KBA_QUESTIONS_SCREEN)
                updateStepperView(StepperView.StepperViewStep.MORE_INFORMATION, 0)
            }

            R.id.elevate_transition_fragment -> {
                appState.setState(State.ON_RECOVERY_TRANSITION_SCREEN)
            }
        }
        // Runs after the `when`, so its header visibility wins over anything a branch set;
        // unlisted destinations still pass through it and get the back arrow.
        setupBackButton(destination.id)
    }

    /**
     * Cancel of the no-internet dialog on the mobile number screen: goes back as the back
     * button does (to the scan screen before it, or the exit prompt on the first screen).
     */
    fun returnBackScanAgainScreen() = performBack()

    /**
     * Checked in order. Nothing happens when `appState` forbids back. The first screen opens the
     * exit prompt. On the licence upload screen, a confirmation is shown only when either side is
     * already uploaded. Every other case steps back in `appState`, whose new state then drives
     * navigation through `bindState`.
     */
    private fun performBack() {
        log("performBack() called")
        if (!appState.isBackAllowed()) {
            logw("performBack: back is not allowed")
            return
        }
        if (appState.isFirstScreen()) {
            showExitPopUp()
        } else if (appState.isUploadDLScreen()) {
            if (appState.isDlEitherSideUploaded()) showAlertDialogOnBackClick()
            else {
                appState.backToPreviousScreen()
            }
        } else {
            appState.backToPreviousScreen()
        }
    }

    /**
     * Thin pass-through to `BOElevate`; callers in this class call `finishCurrentActivity` first
     * and then send the status.
     */
    fun sendResponseToParent(
        state: BOElevateStatus,
        result: JSONObject? = null
    ) {
        BOElevate.sendResponseToParent(state, result)
    }

    /**
     * Header buttons per destination are decided only by the manual-registration rules below.
     */
    private fun setupBackButton(id: Int) {
        setupManualRegistrationBackButton(id)
    }

    /**
     * The mobile screen shows the login text instead of the back arrow. KYC start hides only the
     * arrow. The transition screen hides the arrow, close button and stepper. Document capture
     * hides the arrow but shows the close button and stepper. Any other destination shows the
     * arrow and hides the login text.
     */
    private fun setupManualRegistrationBackButton(id: Int) {
        when (id) {
            R.id.elevate_mobile_number_fragment -> showLoginButton()
            R.id.elevate_kyc_start_fragment -> hideBackButton()
            R.id.elevate_transition_fragment -> disableHeaderItem(View.GONE, View.GONE)
            R.id.elevate_kyc_capture_document_fragment -> {
                disableHeaderItem(View.GONE, stepperViewVisible = View.VISIBLE)
            }

            else -> showBackButton()
        }
    }

    // UI setup
    private fun setupUI() {
        log("setupUI() called")
        // Opens the web page only when a responsible-gaming URL preference is stored; with no
        // value the tap does nothing.
        binding.elevateResponsibleGaming.onClick {
            "pref_man_responsible_gaming".value()?.let { elevateResponsibleGaming ->
                WebViewActivity.startActivity(
                    this@ElevateActivity, elevateResponsibleGaming, getString(R.string.elevate_responsible_gaming)
                )
            }
        }
        binding.ivCross.onClick {
            showExitPopUp()
        }
        binding.ivBack.onClick {
            performBack()
        }
        binding.elevateLoginTv.onClick {
            loginButtonClicked()
        }

        // SDK Loader UI click, to block clicks on Views beneath
        binding.apply {
            // The loader's root takes taps itself, so while it is visible the screens beneath
            // cannot be used; the handler only logs.
            elevateLoader.root.onClick {
                logw("Loader UI is clicked, blocking click on views beneath")
            }
        }

        // This observer is the link from `appState` to navigation: each emitted state is turned
        // into a screen change or a finish by `bindState`.
        watchLiveData(appState.state) {
            bindState(it)
        }

        watchLiveData(appState.finishActivity) {
            finishCurrentActivity()
        }

        // A null promotion message is shown as empty text. The dialog's callback reports a
        // "SuccessPromo" outcome, then reads the stored raw data, finishes and sends SUCCESS with
        // that data's "data" object.
        watchLiveData(appState.getShowPromotionPopUp()) { promotion ->
            val promotionDialog = PromotionDialog(this, promotion.message ?: "") {
                BOAnalyticsManager.registrationOutcome(
                    "SuccessPromo",
                    promotion.memberId,
                    promotion.kycStatus,
                    appState.isAutoScanJourney(),
                    promotion.enhancedKycStatus,
                    appState.boState
                )
                val data = "pref_man_raw_data".value()
                val dataObject = JSONObject(data!!)
                val extraData = dataObject.optJSONObject("data")
                finishCurrentActivity()
                sendResponseToParent(BOElevateStatus.SUCCESS, extraData)
            }
            promotionDialog.show()
        }

        // Null emissions are ignored. Each dialog button first dismisses its own dialog and then
        // tells `appState` either to retry the failed call or to handle the cancel. A
        // duplicate-account error ends the flow with LOGIN_CLICKED or FORGOT_PASSWORD_CLICKED. Any
        // other dialog type shows nothing.
        watchLiveData(appState.elevateErrorDialog) { dialogData ->
            if(dialogData == null) return@watchLiveData
            when(dialogData.errorDialogType) {
                ElevateErrorDialogType.HTTP_ERROR -> {
                    val httpDialogData = dialogData.httpDialogData
                    if(httpDialogData != null) {
                        // Uses the texts carried in the error data; the branch below falls back to
                        // the generic defaults of `showHttpDialog` when no data is attached.
                        showHttpDialog(
                            topButtonText = httpDialogData.topButtonText,
                            bottomButtonText = httpDialogData.bottomButtonText,
                            titleText = httpDialogData.titleText,
                            subTitleText = httpDialogData.subTitleText,
                            onTopButtonClick = {
                                dismissHTTPDialog()
                                appState.apiRetryBtnClicked()
                            },
                            onBottomButtonClick = {
                                dismissHTTPDialog()
                                appState.onDialogCancelClick()
                            }
                        )
                    } else {
                        // fallback in case data is not present
                        showHttpDialog(
                            onTopButtonClick = {
                                dismissHTTPDialog()
                                appState.apiRetryBtnClicked()
                            },
                            onBottomButtonClick = {
                                dismissHTTPDialog()
                                appState.onDialogCancelClick()
                            }
                        )
                    }
                }
                ElevateErrorDialogType.REGISTER_USER_DUPLICATE_ACCOUNT_ERROR -> {
                    showLoginDialog(onLoginButtonClick = {
                        finishCurrentActivity()
                        sendResponseToParent(BOElevateStatus.LOGIN_CLICKED)
                    }, onForgotPasswordButtonClick = {
                        finishCurrentActivity()
                        sendResponseToParent(BOElevateStatus.FORGOT_PASSWORD_CLICKED)
                    })
                }
                ElevateErrorDialogType.NO_INTERNET_ERROR -> {
                    showNoInternetDialog(onRetryButtonClick = {
                        dismissNoInternetDialog()
                        appState.apiRetryBtnClicked()
                    }, onCancelClick = {
                        dismissNoInternetDialog()
                        appState.onDialogCancelClick()
                    })
                }
                else -> Unit
            }
        }
    }

    private fun showAccountDetailFragment() {
        log("showAccountDetailFragment() called")
        navigateAction(R.id.elevate_action_account_detail_fragment)
    }

    /**
     * Used only when leaving the licence upload screen after a side was uploaded. "Go back" steps
     * back in `appState`, and the other button has no action here beyond a log line; the dialog is
     * not stored in `httpDialog`.
     */
    private fun showAlertDialogOnBackClick() {
        val callback = object : HttpDialogCallBack {
            override fun bottomButtonClick() {
                log("Not used")
            }

            override fun topButtonClick() {
                appState.backToPreviousScreen()
            }
        }
        val title = getString(R.string.elevate_are_you_sure_you_want_to_go_back)
        val description =
            getString(R.string.elevate_returning_to_the_previous_screen_you_will_lose_any_uploads_you_have_made)
        val positiveBttn = getString(R.string.elevate_go_back)
        val negtiveBttn = getString(R.string.elevate_cancel)
        HttpDialog(
            this,
            callback,
            positiveBttn,
            negtiveBttn,
            title,
            description,
            HttpTopBttnFlow.KYC
        ).show()
    }

    /**
     * The back arrow and the login text share the header's left side, so showing one hides the
     * other; `showLoginButton` does the reverse.
     */
    private fun showBackButton() {
        binding.ivBack.setVisibility(View.VISIBLE)
        binding.elevateLoginTv.setVisibility(View.GONE)
    }

    private fun showContactPreferenceFragment() {
        log("showEmploymentDetailFragment() called")
        navigateAction(R.id.elevate_action_contact_preference_fragment)
    }

    private fun showDobScreen() {
        log("showDobScreen() called")
        navigateAction(R.id.elevate_action_dob_fragment)
    }

    private fun showEmploymentDetailFragment() {
        log("showEmploymentDetailFragment() called")
        navigateAction(R.id.elevate_action_employment_detail_fragment)
    }

    /**
     * A "Yes" runs `exitSDK`, which sends USER_CANCELLED to the parent, while "No" only logs; the
     * EXIT flow value is passed on to the dialog.
     */
    private fun showExitDialog() {
        val callback = object : HttpDialogCallBack {
            override fun bottomButtonClick() {
                log("Not used")
            }

            override fun topButtonClick() {
                exitSDK()
            }
        }
        val title = getString(R.string.elevate_sdk_close_attention)
        val description = getString(R.string.elevate_sdk_close_pop_up_text)
        val positiveBtnText = getString(R.string.elevate_yes)
        val negativeBtnText = getString(R.string.elevate_no)
        HttpDialog(
            this,
            callback,
            positiveBtnText,
            negativeBtnText,
            title,
            description,
            HttpTopBttnFlow.EXIT
        ).show()
    }

    /**
     * On the mobile and OTP screens, and on live chat reached from registration, the SDK closes at
     * once without asking; every other screen asks for confirmation first.
     */
    private fun showExitPopUp() {
        when {
            appState.currState.isMobileScreen -> {
                exitSDK()
            }

            appState.currState.isOTPScreen -> {
                exitSDK()
            }

            appState.currState.isLiveChatScreen && appState.liveChatFlow.value == LiveChatFlow.REGISTER_LIVE_CHAT -> {
                exitSDK()
            }

            else -> {
                showExitDialog()
            }
        }
    }

    private fun showKbaQuestionsFragment() {
        log("showKbaQuestionsFragment() called")
        navigateAction(R.id.elevate_action_kba_questions_fragment)
    }

    private fun showKycCaptureDocumentFragment() {
        log("showKycCaptureDocumentFragment() called")
        // Passes the destination id rather than an action id; `navigate` accepts either, and this
        // id is the same one `onFragmentChanged` matches.
        navigateAction(R.id.elevate_kyc_capture_document_fragment)
    }

    private fun showKycDlFrontBackUploadDocumentFragment() {
        log("showKycCaptureDocumentFragment() called")
        navigateAction(R.id.elevate_action_elevate_front_back_upload_fragment)
    }

    private fun showKycStartFragment() {
        log("showTermsAndConditionsFragment() called")
        navigateAction(R.id.elevate_action_kyc_start_fragment)
    }

    /**
     * Shows the live chat fragment using the Navigation Controller.
     */
    private fun showLiveChatFragment() {
        log("showLiveChatStartFragment() called")
        navigateAction(R.id.elevate_action_live_chat_start_fragment)
    }

    /**
     * The opposite of `showBackButton`: hides the back arrow and shows the login text, as on the
     * first screen.
     */
    private fun showLoginButton() {
        binding.ivBack.setVisibility(View.GONE)
        binding.elevateLoginTv.setVisibility(View.VISIBLE)
    }

    private fun showManualAddressScreen() {
        log("showAddressScreen() called")
        // Navigates by destination id, as the KYC capture screen does.
        navigateAction(R.id.elevate_manual_address_fragment)
    }

    private fun showMobileFragment() {
        log("showMobileFragment() called")
        navigateAction(R.id.elevate_action_mobile_number_fragment)
    }

    private fun showNameScreen() {
        log("showNameScreen() called")
        navigateAction(R.id.elevate_action_name_fragment)
    }

    private fun showOtpFragment() {
        log("showOtpFragment() called")
        navigateAction(R.id.elevate_action_otp_fragment)
    }

    private fun showReviewInformationFragment() {
        log("showMobileFragment() called")
        navigateAction(R.id.elevate_action_user_review_fragment)
    }

    private fun showSSNScreen() {
        log("showAddressScreen() called")
        navigateAction(R.id.elevate_action_ssn_fragment)
    }

    private fun showTermsAndConditionsFragment() {
        log("showTermsAndConditionsFragment() called")
        navigateAction(R.id.elevate_action_terms_and_conditions_fragment)
    }

    private fun showTransitionFragment() {
        log("showLoginFragment() called")
        // The KYC flow flag is set in `appState` before navigating to the transition screen, where
        // the header items are then all hidden.
        appState.setKycFlow(true)
        navigateAction(R.id.elevate_action_transition_fragment)
    }

    /**
     * Dismisses the HTTP dialog tracked by this activity and forgets it; when none is open the
     * call does nothing.
     */
    fun dismissHTTPDialog() {
        httpDialog?.dismiss()
        httpDialog = null
    }

    /**
     * Same pattern for the no-internet dialog, which both of its callbacks in `setupUI` call
     * before acting.
     */
    fun dismissNoInternetDialog() {
        noInternetDialog?.dismiss()
        noInternetDialog = null
    }

    /**
     * The user input is reset before the activity closes, and every exit path here goes through
     * this method. The transition override comes right after `finish()`, so the configured exit
     * animation plays with a no-motion enter animation. Android 14 and newer use the
     * `ElevateCompat` route, and older versions use `overridePendingTransition`. With no animation
     * configured, the system default is used.
     */
    fun finishCurrentActivity() {
        log("finishCurrentActivity() called")
        BOElevate.resetUserInput()
        finish()
        boUiConfig.boLaunchActivityAnimation?.let { animation ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ElevateCompat.overrideActivityTransition(
                        this,
                        R.anim.elevate_anim_nothing,
                        animation.exitTransition
                    )
                } else {
                    overridePendingTransition(
                        R.anim.elevate_anim_nothing,
                        animation.exitTransition
                    )
                }
            }
    }

    /**
     * Handles the login button click event.
     *
     * This function is called when the user clicks the login button. It clears the current
     * configuration, closes the registration activity, and sends a response to the parent
     * activity indicating that the login button was clicked.
     */
    internal fun loginButtonClicked() {
        ConfigManager.setNullToConfig()
        finishCurrentActivity()
        sendResponseToParent(
            state = BOElevateStatus.LOGIN_CLICKED
        )
    }

    /**
     * Every state handled here ends in a navigation or a finish. INITIAL asks `appState` to
     * advance, whose next state comes back through this method. The four regular scan requests
     * share one scan destination, and the two manual licence scans share another. KYC start,
     * document capture and KBA first restore all header items before navigating. States not listed
     * are only logged.
     */
    private fun bindState(state: State) {
        log("bindState() called with: state = $state")
        when (state) {
            State.INITIAL -> {
                appState.proceedToNextScreen()
            }

            State.SHOW_TRANSITION_SCREEN -> {
                showTransitionFragment()
            }

            State.SHOW_MOBILE_NUMBER_SCREEN -> {
                showMobileFragment()
            }

            State.SHOW_OTP_SCREEN -> {
                showOtpFragment()
            }

            State.REQUEST_FRONT_SCAN,
            State.REQUEST_BACK_SCAN,
            State.REQUEST_FRONT_RESCAN,
            State.REQUEST_BACK_RESCAN -> {
                navigateAction(R.id.elevate_action_scan_fragment)
            }

            State.REQUEST_MANUAL_KYC_DL_FRONT_SCAN,
            State.REQUEST_MANUAL_KYC_DL_BACK_SCAN -> {
                navigateAction(R.id.elevate_action_pa_scan_dl_fragment)
            }

            State.REQUEST_MANUAL_KYC_SSN_FRONT_SCAN -> {
                navigateAction(R.id.elevate_action_scan_ssn_fragment)
            }

            State.REQUEST_MANUAL_KYC_ADDRESS_FRONT_SCAN -> {
                navigateAction(R.id.elevate_action_address_scan_fragment)
            }

            State.SHOW_NAME_SCREEN -> {
                showNameScreen()
            }

            State.SHOW_DOB_SCREEN -> {
                showDobScreen()
            }

            State.SHOW_MANUAL_ADDRESS_SCREEN -> {
                showManualAddressScreen()
            }

            State.SHOW_REVIEW_INFORMATION_SCREEN -> {
                showReviewInformationFragment()
            }

            State.SHOW_DECIDE_ADDRESS_SCREEN -> {
                navigateAction(R.id.elevate_action_address_decision_fragment)
            }

            State.SHOW_SSN_SCREEN -> {
                showSSNScreen()
            }

            State.ACCOUNT_DETAIL_SCREEN -> {
                showAccountDetailFragment()
            }

            State.SHOW_EMPLOYMENTDETAILS_SCREEN -> {
                showEmploymentDetailFragment()
            }

            State.SHOW_CONTACT_PREFERENCE_SCREEN -> {
                showContactPreferenceFragment()
            }

            State.SHOW_TERMS_AND_CONDITIONS_SCREEN -> {
                showTermsAndConditionsFragment()
            }

            State.SHOW_KYC_START_SCREEN -> {
                enableHeaderView()
                showKycStartFragment()
            }

            State.SHOW_KYC_CAPTURE_DOCUMENT_SCREEN -> {
                enableHeaderView()
                showKycCaptureDocumentFragment()
            }

            State.SHOW_DL_SIDE_SELECTION_SCREEN -> {
                showKycDlFrontBackUploadDocumentFragment()
            }

            State.SHOW_MANUAL_KYC_SCAN_ADDRESS_SCREEN -> {
                navigateAction(R.id.elevate_address_scan_fragment)
            }

            State.SHOW_LIVE_CHAT_SCREEN -> {
                showLiveChatFragment()
            }

            State.SHOW_KBA_QUESTIONS_SCREEN -> {
                enableHeaderView()
                showKbaQuestionsFragment()
            }

            State.COMPLETE -> {
                onComplete()
            }

            else -> {
                log("bindState: Unhandled case: $state")
            }

        }
    }

    /**
     * Applies the configured look to the root background and the login text; it reads `binding`,
     * so `applyStyle` must run after the layout is inflated.
     */
    inner class Style {
        fun applyStyle() {
            val activity = this@ElevateActivity
            binding.elevateMainLayout.setPrimaryBackground()
            binding.elevateLoginTv.apply {
                background =
                    ContextCompat.getDrawable(activity, elevateLoginBtnBackground)
                setFontAndSize(
                    elevateLoginBtnTextFont,
                    elevateLoginButtonFontSize
                )
                setTextColor(ContextCompat.getColor(activity, elevateButtonLoginTextColor))
            }
        }
    }

    /**
     * The step picks the stepper segment and the number sets progress within it;
     * `onFragmentChanged` passes values from 0 to 75.
     */
    fun updateStepperView(step: StepperView.StepperViewStep, progress: Int) {
        binding.elevateStepperView.setSelectedStep(step, progress)
    }

    /**
     * Callback invoked when inline error view should be displayed.
     *
     * @param errorMessage Text of the error message to show to the user
     */
    fun viewInlineError(errorMessage: String?) {
        // Only reports the message, the current state and the journey flags to analytics; nothing
        // is drawn on screen by this method.
        log("viewInlineError() called")
        BOAnalyticsManager.viewInlineError(
            appState.currState, errorMessage, appState.isAutoScanJourney(), appState.isKycFlow()
        )
    }

    /**
     * Any earlier tracked HTTP dialog is dismissed first, so at most one is held in `httpDialog`.
     * Unset texts use the generic API-failure strings, and the flow defaults to REGISTRATION. The
     * button callbacks do not close the dialog themselves; the callers in `setupUI` call
     * `dismissHTTPDialog` inside them.
     */
    fun showHttpDialog(
        topButtonText: String = getString(R.string.elevate_ok),
        bottomButtonText: String = getString(R.string.elevate_cancel),
        titleText: String = getString(R.string.elevate_api_failure_generic_title),
        subTitleText: String = getString(R.string.elevate_api_failure_generic_descr),
        onTopButtonClick: () -> Unit = {},
        onBottomButtonClick: () -> Unit = {},
        topBttnFlow: HttpTopBttnFlow = HttpTopBttnFlow.REGISTRATION
    ) {
        dismissHTTPDialog()
        val callBack = object : HttpDialogCallBack {

            override fun bottomButtonClick() {
                onBottomButtonClick.invoke()
            }

            override fun topButtonClick() {
                onTopButtonClick.invoke()
            }

        }
        httpDialog = HttpDialog(
            this,
            callBack,
            topButtonText,
            bottomButtonText,
            titleText,
            subTitleText,
            topBttnFlow
        ).also { it.show() }
    }

    /**
     * Unlike the other two dialog helpers, this one keeps no reference and does not dismiss an
     * earlier login dialog; each button only runs the given lambda.
     */
    fun showLoginDialog(
        onLoginButtonClick: () -> Unit = {}, onForgotPasswordButtonClick: () -> Unit = {}
    ) {
        val callBack = object : LoginDialogCallBack {
            override fun onForgotPasswordButtonClick() {
                onForgotPasswordButtonClick.invoke()
            }

            override fun onLoginButtonClick() {
                onLoginButtonClick.invoke()
            }
        }
        LoginDialog(
            this, callBack
        ).also {
            it.show()
        }
    }

    /**
     * Replaces any open no-internet dialog with a new one and stores it, so the retry and cancel
     * callbacks can close it through `dismissNoInternetDialog`.
     */
    fun showNoInternetDialog(
        onRetryButtonClick: () -> Unit = {}, onCancelClick: () -> Unit = {}
    ) {
        dismissNoInternetDialog()
        val callBack = object : InternetConnectivityDialogCallBack {
            override fun onCancelClick() {
                onCancelClick.invoke()
            }

            override fun onTryAgainClick() {
                onRetryButtonClick.invoke()
            }
        }
        noInternetDialog = InternetConnectivityDialog(
            this, callBack
        ).also {
            it.show()
        }
    }

    /**
     * Cancelling the previous job stops its pending hide, so a new message gets its own full
     * duration. For example, a second toast 1500 ms into a 2000 ms one stays visible a further
     * 2000 ms. The job runs in `lifecycleScope` and is cancelled when the activity is destroyed.
     */
    fun showToastView(msg: String, delayTime: Long = DELAY_TIME) {
        toastJob?.cancel()
        toastJob = lifecycleScope.launch {
            binding.elevateCustomView.elevateToastText.text = msg
            binding.elevateCustomView.customToastContainer.visible()
            delay(delayTime)
            binding.elevateCustomView.customToastContainer.gone()
        }
    }
}
