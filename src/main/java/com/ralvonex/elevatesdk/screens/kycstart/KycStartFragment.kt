/*
 * Shows the KYC start screen, where the user either answers knowledge questions or scans a
 * licence, and shapes the layout from the next action in the app state's KYC start data.
 * onViewCreated styles the views, wires the three tappable rows to onClick and starts observing
 * both the view model's KBA questions data and the app state's start data. A tap either asks for a
 * re-scan, fetches KBA questions through the view model or opens live chat, and sends an analytics
 * event only when an event type was chosen. The KBA observer drives the progress indicator and
 * then advances, switches to live chat or shows an error dialog whose retry fetches again. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.ralvonex.elevatesdk.screens.kycstart

import com.ralvonex.elevatesdk.appState.getAppState
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.HttpDialog
import com.ralvonex.elevatesdk.HttpDialogCallBack
import com.ralvonex.elevatesdk.InternetConnectivityDialog
import com.ralvonex.elevatesdk.InternetConnectivityDialogCallBack
import com.ralvonex.elevatesdk.KycMethod
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.basecamera.helpers.dpToPx
import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.visible
import com.ralvonex.elevatesdk.common.watchLiveData
import com.ralvonex.elevatesdk.config.elevateEditTextUnfocusedBorderColor
import com.ralvonex.elevatesdk.config.elevateKycVerifyIdentityIcon
import com.ralvonex.elevatesdk.config.elevateKycVerifyIdentityTwoIcon
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevateReviewSectionDividerColor
import com.ralvonex.elevatesdk.config.elevateScreenSubTitleColor
import com.ralvonex.elevatesdk.config.elevateScreenTitleColor
import com.ralvonex.elevatesdk.config.elevateSecondaryBoldFont
import com.ralvonex.elevatesdk.config.elevateSecondaryBtnTextFont
import com.ralvonex.elevatesdk.config.elevateSecondaryBackground
import com.ralvonex.elevatesdk.config.elevateSecondaryTitleFont
import com.ralvonex.elevatesdk.config.elevateUnableToVerifyAccountKycIcon
import com.ralvonex.elevatesdk.databinding.ElevateFragmentKycStartBinding
import com.ralvonex.elevatesdk.internal.ElevateBaseFragment
import com.ralvonex.elevatesdk.network.HttpTopBttnFlow
import com.ralvonex.elevatesdk.network.ResponseState
import com.ralvonex.elevatesdk.screens.kba.KbaQuestionsApiResponse
import com.ralvonex.elevatesdk.screens.livechatstart.LiveChatFlow
import com.ralvonex.elevatesdk.screens.otp.logNA
import com.ralvonex.elevatesdk.screens.scan.ScanFlow
import com.ralvonex.elevatesdk.screens.setFont
import com.ralvonex.elevatesdk.screens.setIconTintColor
import com.ralvonex.elevatesdk.screens.setTextSubTitleColor
import com.ralvonex.elevatesdk.screens.setTextTitleColor
import com.ralvonex.elevatesdk.screens.termsconditions.StatusAction
import com.ralvonex.elevatesdk.screens.termsconditions.toStatusAction

internal class KycStartFragment: ElevateBaseFragment(), View.OnClickListener {

    private val viewModel by viewModels<KycStartScreenViewModel>()
    private var _binding: ElevateFragmentKycStartBinding? = null
    /**
     * The !! throws if this is read before onCreateView or after onDestroyView, so every path that
     * touches views must run while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = ElevateFragmentKycStartBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The observer was registered against the activity's lifecycle, so it would not be dropped
        // with the view; removing it here keeps a late KBA result from reaching the now-null
        // binding.
        viewModel.getKbaQuestionsData().removeObserver(kbaQuestionsDataObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUi()
        setClickListener()
        viewModel.getKbaQuestionsData().observe(requireActivity(), kbaQuestionsDataObserver)

        watchLiveData(getAppState().getKycStartData()) { kycStartData ->

            // Reset the banner's top margin
            val layoutParams2 = binding.imageViewBanner.layoutParams as ViewGroup.MarginLayoutParams
            // The margin is reset to 113dp on every update so a 26dp margin left by an earlier
            // CHALLENGE_KBA_SCAN_DL or chat layout does not carry over.
            layoutParams2.setMargins(0, dpToPx(113), 0, 0)

            // The promotion shows only for REGISTER with an applicable promotion; null start data
            // hides it.
            if (kycStartData?.kycMethod == KycMethod.REGISTER && kycStartData.promotion?.isApplicable == true) {
                binding.elevatePromotionLayout.visible()
            } else {
                binding.elevatePromotionLayout.gone()
            }

            // Both groups are made visible before the when so a group hidden by an earlier value
            // comes back when the next action changes.
            binding.groupTop.visibility = View.VISIBLE
            binding.groupBelow.visibility = View.VISIBLE
            when (kycStartData?.nextAction?.toStatusAction()) {
                // Scan-only actions hide groupTop and keep groupBelow.
                StatusAction.SCAN_DL, StatusAction.RE_SCAN_DL -> {
                    binding.groupTop.visibility = View.GONE
                    binding.imageViewBanner.setImageDrawable(
                        context?.let { ContextCompat.getDrawable(it, elevateKycVerifyIdentityTwoIcon) }
                    )
                }
                // KBA-only hides groupBelow and keeps groupTop.
                StatusAction.CHALLENGE_KBA -> {
                    binding.groupBelow.visibility = View.GONE
                    binding.imageViewBanner.setImageDrawable(
                        context?.let { ContextCompat.getDrawable(it, elevateKycVerifyIdentityIcon) }
                    )
                }
                // Both groups stay visible and the banner moves up to 26dp.
                StatusAction.CHALLENGE_KBA_SCAN_DL -> {
                    binding.imageViewBanner.setImageDrawable(
                        context?.let { ContextCompat.getDrawable(it, elevateKycVerifyIdentityTwoIcon) }
                    )
                    val layoutParams = binding.imageViewBanner.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, dpToPx(26), 0, 0)
                }
                // The question row is relabelled as a licence scan and the scan row becomes the
                // chat entry; onClick matches this by re-scanning from the question row and
                // opening chat from the scan row.
                StatusAction.SCAN_DL_REG_FAILED_CONTACT_CX -> {
                    binding.questionTitle.text = getString(R.string.elevate_scan_your_license)
                    binding.questionSubTitle.text = getString(R.string.elevate_scan_your_licence)
                    enableBelowLayoutToChatView()
                }
                StatusAction.CHALLENGE_KBA_REG_FAILED_CONTACT_CX -> {
                    // Only the scan row changes to the chat entry, so the question row still
                    // fetches KBA questions.
                    enableBelowLayoutToChatView()
                }
                else -> {
                    // Null start data or a null next action also lands here, so the default layout
                    // with the 113dp banner stays.
                    logNA()
                }
            }
        }
    }

    /**
     * Turns the scan row into the support entry and hides the separate help link. The title reads
     * start live chat when app state reports live chat support and help and support otherwise, and
     * the banner moves to 26dp with the unable-to-verify icon.
     */
    private fun enableBelowLayoutToChatView() {
        binding.elevateHelpSupport.visibility = View.GONE
        binding.scanSubTitle.text = getString(R.string.elevate_having_trouble_get_in)

        if (getAppState().isLiveChatSupported()) {
            binding.scanTitle.text = getString(R.string.elevate_start_live_chat)
        } else {
            binding.scanTitle.text = getString(R.string.elevate_help_and_support_cta)
        }
        binding.imageViewBanner.setImageDrawable(
            context?.let { ContextCompat.getDrawable(it, elevateUnableToVerifyAccountKycIcon) }
        )
        val layoutParams = binding.imageViewBanner.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, dpToPx(26), 0, 0)
    }

    private fun setClickListener() {
        binding.run {
            // All three rows share this fragment as their listener, and onClick picks the action
            // from the view id.
            questionLayoutContainer.setOnClickListener(this@KycStartFragment)
            elevateHelpSupport.setOnClickListener(this@KycStartFragment)
            scanLayoutContainer.setOnClickListener(this@KycStartFragment)
        }
    }

    override fun onClick(v: View?) {
        // An empty event type means no analytics event; each branch sets it only when its action
        // should be reported.
        var eventType = ""
        when (v?.id) {
            R.id.questionLayoutContainer -> {
                // The next action is read from the current start data at tap time; null data falls
                // to else and fetches KBA questions.
                when (getAppState().getKycStartData().value?.nextAction?.toStatusAction()) {
                    StatusAction.SCAN_DL_REG_FAILED_CONTACT_CX -> {
                        getAppState().setScanFlow(ScanFlow.RE_SCAN)
                        getAppState().requestReScan()
                        eventType = "DL_Scan"
                    } else -> {
                        callKbaQuestionsApi()
                        eventType = "KBA"
                    }
                }
            }
            R.id.elevate_help_support -> {
                getAppState().setLiveChatFlow(LiveChatFlow.KYC_START_FRAGMENT_LIVE_CHAT)
                // The help link sends no analytics event because eventType stays empty.
                proceedToLiveChatScreen()
            }
            R.id.scanLayoutContainer -> {
                // DL_Scan is the default here and the chat branches clear it. For example, with
                // CHALLENGE_KBA_REG_FAILED_CONTACT_CX a scan-row tap opens chat and reports
                // nothing, while a question-row tap fetches KBA and reports KBA.
                eventType = "DL_Scan"
                when (getAppState().getKycStartData().value?.nextAction?.toStatusAction()) {
                    StatusAction.SCAN_DL_REG_FAILED_CONTACT_CX -> {
                        getAppState().setLiveChatFlow(LiveChatFlow.KYC_START_FRAGMENT_LIVE_CHAT)
                        proceedToLiveChatScreen()
                        eventType = ""
                    }
                    StatusAction.CHALLENGE_KBA_REG_FAILED_CONTACT_CX -> {
                        getAppState().setLiveChatFlow(LiveChatFlow.KYC_START_FRAGMENT_LIVE_CHAT)
                        proceedToLiveChatScreen()
                        eventType = ""
                    } else -> {
                        getAppState().setScanFlow(ScanFlow.RE_SCAN)
                        getAppState().requestReScan()
                    }
                }
            }
        }
        if (eventType.isNotEmpty()) {
            // The event pairs the chosen type with the app state's KYC type.
            BOAnalyticsManager.kycMethod(eventType, getAppState().getKycType())
        }
    }

    private fun updateUi() {
        // Skipped when elevateActivity is null.
        elevateActivity?.setBackgroundImage(elevateSecondaryBackground)
        Style().applyStyle()
    }

    inner class Style {
        fun applyStyle() {
            binding.textViewTitle.setTextTitleColor()
            binding.textViewTitle.setFont(elevateSecondaryBoldFont)
            binding.textViewSubTitle.setTextSubTitleColor()
            binding.textViewSubTitle.setFont(elevatePrimaryRegularFont)

            binding.questionTitle.setTextTitleColor()
            binding.questionTitle.setFont(elevateSecondaryTitleFont)
            binding.questionSubTitle.setTextSubTitleColor()
            binding.questionSubTitle.setFont(elevatePrimaryRegularFont)
            binding.questionChevronRightIcon.setIconTintColor(elevateScreenTitleColor)
            // Both rows use the same tinted background drawable, so they share one look.
            binding.questionLayoutContainer.background = setBackgroundColor(R.drawable.elevate_start_screen_background, elevateEditTextUnfocusedBorderColor, 2)
            binding.viewLeft.setBackgroundColor(ContextCompat.getColor(requireContext(), elevateReviewSectionDividerColor))
            binding.viewRight.setBackgroundColor(ContextCompat.getColor(requireContext(), elevateReviewSectionDividerColor))
            binding.textViewOr.setTextColor(ContextCompat.getColor(requireContext(), elevateScreenSubTitleColor))

            binding.scanTitle.setTextTitleColor()
            binding.scanTitle.setFont(elevateSecondaryTitleFont)
            binding.scanSubTitle.setTextSubTitleColor()
            binding.scanSubTitle.setFont(elevatePrimaryRegularFont)
            binding.scanChevronRight.setIconTintColor(elevateScreenTitleColor)
            binding.scanLayoutContainer.background = setBackgroundColor(R.drawable.elevate_start_screen_background, elevateEditTextUnfocusedBorderColor, 2)

            binding.elevateHelpSupport.setTextTitleColor()
            binding.elevateHelpSupport.setFont(elevateSecondaryBtnTextFont)
        }

        /**
         * Loads the resource and tints the whole drawable with the resolved colour. The resource
         * must be a vector drawable or the cast throws, and a null drawable is returned untinted.
         */
        fun setBackgroundColor(drawableRes: Int, color: Int, strokeWidth: Int): VectorDrawable? {
            val drawable = ContextCompat.getDrawable(requireContext(), drawableRes) as VectorDrawable?
            drawable?.setTint(ContextCompat.getColor(requireContext(), color))
            return drawable
        }
    }

    /**
     * The question row and the retry buttons of both error dialogs all fetch through this one
     * call.
     */
    private fun callKbaQuestionsApi() {
        viewModel.getKbaQuestionsData2()
    }

    private fun errorHandling(statusCode: Int?) {
        // A null status code takes the else branch.
        when(statusCode) {
            // 6001: no internet connectivity
            6001 -> {
                BOAnalyticsManager.connectivityLoss(getAppState().currentState.toString())
                showInternetDialog()
            }
            else -> {
                val dialog = context?.let {
                    HttpDialog(
                        context = it,
                        callback = object : HttpDialogCallBack {
                            override fun bottomButtonClick() {

                            }

                            override fun topButtonClick() {
                                callKbaQuestionsApi()
                            }
                        },
                        topButtonText = getString(R.string.elevate_try_again),
                        topButtonFlow = HttpTopBttnFlow.KYC
                    )
                }
                // No dialog appears when the fragment has no context.
                dialog?.show()
            }
        }
    }

    /**
     * Loading hides the question chevron behind a progress bar. Success restores it and either
     * advances with the questions or falls back to live chat. Error shows the message inline and
     * then a dialog chosen by the status code.
     */
    private val kbaQuestionsDataObserver = Observer<ResponseState<KbaQuestionsApiResponse>> { state ->
        when(state) {
            is ResponseState.Loading -> {
                showProgressBar()
            }
            is ResponseState.Success -> {
                hideProgressBar()
                // A success with null data only hides the progress bar and leaves the screen as it
                // is.
                state.data?.let { response ->
                    if (response.data.hasQuestions) {
                        // The questions are stored in app state before proceedToNextScreen is
                        // called.
                        getAppState().setKbaQuestionsData(response.data)
                        getAppState().proceedToNextScreen()
                    } else {
                        // A reply without questions uses the REGISTER_LIVE_CHAT flow, not the
                        // KYC_START_FRAGMENT_LIVE_CHAT flow that the help link sets.
                        showLiveChatScreen()
                    }
                }
            }
            is ResponseState.Error -> {
                requireElevateActivity().viewInlineError(state.message)
                hideProgressBar()
                errorHandling(state.code)
            }
            else -> {
                // Any other state is only logged.
                log(getString(R.string.elevate_not_used))
            }
        }
    }

    private fun showLiveChatScreen() {
        getAppState().setLiveChatFlow(LiveChatFlow.REGISTER_LIVE_CHAT)
        proceedToLiveChatScreen()
    }

    private fun showInternetDialog() {
        context?.let {
            InternetConnectivityDialog(
                context = it,
                callback = object : InternetConnectivityDialogCallBack {
                    // Try again repeats the same KBA fetch; cancel does nothing.
                    override fun onTryAgainClick() {
                        callKbaQuestionsApi()
                    }

                    override fun onCancelClick() {

                    }
                }).show()
        }
    }

    private fun showProgressBar() {
        // The progress bar takes the question chevron's place so that row shows the request is
        // running.
        binding.elevateProgressBar.visibility = View.VISIBLE
        binding.questionChevronRightIcon.visibility = View.GONE
        elevateActivity?.enableLoader(false, false, true)
    }

    private fun hideProgressBar() {
        // This undoes showProgressBar and passes false for the third enableLoader argument, where
        // showProgressBar passes true.
        binding.elevateProgressBar.visibility = View.GONE
        binding.questionChevronRightIcon.visibility = View.VISIBLE
        elevateActivity?.enableLoader(false, false, false)
    }

}
