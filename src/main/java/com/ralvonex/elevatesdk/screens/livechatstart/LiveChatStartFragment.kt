/*
 * Shows a help screen that points the user to live chat or to help and support, with content
 * chosen by the live-chat flow held in app state. Once the view exists, setupUI applies styling
 * and the footer, then fills the banner, title, subtitle and button text for either the
 * registration case or any of the four KYC-side cases. Pressing the button records an analytics
 * submit, reads stored raw data, finishes the activity and returns CONTACT_SUPPORT with that data
 * to the parent. Each resume records ON_LIVE_CHAT_SCREEN as the current state.
 */
package com.ralvonex.elevatesdk.screens.livechatstart

import com.ralvonex.elevatesdk.appState.getAppState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.appState.state.State
import com.ralvonex.elevatesdk.common.managers.preference.value
import com.ralvonex.elevatesdk.common.onClick
import com.ralvonex.elevatesdk.config.elevateCustomerServiceChatIcon
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevateSecondaryBackground
import com.ralvonex.elevatesdk.config.elevateSecondaryBoldFont
import com.ralvonex.elevatesdk.config.elevateTextOnPrimaryColor
import com.ralvonex.elevatesdk.config.elevateUnableToVerifyAccountChatIcon
import com.ralvonex.elevatesdk.databinding.ElevateFragmentLiveChatStartBinding
import com.ralvonex.elevatesdk.internal.ElevateBaseFragment
import com.ralvonex.elevatesdk.observers.BOElevateStatus
import com.ralvonex.elevatesdk.screens.setFont
import com.ralvonex.elevatesdk.screens.setTextSubTitleColor
import com.ralvonex.elevatesdk.screens.setTextTitleColor
import com.ralvonex.elevatesdk.screens.otp.logNA
import org.json.JSONObject

class LiveChatStartFragment : ElevateBaseFragment() {

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: ElevateFragmentLiveChatStartBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if this is read while _binding is null.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * applyStyle reads binding, so it may only run after onCreateView has inflated it; setupUI
     * calls it from onViewCreated.
     */
    inner class Style {
        fun applyStyle() {
            // Background
            elevateActivity?.setBackgroundImage(elevateSecondaryBackground)

            // Title
            binding.textViewTitle.setTextTitleColor()
            binding.textViewTitle.setFont(elevateSecondaryBoldFont)

            // Sub Title
            binding.textViewSubTitle.setTextSubTitleColor()
            binding.textViewSubTitle.setFont(elevatePrimaryRegularFont)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ElevateFragmentLiveChatStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // itself lives on, for example on the back stack.
        _binding = null
    }

    private fun setupUI() {
        Style().applyStyle()

        // Footer
        showFooterView(elevateTextOnPrimaryColor, true, footerTextView = binding.layoutFooter.txtFooterTextView)

        // Registration gets its own content, while the four KBA and KYC flows all share
        // fromKycSetupUI. Any other value only logs, which leaves the layout's default texts and
        // no click handler on the button.
        when(getAppState().getLiveChatFlow().value) {
            LiveChatFlow.REGISTER_LIVE_CHAT -> {
                fromRegistrationSetupUI()
            }
            LiveChatFlow.KBA_QUESTION_FRAGMENT_LIVE_CHAT -> {
                fromKycSetupUI()
            }
            LiveChatFlow.KYC_START_FRAGMENT_LIVE_CHAT -> {
                fromKycSetupUI()
            }
            LiveChatFlow.KYC_CAPTURE_FRAGMENT_LIVE_CHAT -> {
                fromKycSetupUI()
            }
            LiveChatFlow.KYC_UPLOAD_DL_FRAGMENT_LIVE_CHAT -> {
                fromKycSetupUI()
            }
            else -> {
                logNA()
            }
        }
    }

    private fun fromRegistrationSetupUI() {
        elevateActivity?.disableHeaderItem(8)

        binding.run {
            imageViewBanner.setImageDrawable(imageViewBanner.context?.let { ContextCompat.getDrawable(it, elevateUnableToVerifyAccountChatIcon) });
            textViewTitle.setText(getString(R.string.elevate_we_couldn_t_verify_your_account));

            // Support for live chat picks the chat wording; otherwise the button and subtitle
            // point to help and support. Either way, pressing the button sends CONTACT_SUPPORT.
            if (getAppState().isLiveChatSupported()) {
                bttnStartChat.btnPrimary.setText(getString(R.string.elevate_start_live_chat_cta));
                textViewSubTitle.setText(getString(R.string.elevate_dont_worry_our_account_live_chat));
            } else {
                bttnStartChat.btnPrimary.setText(getString(R.string.elevate_help_and_support_cta));
                textViewSubTitle.setText(getString(R.string.elevate_dont_worry_our_account_help_and_support));
            }
        }

        binding.bttnStartChat.btnPrimary.onClick {
            // Track Analytics
            BOAnalyticsManager.clickSubmit(
                getAppState().getCurrState(),
                getAppState().isAutoScanJourney(),
                getAppState().isKycFlow())

            // On Button Clicked
            val rawData = "pref_man_raw_data".value()
            // Only the "data" object inside the stored raw JSON is forwarded. With no stored value
            // the parent gets null, and optJSONObject also yields null when "data" is missing or
            // not an object. Stored text that is not valid JSON makes the JSONObject constructor
            // throw JSONException.
            val data: JSONObject? = if (rawData != null) JSONObject(rawData).optJSONObject("data") else null

            // When elevateActivity is null, neither the finish nor the response happens, although
            // analytics has already been recorded.
            elevateActivity?.finishCurrentActivity()
            elevateActivity?.sendResponseToParent(
                BOElevateStatus.CONTACT_SUPPORT,
                data
            )
        }
    }

    private fun fromKycSetupUI() {
        // Differs from the registration path only in the header item argument, the banner icon,
        // the title and the live-chat subtitle. The click behaviour is the same.
        elevateActivity?.disableHeaderItem(0)

        binding.run {
            imageViewBanner.setImageDrawable(imageViewBanner.context?.let { ContextCompat.getDrawable(it, elevateCustomerServiceChatIcon) });
            textViewTitle.setText(getString(R.string.elevate_we_re_here_to_help));

            if (getAppState().isLiveChatSupported()) {
                bttnStartChat.btnPrimary.setText(getString(R.string.elevate_start_live_chat_cta));
                textViewSubTitle.setText(getString(R.string.elevate_having_trouble_get_in_touch));
            } else {
                bttnStartChat.btnPrimary.setText(getString(R.string.elevate_help_and_support_cta));
                textViewSubTitle.setText(getString(R.string.elevate_dont_worry_our_account_help_and_support));
            }
        }

        // Same analytics, data extraction and CONTACT_SUPPORT response as the registration button.
        binding.bttnStartChat.btnPrimary.onClick {
            // Track Analytics
            BOAnalyticsManager.clickSubmit(
                getAppState().getCurrState(),
                getAppState().isAutoScanJourney(),
                getAppState().isKycFlow())

            // On Button Clicked
            val rawData = "pref_man_raw_data".value()
            val data: JSONObject? = if (rawData != null) JSONObject(rawData).optJSONObject("data") else null

            elevateActivity?.finishCurrentActivity()
            elevateActivity?.sendResponseToParent(
                BOElevateStatus.CONTACT_SUPPORT,
                data
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    override fun onResume() {
        super.onResume()
        // This is set on every resume, not only on first creation, so returning to this screen
        // makes it the current state again. The analytics click reads this value through
        // getCurrState.
        getAppState().setState(State.ON_LIVE_CHAT_SCREEN)
    }

}
