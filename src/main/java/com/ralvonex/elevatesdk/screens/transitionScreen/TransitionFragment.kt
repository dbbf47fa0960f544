/*
 * Shows a "verifying details" screen while it loads the SDK config and then runs the login KYC
 * recovery call. The config result decides the path: on success it starts the ThreatMatrix SDK
 * when enhanced KYC is required and waits for its status, otherwise it calls the recovery API at
 * once through the view model. The recovery response saves the user and request ids, logs
 * analytics and passes the next action to appState. Failures open a dialog that closes the SDK or
 * retries. The binding, both dialogs and the ThreatMatrix job live only as long as the view and
 * are released in onDestroyView.
 */
package com.ralvonex.elevatesdk.screens.transitionScreen

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.viewModels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import com.ralvonex.elevatesdk.AppResources
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.HttpDialog
import com.ralvonex.elevatesdk.HttpDialogCallBack
import com.ralvonex.elevatesdk.HttpDialogData
import com.ralvonex.elevatesdk.InternetConnectivityDialog
import com.ralvonex.elevatesdk.InternetConnectivityDialogCallBack
import com.ralvonex.elevatesdk.KycMethod
import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.removeLiveDataObserver
import com.ralvonex.elevatesdk.common.managers.preference.saveIn
import com.ralvonex.elevatesdk.config.boAppContext
import com.ralvonex.elevatesdk.config.elevateButtonPrimaryLoaderColor
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevateSecondaryBoldFont
import com.ralvonex.elevatesdk.config.elevateTransitionScreenBannerIcon
import com.ralvonex.elevatesdk.databinding.FragmentTransitionBinding
import com.ralvonex.elevatesdk.internal.ElevateBaseFragment
import com.ralvonex.elevatesdk.managers.config.ConfigManager
import com.ralvonex.elevatesdk.managers.config.ConfigResponse
import com.ralvonex.elevatesdk.network.HttpTopBttnFlow
import com.ralvonex.elevatesdk.network.ResponseState
import com.ralvonex.elevatesdk.observers.BOElevateStatus
import com.ralvonex.elevatesdk.screens.setFont
import com.ralvonex.elevatesdk.screens.setTextSubTitleColor
import com.ralvonex.elevatesdk.screens.setTextTitleColor
import com.ralvonex.elevatesdk.screens.otp.logNA
import com.ralvonex.elevatesdk.screens.termsconditions.UserRegistrationStatusResponse
import com.ralvonex.elevatesdk.threatmatrix.ThreatMatrixManager
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat as ActivityLauncher

internal class TransitionFragment : ElevateBaseFragment() {
    private var _binding: FragmentTransitionBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException when _binding is null. So any binding access
     * before onCreateView or after onDestroyView fails, including from late observers or dialog
     * callbacks.
     */
    private val binding get() = requireNotNull(_binding)

    private val viewModel: TransitionScreenViewModel by viewModels()

    private var httpDialog: HttpDialog? = null
    private var noInternetDialog: InternetConnectivityDialog? = null

    /**
     * Holds the background ThreatMatrix initialisation so onDestroyView can cancel it if the view
     * goes away first.
     */
    private var jobThreatMatrix: Job? = null

    /**
     * Sets the banner, text colours, fonts and loader tint from the config values. It reads
     * binding, so it must only run after onCreateView has inflated the layout.
     */
    inner class Style {
        fun applyStyle() {
            binding.ivBanner.setImageDrawable(
                ActivityLauncher.getDrawable(
                    requireContext(),
                    elevateTransitionScreenBannerIcon
                )
            )

            binding.tvVerifyingDetails.setTextTitleColor()
            binding.tvVerifyingDetails.setFont(elevateSecondaryBoldFont)

            binding.tvNearlyThere.setTextSubTitleColor()
            binding.tvNearlyThere.setFont(elevatePrimaryRegularFont)

            binding.progressBar.indeterminateTintList = ColorStateList.valueOf(
                ActivityLauncher.getColor(
                    requireContext(),
                    elevateButtonPrimaryLoaderColor
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentTransitionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Style().applyStyle()

        // Starts a refresh only when no config is loaded yet. In both cases the observer below
        // handles whatever configResponse delivers.
        if (!ConfigManager.isConfigAvailable()) {
            callConfigApi()
        }
        ConfigManager.configResponse.observe(
            viewLifecycleOwner,
            configResponseObserver
        )

        viewModel.loginKycResponseData.observe(viewLifecycleOwner, loginKycResponseObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding on to views after they are
        // destroyed. Any later binding call will throw.
        _binding = null
        jobThreatMatrix?.cancel()
        jobThreatMatrix = null
        httpDialog?.dismiss()
        httpDialog = null
        noInternetDialog?.dismiss()
        noInternetDialog = null

        (this@TransitionFragment).removeLiveDataObserver(ConfigManager.configResponse, configResponseObserver)
        this.removeLiveDataObserver(viewModel.loginKycResponseData, loginKycResponseObserver)
    }

    private val configResponseObserver = androidx.lifecycle.Observer<ResponseState<ConfigResponse>> {
        // Responses without a code are ignored, so nothing here reacts to them.
        it?.code ?: return@Observer

        when (it.code) {
            // Code 6001 means the network is unavailable. Retry calls the config API again, which
            // shows the progress bar again, and cancel closes the SDK.
            6001 -> { // internet connectivity repeat API
                hideProgressBar()
                BOAnalyticsManager.connectivityLoss(appState.currentState.toString())
                showInternetConnectivityDialog(
                    onRetryButtonClick = {
                        callConfigApi()
                    },
                    onCancelClick = {
                        closeSdk()
                    }
                )
            }
            200 -> { // success response
                // The config is ready, so the next step is either the ThreatMatrix setup or a
                // direct recovery call, decided in setUpThreatMatrixSDK.
                setUpThreatMatrixSDK()
                elevateActivity?.setResponsibleGamingView()
            }
            else -> {
                // Any code other than 6001 or 200 is a config failure. It gets an inline error
                // plus a dialog whose only button closes the SDK.
                hideProgressBar()
                requireElevateActivity().viewInlineError(it.message)
                showHttpDialog(
                    onTopButtonClick = {
                        closeSdk()
                    },
                    title = getString(AppResources.string.elevate_config_api_fail_title),
                    subTitle = getString(AppResources.string.elevate_config_api_fail_descr),
                    topButtonText = getString(AppResources.string.elevate_ok),
                    apiFlow = HttpTopBttnFlow.GET_CONFIG
                )
            }
        }
    }

    private val loginKycResponseObserver =
        androidx.lifecycle.Observer<ResponseState<UserRegistrationStatusResponse?>> { response ->
            log("loginKycResponseObserver() called with: response = $response")
            when (response) {
                is ResponseState.Loading -> {
                    showProgressBar()
                }

                is ResponseState.Success -> {
                    hideProgressBar()
                    log("loginKycResponseObserver() called with: response when success = ${response.data}")
                    // If the response or its inner data is null, nothing below runs. The progress
                    // bar is already hidden, so the screen just stays idle.
                    response.data?.data?.let {
                        // The ids are stored under these preference keys for later screens; a
                        // change to either key string must be matched wherever it is read.
                        it.userId.saveIn("pref_man_user_id")
                        it.requestId.saveIn("pref_man_request_id")

                        // Country code and mobile number overwrite the stored values only when the
                        // response carries them.
                        it.countryCode?.let { countryCode ->
                            boAppContext.boCountryCode = countryCode
                        }
                        it.mobileNo?.let { mobileNumber ->
                            appState.setMobileNumber(mobileNumber)
                        }
                        BOAnalyticsManager.viewKyc(
                            state = appState.currentState,
                            kycRequest = appState.getKycRequestFrom(),
                            kycType = it.basicKycStatus
                        )

                        // With no nextAction the screen stays here; otherwise appState takes over
                        // navigation using the recovery KYC method and both KYC statuses.
                        it.nextAction?.let { nextAction ->
                            appState.handleNextActionFlow(
                                nextAction = nextAction,
                                kycMethod = KycMethod.POST_LOGIN_RECOVERY,
                                basicKycStatus = it.basicKycStatus,
                                enhancedKycStatus = it.enhancedKycStatus
                            )
                        }
                    }
                }

                is ResponseState.Error -> {
                    // For 6001 the inline error is skipped, because the error dialog flow still
                    // handles it.
                    if (response.code != 6001) { // InternetUnavailable
                        requireElevateActivity().viewInlineError(response.message)
                    }
                    hideProgressBar()
                    // A missing code is passed on as 6002. For example, an Error with code null
                    // reaches handleRegistrationErrorFlow as 6002, with the generic title and
                    // subtitle.
                    appState.handleRegistrationErrorFlow(
                        errorCode = response.code ?: 6002,
                        httpDialogData = HttpDialogData(
                            this@TransitionFragment.requireContext()
                        ).apply {
                            topButtonText = getString(AppResources.string.elevate_ok)
                            // Only 400 gets the "unable to verify your account" texts; every other
                            // code, including 6001, gets the generic failure texts.
                            titleText = when (response.code) {
                                400 -> {
                                    getString(AppResources.string.elevate_unable_to_verify_your_account)
                                }
                                else -> {
                                    getString(AppResources.string.elevate_api_failure_generic_title)
                                }
                            }
                            subTitleText = when (response.code) {
                                400 -> {
                                    getString(AppResources.string.elevate_unable_verify_account_contact_customer_support)
                                }
                                else -> {
                                    getString(AppResources.string.elevate_contact_customer_support)
                                }
                            }
                        },
                        apiRetryCall = {
                            closeSdk()
                        },
                        onDialogCancelClick = {
                            when (response.code) {
                                // On 6001 the cancel callback retries instead of closing. It calls
                                // the recovery API again with no transaction id, so the
                                // ThreatMatrix session id is used.
                                6001 -> {
                                    showProgressBar()
                                    callLoginKycApi()
                                }
                                else -> {
                                    closeSdk()
                                }
                            }
                        }
                    )
                }

                else -> {
                    // Other response states are only logged.
                    log(getString(AppResources.string.elevate_not_used))
                }
            }
        }

    private fun callConfigApi() {
        // When the fragment has no activity, neither the progress bar nor the refresh happens.
        activity?.let {
            showProgressBar()
            ConfigManager.refreshConfig(it)
        }
    }

    /**
     * A transaction id, when given, replaces the ThreatMatrix session id. For example,
     * callLoginKycApi("t1") sends sessionId "t1", while callLoginKycApi() sends
     * ThreatMatrixManager's current sessionId, which may be null.
     */
    private fun callLoginKycApi(transactionId: String? = null) {
        val pair = payloadLoginKycApi()
        viewModel.getKycRecoveryResponse(
            pamUserId = pair.first,
            sessionId = transactionId ?: pair.second
        )
    }

    /**
     * Shared exit for every cancel and failure path. It hides the texts, resets ConfigManager's
     * config, finishes the activity and reports USER_CANCELLED to the parent. It uses binding, so
     * it must run while the view exists.
     */
    private fun closeSdk() {
        hideView()
        ConfigManager.setNullToConfig()
        elevateActivity?.finishCurrentActivity()
        elevateActivity?.sendResponseToParent(BOElevateStatus.USER_CANCELLED, null)
    }

    private fun hideProgressBar() {
        binding.elevateTermProgressBar.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    private fun hideView() {
        binding.apply {
            tvNearlyThere.gone()
            tvVerifyingDetails.gone()
        }
    }

    /**
     * first is the PAM user id from appState and second is the ThreatMatrix session id, both
     * possibly null.
     */
    private fun payloadLoginKycApi(): Pair<String?, String?> {
        return Pair(
            appState.getPamUserId(),
            ThreatMatrixManager.getInstance().sessionId
        )
    }

    /**
     * 100001 runs the recovery call with the manager's session id. 100002 treats the data string
     * as a transaction id that replaces it, and any other code is only logged.
     */
    private val threatMatrixStatusObserver =
        androidx.lifecycle.Observer<ResponseState<String>> {
            // A status with a null code is dropped without calling the API.
            it?.code ?: return@Observer

            when (it.code) {
                100001 -> {
                    callLoginKycApi()
                }

                100002 -> {
                    // transaction id
                    callLoginKycApi(it.data)
                }

                else -> {
                    logNA()
                }
            }
        }

    private fun setUpThreatMatrixSDK() {
        // Only an explicit true starts ThreatMatrix. A null config or a null or false flag goes
        // straight to the recovery call.
        if (ConfigManager.config?.isEnhancedKycRequired == true) {
            ThreatMatrixManager.getInstance().threatMatrixStatus.observe(
                viewLifecycleOwner,
                threatMatrixStatusObserver
            )
            // Initialise the ThreatMatrix SDK in the background; its result arrives via threatMatrixStatus
            jobThreatMatrix =
                lifecycleScope.launch(Dispatchers.IO) {
                    // Initialisation runs on the IO dispatcher with the application context. The
                    // recovery call then starts from threatMatrixStatusObserver, not from this
                    // coroutine.
                    ThreatMatrixManager.getInstance()
                        .initThreatMatrixSDK(requireContext().applicationContext, true)
                }
        } else {
            // Call login and kyc recovery API
            callLoginKycApi()
        }
    }

    private fun showHttpDialog(
            onTopButtonClick: () -> Unit = {},
            onBottomButtonClick: () -> Unit = {},
            title: String,
            subTitle: String,
            topButtonText: String,
            apiFlow: HttpTopBttnFlow
    ) {
        // While a dialog is already showing, new requests are ignored, so the first error's dialog
        // stays on screen.
        if (httpDialog?.isShowing == true) return

        // With no context, httpDialog becomes null and nothing is shown.
        httpDialog = context?.let {
            HttpDialog(
                    it,
                    callback =
                            object : HttpDialogCallBack {
                                override fun topButtonClick() {
                                    onTopButtonClick.invoke()
                                }

                                override fun bottomButtonClick() {
                                    onBottomButtonClick.invoke()
                                }
                            },
                    topButtonText = topButtonText,
                    bottomButtonText =
                            if (apiFlow == HttpTopBttnFlow.GET_CONFIG) ""
                            else getString(AppResources.string.elevate_cancel),
                    titleText = title,
                    subTitleText = subTitle,
                    topButtonFlow = apiFlow
            )
        }
        // Safe-call show, so nothing happens when no dialog could be built.
        httpDialog?.show()
    }

    private fun showInternetConnectivityDialog(
        onRetryButtonClick: () -> Unit,
        onCancelClick: () -> Unit
    ) {
        // Unlike showHttpDialog, a visible connectivity dialog is dismissed and replaced, so the
        // newest retry and cancel callbacks are the ones used.
        if (noInternetDialog?.isShowing == true) {
            noInternetDialog?.dismiss()
        }

        // With no context, noInternetDialog becomes null and nothing is shown.
        noInternetDialog = context?.let {
            InternetConnectivityDialog(
                it,
                callback = object : InternetConnectivityDialogCallBack {
                    override fun onTryAgainClick() {
                        onRetryButtonClick.invoke()
                    }

                    override fun onCancelClick() {
                        onCancelClick.invoke()
                    }
                }
            )
        }

        noInternetDialog?.show()
    }

    /**
     * Both loaders are toggled together, and hideProgressBar mirrors this; a new loader needs to
     * be added in both places.
     */
    private fun showProgressBar() {
        binding.elevateTermProgressBar.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }
}
