/*
 * Shows the mobile-number entry screen, where the user types a number, may apply a promo code, and
 * taps join to request a one-time code; a successful response moves the app state to the next
 * screen. The number field and join button stay disabled until configuration is available. If it
 * is missing, onViewCreated registers configResponseObserver and refreshes the config, and a 200
 * response enables the UI. Promo code clicks only write a PromoCodeState into the shared app
 * state; handlePromoCodeState reacts to each state by switching views or calling the apply API,
 * and the API result observer then writes the next state. Network results arrive through
 * view-model LiveData observers, which clear the progress overlays and show retry dialogs for code
 * 6001 or for other failures.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import com.ralvonex.elevatesdk.appState.getAppState
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.MetricAffectingSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.BOElevate
import com.ralvonex.elevatesdk.HttpDialog
import com.ralvonex.elevatesdk.HttpDialogCallBack
import com.ralvonex.elevatesdk.InternetConnectivityDialog
import com.ralvonex.elevatesdk.InternetConnectivityDialogCallBack
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.basecamera.helpers.dpToPx
import com.ralvonex.elevatesdk.common.containsExactWord
import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.common.hideKeyboard
import com.ralvonex.elevatesdk.common.indexOfExactWord
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.managers.preference.value
import com.ralvonex.elevatesdk.common.noFirstWhiteSpace
import com.ralvonex.elevatesdk.common.onClick
import com.ralvonex.elevatesdk.common.onlyDigits
import com.ralvonex.elevatesdk.common.removeLiveDataObserver
import com.ralvonex.elevatesdk.common.requestInput
import com.ralvonex.elevatesdk.common.visible
import com.ralvonex.elevatesdk.common.watchLiveData
import com.ralvonex.elevatesdk.config.boAppContext
import com.ralvonex.elevatesdk.config.elevateButtonSecondaryColor
import com.ralvonex.elevatesdk.config.elevateEditTextHintColor
import com.ralvonex.elevatesdk.config.elevateHeaderTitleFont
import com.ralvonex.elevatesdk.config.elevateHeaderTitleFontSize
import com.ralvonex.elevatesdk.config.elevateHeaderTitleIconCanada
import com.ralvonex.elevatesdk.config.elevateMobileNumberScreenPrivacyPolicyText
import com.ralvonex.elevatesdk.config.elevateMobileScreenSectionDividerColor
import com.ralvonex.elevatesdk.config.elevateMobileSignInBtnColor
import com.ralvonex.elevatesdk.config.elevatePrimaryBoldFont
import com.ralvonex.elevatesdk.config.elevatePrimaryBtnTextFont
import com.ralvonex.elevatesdk.config.elevatePrimaryButtonFontSize
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevatePrimarySemiBoldFont
import com.ralvonex.elevatesdk.config.elevateReviewSectionDividerColor
import com.ralvonex.elevatesdk.config.elevateSecondaryBoldFont
import com.ralvonex.elevatesdk.config.elevateSecondaryBtnTextFont
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.customviews.getErrorEditText
import com.ralvonex.elevatesdk.databinding.ElevateFragmentMobileNumberBinding
import com.ralvonex.elevatesdk.enums.PromoCodeState
import com.ralvonex.elevatesdk.internal.ElevateBaseFragment
import com.ralvonex.elevatesdk.managers.config.ConfigManager
import com.ralvonex.elevatesdk.managers.config.ConfigResponse
import com.ralvonex.elevatesdk.managers.config.getMatchBonusText
import com.ralvonex.elevatesdk.managers.config.launchDarkly.featureManager
import com.ralvonex.elevatesdk.network.HttpTopBttnFlow
import com.ralvonex.elevatesdk.network.ResponseState
import com.ralvonex.elevatesdk.screens.setFontAndSize
import com.ralvonex.elevatesdk.screens.setHeaderIconImage
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor
import com.ralvonex.elevatesdk.screens.otp.OtpResponse
import com.ralvonex.elevatesdk.screens.otp.logNA
import com.ralvonex.elevatesdk.screens.validation.ValidationError
import com.ralvonex.elevatesdk.screens.validation.ValidationHelper
import com.ralvonex.elevatesdk.screens.webview.WebViewActivity
import com.ralvonex.elevatesdk.threatmatrix.ThreatMatrixManager
import com.ralvonex.elevatesdk.utils.setOnKeyboardVisibilityListener
import com.fullstory.FS
import fonts.FontLoader
import kotlinx.coroutines.launch

class MobileNumberFragment : ElevateBaseFragment() {

    /**
     * Backing field for the view binding. It is set in onCreateView and nulled in onDestroyView,
     * so it is non-null only while the fragment's view exists.
     */
    private var _binding: ElevateFragmentMobileNumberBinding? = null

    /**
     * requireNotNull throws IllegalArgumentException when _binding is null, so observers, click
     * handlers and Style must only read binding between onCreateView and onDestroyView.
     */
    internal val binding get() = requireNotNull(_binding)

    /**
     * Holds the promo code text of the last rejected attempt, cleared once the text is edited, and
     * is compared against the field on apply.
     */
    private var isPreviousValue = ""

    /**
     * Scoped to this fragment through viewModels(), so its LiveData outlives the view; observers
     * on it are registered with viewLifecycleOwner and end with the view.
     */
    private val viewModel: MobileNumberViewModel by viewModels()

    /**
     * Replaced on each showInternetConnectivityDialog call; a showing instance is dismissed first.
     */
    private var noInternetDialog: InternetConnectivityDialog? = null

    /**
     * Kept so that isCurrentlyShowingHttpDialog can refuse a second HTTP error dialog while one is
     * already on screen.
     */
    private var httpDialog: HttpDialog? = null

    /**
     * Brand 163 always takes the default icon, even when state is "ON". Other brands with state
     * "ON" get a fixed 86x26 dp icon with the Canada image, and any other state takes the default.
     */
    private fun setHeaderItemLogo() {
        val headerIcon = binding.headerTitleIcon
        if (boAppContext.brandId == 163) {
            headerIcon.setHeaderIconImage()
            return
        }
        if (boAppContext.state.equals("ON")) {
            // The layout params are changed in place and then assigned back, so the view lays out
            // again at the fixed size.
            val params = headerIcon.layoutParams
            params.height = 26.dpToPx()
            params.width = 86.dpToPx()
            headerIcon.layoutParams = params
            FS.Resources_setImageResource(headerIcon, elevateHeaderTitleIconCanada)
        } else {
            headerIcon.setHeaderIconImage()
        }
    }

    /**
     * Runs only when the config explicitly sets isEnhancedKycRequired to true; a null config or a
     * null flag skips it. It is called after the config observer sees a 200. The launch is tied to
     * lifecycleScope, so the init coroutine is cancelled if the fragment is destroyed.
     */
    private fun setUpThreatMatrixSDK() {
        if (ConfigManager.config?.isEnhancedKycRequired == true) {
            lifecycleScope.launch {
                ThreatMatrixManager.getInstance().initThreatMatrixSDK(requireContext(), true)
            }
        }
    }


    /**
     * Only delegates to the base class; all setup happens in onViewCreated, once the binding
     * exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = ElevateFragmentMobileNumberBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The binding is cleared right after the base call. From here on, any code path that reads
     * binding throws until onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        removeLiveDataObserver(getAppState().mobileNumber, Observer { mobileNumber ->
            mobileNumber?.let {
                bindMobileNumber(it)
            }
        })
        removeLiveDataObserver(ConfigManager.configResponse, configResponseObserver)
        removeLiveDataObserver(viewModel.otpApiResponseData, otpApiResponseDataObserver)
        removeLiveDataObserver(viewModel.mobileNumberValidationError, mobileNumberValidationErrorObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Style is an inner class so that it can read binding and requireContext. It has to run
        // after onCreateView has set the binding.
        Style().applyStyle()

        // Each valid edit is stored in app state at 178 and echoed back here through setText. That
        // retriggers the watcher, which now finds the same digits in app state and stops the
        // cycle.
        watchLiveData(getAppState().mobileNumber, Observer { mobileNumber ->
            mobileNumber?.let {
                bindMobileNumber(it)
            }
        })
        binding.btnPromoApply.setBtnBackgroundColor(elevateTextPrimaryColor)
        binding.edtMobileNumber.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trims the text and passes it through onlyDigits before validating, so the value
                // compared with app state does not depend on how the field displays it.
                val mobileNumber = s?.trim().toString().onlyDigits()
                // The validator gets an empty error callback, so invalid text is neither stored
                // nor reported while typing. Error text reaches the field only through
                // mobileNumberValidationErrorObserver.
                if (ValidationHelper.validateMobileNumber(mobileNumber) {} &&
                    getAppState().mobileNumber.value != mobileNumber
                ) {
                    getAppState().setMobileNumber(mobileNumber)
                }
            }
        })
        binding.edtMobileNumber.editText.addElevateMobileNumberFormatter()
        binding.btnJoinNow.btnPrimary.setOnClickListener {
            onJoinNowBtnClicked()
        }
        // Validation errors from checkMobileNumberValidation in onJoinNowBtnClicked are shown by
        // this observer.
        viewModel.mobileNumberValidationError.observe(viewLifecycleOwner, mobileNumberValidationErrorObserver)
        viewModel.promoCodeApiResponseData.observe(viewLifecycleOwner, promoCodeResponseObserver)
        // Tapping outside the input drops its focus and hides the keyboard
        binding.root.setOnClickListener {
            val editText = binding.edtMobileNumber.editText
            editText.clearFocus()
            editText.hideKeyboard()
        }
        viewModel.otpApiResponseData.observe(viewLifecycleOwner, otpApiResponseDataObserver)

        // The field stays non-focusable until enableUIElements runs. That happens immediately when
        // the config is cached, or after a 200 config response.
        binding.edtMobileNumber.editText.setFocusableInTouchMode(false)
        // This must come after setOnClickListener at 183, because setting a click listener makes
        // the view clickable again.
        binding.btnJoinNow.btnPrimary.isClickable = false

        // configResponseObserver is registered only on this path, so config retries from its
        // dialogs are delivered only when the config was missing at view creation.
        if (!ConfigManager.isConfigAvailable()) {
            ConfigManager.configResponse.observe(viewLifecycleOwner, configResponseObserver)
            callConfigApi()
        } else {
            enableUIElements()
        }
        // Every promo code state change is routed to handlePromoCodeState. The click handlers set
        // up in setUpPromoCodeClickListeners rely on this observer to take effect.
        watchLiveData(getAppState().getPromoCodeState(), Observer { promoCodeState ->
            promoCodeState?.apply {
                handlePromoCodeState(promoCodeState)
            }
        })
        // Only brand 151 shows the sign-in button and the "or" divider; every other brand hides
        // both.
        if (boAppContext.brandId == 151) {
            binding.btnElevateVirginSignIn.visibility = View.VISIBLE
            binding.clElevateOrView.visibility = View.VISIBLE
        } else {
            binding.btnElevateVirginSignIn.visibility = View.GONE
            binding.clElevateOrView.visibility = View.GONE
        }
        binding.btnElevateVirginSignIn.onClick {
            elevateActivity?.loginButtonClicked()
        }
    }

    /**
     * Builds an error dialog whose top and bottom buttons run the given lambdas. It returns early
     * while a dialog is already showing, so repeated failures do not stack dialogs. If the
     * fragment has no context, httpDialog becomes null and nothing is shown.
     */
    private fun showHttpDialog(
        onTopButtonClick: () -> Unit = {},
        onBottomButtonClick: () -> Unit = {},
        title: String,
        subTitle: String,
        topButtonText: String,
        apiFlow: HttpTopBttnFlow
    ) {
        if (isCurrentlyShowingHttpDialog()) {
            return
        }

        httpDialog = context?.let {
            val bottomText =
                if (apiFlow == HttpTopBttnFlow.GET_CONFIG) "" else getString(R.string.elevate_cancel)
            val dialogCallbacks = object : HttpDialogCallBack {
                override fun topButtonClick() {
                    onTopButtonClick()
                }

                override fun bottomButtonClick() {
                    onBottomButtonClick()
                }
            }
            HttpDialog(
                it,
                dialogCallbacks,
                topButtonText,
                bottomText,
                title,
                subTitle,
                apiFlow
            )
        }

        httpDialog?.show()
    }

    private fun isCurrentlyShowingHttpDialog(): Boolean {
        return httpDialog?.isShowing == true
    }

    /**
     * Unlike showHttpDialog, this replaces any dialog already showing, so the most recent retry
     * and cancel lambdas are the ones wired to the buttons.
     */
    private fun showInternetConnectivityDialog(
        onRetryButtonClick: () -> Unit, onCancelClick: () -> Unit
    ) {
        if (noInternetDialog?.isShowing == true) noInternetDialog?.dismiss()

        // A null context leaves noInternetDialog null, and show() is then skipped.
        noInternetDialog = context?.let {
            InternetConnectivityDialog(
                it, object : InternetConnectivityDialogCallBack {
                    override fun onTryAgainClick() {
                        onRetryButtonClick()
                    }

                    override fun onCancelClick() {
                        onCancelClick()
                    }
                }
            )
        }
        noInternetDialog?.show()
    }

    /**
     * Span that swaps in font while keeping the paint's current style. Both the draw and measure
     * passes use the same update, so measured widths match the drawn glyphs.
     */
    open class FontSpan(private val font: Typeface?) : MetricAffectingSpan() {

        companion object {
            /**
             * Typeface.NORMAL (0) serves as the sentinel here; a paint with no typeface is treated
             * the same way.
             */
            const val WRONG_TYPEFACE = Typeface.NORMAL
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.updateTypeface()
        }

        override fun updateMeasureState(textPaint: TextPaint) {
            textPaint.updateTypeface()
        }

        /**
         * The paint is left unchanged when its typeface is null or its style is NORMAL. For
         * example, a paint in BOLD (style 1) gets a typeface derived from font with style 1 via
         * FS.typefaceCreateDerived.
         */
        private fun TextPaint.updateTypeface() {
            val oldStyle = typeface?.getOldStyle() ?: WRONG_TYPEFACE
            if (oldStyle == WRONG_TYPEFACE) return
            typeface = FS.typefaceCreateDerived(font, oldStyle)
        }

        private fun Typeface.getOldStyle(): Int {
            return style
        }
    }

    /**
     * A null typeface maps to 0, the same value as Typeface.NORMAL.
     */
    private fun getOldStyle(typeface: Typeface?): Int {
        return typeface?.style ?: 0
    }

    // Applies [font] in the style of [font] itself; plain styles leave the paint untouched
    fun updateTypeface(font: Typeface?, textPaint: TextPaint) {
        val oldStyle = getOldStyle(font)
        // For example, a BOLD_ITALIC font (style 3) sets a paint typeface derived with style 3,
        // while a null font returns here.
        if (oldStyle == 0) return
        textPaint.typeface = FS.typefaceCreateDerived(font, oldStyle)
    }

    /**
     * Only proceeds when checkMobileNumberValidation returns true; otherwise the method does
     * nothing further. The OTP dialogs also call it as their retry action, so a retry re-reads and
     * re-validates the field.
     */
    fun onJoinNowBtnClicked() {
        val mobileNumber = binding.edtMobileNumber.editText.text.toString().trim().onlyDigits()
        if (viewModel.checkMobileNumberValidation(mobileNumber)) {
            BOAnalyticsManager.clickSubmit(
                getAppState().currState,
                getAppState().isAutoScanJourney()
            )
            getAppState().setMobileNumber(mobileNumber)
            binding.btnJoinNow.showProgressBar()
            // The height is copied from llLayout's last measure, so viewTest matches the form as
            // it was laid out when the button was tapped.
            binding.viewTest.layoutParams.height = binding.llLayout.measuredHeight
            binding.viewTest.visibility = View.VISIBLE
            // A visible promo error moves the state back to ENTER_PROMO_CODE, and
            // handlePromoCodeState then clears that error.
            if (binding.edtPromoCode.getErrorEditText().visibility == View.VISIBLE) {
                getAppState().setPromoCodeState(PromoCodeState.ENTER_PROMO_CODE)
            }
            hideKeyboard()
            // The response comes back through otpApiResponseDataObserver, which hides the button
            // spinner and viewTest again.
            viewModel.callSendOtpApi(mobileNumber)
            BOElevate.sendLog("Get API request hit", "callSendOtpApi")
        }
    }

    /**
     * Progress indicators for the config request; the OTP and promo requests use their buttons'
     * own spinners instead.
     */
    private fun showProgressBar() {
        binding.elevateTermProgressBar.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.elevateTermProgressBar.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    inner class Style {
        fun applyStyle() {
            // Icons & backgrounds
            val promoCodeDrawable = ContextCompat.getDrawable(
                requireContext(), R.drawable.elevate_plus_promo_code
            ) as VectorDrawable?
            promoCodeDrawable?.setTint(ContextCompat.getColor(requireContext(), elevateButtonSecondaryColor))

            // The border is drawn with a 1 dp stroke in the divider color and becomes the
            // background of the activated promo view at 375.
            val inputActivatedBackground = ContextCompat.getDrawable(
                requireContext(), R.drawable.elevate_edittext_unfocused_empty_border
            ) as GradientDrawable?
            inputActivatedBackground?.setStroke(
                1.dpToPx(), ContextCompat.getColor(requireContext(), elevateReviewSectionDividerColor)
            )

            // Filled with the sign-in button color and used as the background of
            // btnElevateVirginSignIn at 435.
            val primaryButtonDrawable = ContextCompat.getDrawable(
                requireContext(), R.drawable.elevate_primary_button_background
            ) as GradientDrawable?
            primaryButtonDrawable?.setColor(ContextCompat.getColor(requireContext(), elevateMobileSignInBtnColor))

            // Set header icon
            setHeaderItemLogo()

            // === Promo Code Section ===
            binding.elevatePromoCodeActivatedView.background = inputActivatedBackground

            with(binding.tvPromoCodeActivated) {
                setTextPrimaryColor()
                typeface = FontLoader.loadFont(elevatePrimaryBoldFont, context)
            }

            with(binding.tvPromoCodeSuccessful) {
                typeface = FontLoader.loadFont(elevatePrimaryRegularFont, context)
                setTextColor(ContextCompat.getColor(requireContext(), elevateEditTextHintColor))
            }

            with(binding.tvEnterPromoCode) {
                typeface = FontLoader.loadFont(elevateSecondaryBtnTextFont, context)
                // The tinted plus drawable is placed at the start of the enter-promo text.
                setCompoundDrawablesWithIntrinsicBounds(promoCodeDrawable, null, null, null)
                setTextColor(ContextCompat.getColor(context, elevateButtonSecondaryColor))
            }

            with(binding.tvPromoCodeRemove) {
                typeface = FontLoader.loadFont(elevateSecondaryBtnTextFont, context)
                setTextColor(ContextCompat.getColor(requireContext(), elevateButtonSecondaryColor))
            }

            // === Privacy Text ===
            with(binding.tvPrivacyPolicy) {
                typeface = FontLoader.loadFont(elevatePrimaryRegularFont, context)
                setTextPrimaryColor()
            }

            // === Headers ===
            with(binding.elevateAcountHeaderTv) {
                setFontAndSize(elevateHeaderTitleFont, elevateHeaderTitleFontSize)
                setTextPrimaryColor()
            }

            with(binding.elevateCreateYourHeaderTv) {
                setFontAndSize(elevateHeaderTitleFont, elevateHeaderTitleFontSize)
                setTextPrimaryColor()
            }

            // === Match Bonus ===
            with(binding.elevateDepositMatchBonusTv) {
                typeface = FontLoader.loadFont(elevatePrimarySemiBoldFont, context)
                setTextPrimaryColor()
            }

            // === Section dividers ===
            binding.elevateSectionDividerStart.background =
                ContextCompat.getDrawable(requireContext(), elevateMobileScreenSectionDividerColor)
            binding.elevateSectionDividerEnd.background =
                ContextCompat.getDrawable(requireContext(), elevateMobileScreenSectionDividerColor)

            with(binding.tvElevateOrText) {
                typeface = FontLoader.loadFont(elevateSecondaryBoldFont, context)
                setTextColor(ContextCompat.getColor(requireContext(), elevateMobileScreenSectionDividerColor))
            }

            // === Primary Button ===
            with(binding.btnElevateVirginSignIn) {
                setFontAndSize(elevatePrimaryBtnTextFont, elevatePrimaryButtonFontSize)
                background = primaryButtonDrawable
            }

            // Progress bar
            binding.progressBar.indeterminateTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), elevateButtonSecondaryColor)
            )
        }
    }


    /**
     * Both link titles come from string resources. onWebLinkClicked compares the clicked title
     * against these same strings, so the two lists must stay in step.
     */
    private fun applyLinkingStyle(textView: TextView, completeText: String) {
        val links = listOf<String>(
            getString(R.string.elevate_terms_of_use),
            getString(R.string.elevate_privacy_policy_text),
        )

        setTextWithClickableLink(textView, completeText, links) { termsTitle ->
            onWebLinkClicked(termsTitle)
        }
    }

    /**
     * Chooses the preference key by title and opens the URL stored under it. A title matching
     * neither string does nothing.
     */
    private fun onWebLinkClicked(termsTitle: String) {
        if (termsTitle == getString(R.string.elevate_privacy_policy_text)) {
            WebViewActivity.startActivity(
                requireContext(), "pref_man_privacy_policy".value(), termsTitle
            )
        } else if (termsTitle == getString(R.string.elevate_terms_of_use)) {
            WebViewActivity.startActivity(
                requireContext(), "pref_man_terms_link".value(), termsTitle
            )
        }
    }

    /**
     * The span passes its own term to the callback. updateDrawState keeps the default link styling
     * from super and then removes the underline.
     */
    private fun clickableSpanTerms(
        urlClickCallback: (String) -> Unit, term: String
    ): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                urlClickCallback(term)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
    }

    /**
     * Sets [content] on [textView] with every occurrence of the [termsHyperLink] words made clickable.
     */
    private fun setTextWithClickableLink(
        textView: TextView,
        content: String,
        termsHyperLink: List<String>,
        urlClickCallback: (String) -> Unit
    ) {
        val spannableString = SpannableString(content)
        termsHyperLink.forEach {
            try {
                // Each exact-word index gets a span ending at index plus the term's length. For
                // example, "Terms of Use" found at 9 in "Read our Terms of Use" spans 9 to 21.
                if (content.containsExactWord(it)) {
                    val indexes = content.indexOfExactWord(it)
                    if (indexes.isNotEmpty()) {
                        indexes.forEach { index ->
                            if (index != -1) {
                                val endIndex = index + it.length
                                spannableString.setSpan(
                                    clickableSpanTerms(urlClickCallback, it),
                                    index,
                                    endIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                log(e.toString())
            }
        }

        textView.text = spannableString
        // LinkMovementMethod is what routes taps to the ClickableSpans. The transparent highlight
        // removes the pressed-text color.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    private fun updateUseDeviceLanguage() {
        featureManager.isUseDeviceLanguageEnabled()
    }

    /**
     * A null code is ignored. Code 6001 offers a retry through callConfigApi or a return to the
     * scan screen. A 200 enables the UI and starts ThreatMatrix. Any other code shows the inline
     * error plus a dialog whose only button retries the config.
     */
    private val configResponseObserver = Observer<ResponseState<ConfigResponse>> {
        it.let {
            when (it.code) {
                null -> return@let

                // No internet connection
                6001 -> {
                    hideProgressBar()
                    showInternetConnectivityDialog(
                        onRetryButtonClick = { callConfigApi() },
                        onCancelClick = { requireElevateActivity().returnBackScanAgainScreen() }
                    )
                }

                200 -> {
                    hideProgressBar()
                    enableUIElements()
                    setUpThreatMatrixSDK()
                }

                else -> {
                    hideProgressBar()
                    requireElevateActivity().viewInlineError(it.message)
                    showHttpDialog(
                        onTopButtonClick = { callConfigApi() },
                        title = getString(R.string.elevate_config_api_fail_title),
                        subTitle = getString(R.string.elevate_config_api_fail_descr),
                        topButtonText = getString(R.string.elevate_ok),
                        apiFlow = HttpTopBttnFlow.GET_CONFIG
                    )
                }
            }
        }
    }

    /**
     * Null values are ignored. Every non-null response first clears focus, the button spinner and
     * viewTest, and any status other than 200 also shows the inline error. Both retry paths rerun
     * onJoinNowBtnClicked, which re-validates and resends.
     */
    private val otpApiResponseDataObserver = Observer<OtpResponse?> {
        it?.let {
            log("otpResponse: $it")
            binding.edtMobileNumber.editText.clearFocus()
            binding.btnJoinNow.hideProgressBar()
            binding.viewTest.visibility = View.GONE
            if (it.statusCode != 200) {
                requireElevateActivity().viewInlineError(it.message)
            }
            when (it.statusCode) {
                200 -> {
                    BOElevate.sendLog(
                        "Get OTP API Successfully consumed",
                        getString(R.string.elevateGetotpapirequest_observer)
                    )
                    BOAnalyticsManager.mobileRegistrationAuthentication(mapOf("Success" to it.message))
                    binding.edtMobileNumber.editText.requestInput()
                    getAppState().proceedToNextScreen()
                }

                // No internet connection
                6001 -> {
                    BOElevate.sendLog(
                        "Get OTP API:${getString(R.string.elevate_no_internet_connectionn)}",
                        getString(R.string.elevateGetotpapirequest_observer)
                    )
                    BOAnalyticsManager.connectivityLoss(getAppState().currentState.toString())
                    showInternetConnectivityDialog(
                        onRetryButtonClick = { onJoinNowBtnClicked() },
                        onCancelClick = { requireElevateActivity().returnBackScanAgainScreen() }
                    )
                }

                else -> {
                    BOElevate.sendLog(
                        "Get OTP API:${getString(R.string.elevate_api_failure_generic_title)}",
                        getString(R.string.elevateGetotpapirequest_observer)
                    )
                    // On this path the dialog's cancel button does nothing, leaving the user on
                    // this screen with the number intact.
                    BOAnalyticsManager.mobileRegistrationAuthentication(mapOf("Failure" to it.message))
                    showHttpDialog(
                        onTopButtonClick = { onJoinNowBtnClicked() },
                        onBottomButtonClick = {},
                        title = getString(R.string.elevate_api_failure_generic_title),
                        subTitle = getString(R.string.elevate_api_failure_generic_descr),
                        topButtonText = getString(R.string.elevate_ok),
                        apiFlow = HttpTopBttnFlow.GET_OTP
                    )
                }
            }
        }
    }

    /**
     * Unlocks the screen once config exists. It places the footer, fills and links the privacy
     * text, enables the field and join button, and shows the promo section only when the config's
     * promoCode feature is true.
     */
    private fun enableUIElements() {
        // Only brand 163 puts the footer below the card; every other brand aligns it to the parent
        // bottom.
        updateFooterLayoutPosition(boAppContext.brandId == 163)
        val privacyPolicyText = getString(elevateMobileNumberScreenPrivacyPolicyText, ConfigManager.config?.minAge)
        // applyLinkingStyle on the next line replaces this plain text with a spannable copy of the
        // same string.
        binding.tvPrivacyPolicy.setText(privacyPolicyText)
        applyLinkingStyle(binding.tvPrivacyPolicy, privacyPolicyText)
        elevateActivity?.setResponsibleGamingView()

        showHideMatchBonusUiElement()
        binding.edtMobileNumber.editText.isFocusableInTouchMode = true
        binding.edtMobileNumber.editText.requestInput()
        binding.btnJoinNow.btnPrimary.isClickable = true
        val configManager = ConfigManager.config
        if (configManager?.features?.promoCode == true) {
            binding.elevatePromoCodeView.visibility = View.VISIBLE
            setUpPromoCodeClickListeners()
            setUpPromoCodeInitialView()
        } else {
            binding.elevatePromoCodeView.visibility = View.GONE
        }

        updateUseDeviceLanguage()
    }

    /**
     * These handlers only write a state. The observer at 205 then carries it to
     * handlePromoCodeState, which does the actual view changes or API call.
     */
    private fun setUpPromoCodeClickListeners() {
        binding.tvEnterPromoCode.setOnClickListener {
            getAppState().setPromoCodeState(PromoCodeState.ENTER_PROMO_CODE)
        }
        binding.btnPromoApply.btnPrimary.setOnClickListener {
            getAppState().setPromoCodeState(PromoCodeState.APPLY_PROMO_CODE)
        }
        binding.tvPromoCodeRemove.setOnClickListener {
            getAppState().setPromoCodeState(PromoCodeState.REMOVE_PROMO_CODE)
        }
    }

    private fun setUpPromoCodeInitialView() {
        if (getAppState().getPromoCodeState().value == PromoCodeState.DISABLED) {
            // A null or empty preset code leads to ENABLED. Otherwise the state becomes
            // ENTER_PROMO_CODE and the preset code is put into the field.
            if (boAppContext.promoCode == null || boAppContext.promoCode?.isEmpty() == true) {
                getAppState().setPromoCodeState(PromoCodeState.ENABLED)
            } else {
                getAppState().setPromoCodeState(PromoCodeState.ENTER_PROMO_CODE)
                binding.edtPromoCode.editText.setText(boAppContext.promoCode)
            }
        }
        // INVALID_PROMO_CODE or APPLY_PROMO_CODE is replaced by ENTER_PROMO_CODE, so
        // handlePromoCodeState shows the entry layout instead of calling the apply API again for
        // that state.
        if (getAppState().getPromoCodeState().value == PromoCodeState.INVALID_PROMO_CODE || getAppState().getPromoCodeState().value == PromoCodeState.APPLY_PROMO_CODE) {
            getAppState().setPromoCodeState(PromoCodeState.ENTER_PROMO_CODE)
        }
    }

    /**
     * Loading shows the apply spinner and the viewTest overlay. Success writes VALID_PROMO_CODE or
     * INVALID_PROMO_CODE depending on isValidPromoCode. Errors other than 6001 show the inline
     * error and a retry dialog, while 6001 shows the connectivity dialog with a cancel that does
     * nothing. Any other state is only logged.
     */
    private val promoCodeResponseObserver = Observer<ResponseState<PromoCodeApiResponse>> { response ->
        log("promoCodeResponseObserver() called with: response = $response")
        when (response) {
            is ResponseState.Loading -> {
                binding.btnPromoApply.showProgressBar()
                binding.viewTest.layoutParams.height = binding.llLayout.measuredHeight
                binding.viewTest.visibility = View.VISIBLE
                hideKeyboard()
            }

            is ResponseState.Success -> {
                binding.btnPromoApply.hideProgressBar()
                binding.viewTest.visibility = View.GONE
                BOElevate.sendLog(
                    "Apply Promo Code API:${response.message}",
                    getString(R.string.elevateApplyPromoCodeRequest_observer)
                )
                if (response.data?.isValidPromoCode == true) {
                    // The code is stored before the state changes, because the VALID_PROMO_CODE
                    // branch of handlePromoCodeState reads it back from app state to build its
                    // message.
                    getAppState().setPromoCode(binding.edtPromoCode.text().trim())
                    getAppState().setPromoCodeState(PromoCodeState.VALID_PROMO_CODE)
                } else {
                    getAppState().setPromoCodeState(PromoCodeState.INVALID_PROMO_CODE)
                }
            }

            is ResponseState.Error -> {
                binding.btnPromoApply.hideProgressBar()
                binding.viewTest.visibility = View.GONE
                // 6001: no internet connection
                if (response.code != 6001) {
                    requireElevateActivity().viewInlineError(response.message)
                }
                if (response.code != 6001) {
                    BOElevate.sendLog(
                        "Apply Promo Code API:${response.message}",
                        getString(R.string.elevateApplyPromoCodeRequest_observer)
                    )
                    showHttpDialog(
                        onTopButtonClick = { callApplyPromoCodeApi() },
                        onBottomButtonClick = {},
                        title = getString(R.string.elevate_api_failure_generic_title),
                        subTitle = getString(R.string.elevate_api_failure_generic_descr),
                        topButtonText = getString(R.string.elevate_ok),
                        apiFlow = HttpTopBttnFlow.APPLY_PROMO_CODE
                    )
                } else {
                    BOElevate.sendLog(
                        "Apply Promo Code API:${getString(R.string.elevate_no_internet_connectionn)}",
                        getString(R.string.elevateApplyPromoCodeRequest_observer)
                    )
                    BOAnalyticsManager.connectivityLoss(getAppState().currentState.toString())
                    showInternetConnectivityDialog(
                        onRetryButtonClick = { callApplyPromoCodeApi() },
                        onCancelClick = {}
                    )
                }
            }
            else -> log(getString(R.string.elevate_not_used))
        }
    }

    /**
     * Error types other than these two map to null, the same value handlePromoCodeState passes to
     * clear the promo field's error.
     */
    private val mobileNumberValidationErrorObserver = Observer<ValidationError> { e ->
        val error = when (e) {
            is ValidationError.MobileNumberEmpty -> {
                getString(R.string.elevate_validation_error_required_field)
            }

            is ValidationError.MobileNumberInvalid -> {
                getString(R.string.elevate_validation_error_mobile_number_invalid)
            }

            else -> null
        }
        binding.edtMobileNumber.setEdiTextError(error)
    }

    fun callApplyPromoCodeApi() {
        // Sends the field text as typed; the success branch at 680 stores the trimmed form.
        viewModel.applyPromoCode(PromoCodeApiRequest(binding.edtPromoCode.text()))
    }

    fun callConfigApi() {
        // When the fragment has no activity, neither the progress bar nor the refresh happens.
        // Results come back through configResponseObserver.
        activity?.let {
            showProgressBar()
            ConfigManager.refreshConfig(it)
        }
    }

    /**
     * ENABLED and REMOVE_PROMO_CODE share enablePromoCodeOption. ENTER_PROMO_CODE shows only the
     * entry layout, with its error cleared. VALID_PROMO_CODE shows only the activated view, and a
     * null stored code leaves its text null. DISABLED only logs.
     */
    fun handlePromoCodeState(promoCodeState: PromoCodeState) {
        when (promoCodeState) {
            PromoCodeState.DISABLED -> logNA()
            PromoCodeState.ENABLED -> enablePromoCodeOption()
            PromoCodeState.REMOVE_PROMO_CODE -> enablePromoCodeOption()
            PromoCodeState.ENTER_PROMO_CODE -> {
                binding.tvEnterPromoCode.visibility = View.GONE
                binding.elevatePromoCodeActivatedView.visibility = View.GONE
                binding.elevateEnterPromoCodeLayout.visibility = View.VISIBLE
                binding.edtPromoCode.editText.noFirstWhiteSpace()
                binding.edtPromoCode.setEdiTextError(null)
            }

            PromoCodeState.VALID_PROMO_CODE -> {
                binding.tvEnterPromoCode.visibility = View.GONE
                binding.elevatePromoCodeActivatedView.visibility = View.VISIBLE
                binding.elevateEnterPromoCodeLayout.visibility = View.GONE
                binding.tvPromoCodeSuccessful.text = getAppState().getPromoCode()?.let {
                    String.format(
                        getString(R.string.elevate_promo_code_successful), it
                    )
                }
            }

            // The rejected text is remembered so that APPLY_PROMO_CODE can skip an identical
            // retry.
            PromoCodeState.INVALID_PROMO_CODE -> {
                binding.edtPromoCode.setEdiTextError(getString(R.string.elevate_invalid_otp))
                isPreviousValue = binding.edtPromoCode.text()
            }

            PromoCodeState.APPLY_PROMO_CODE -> {
                // Blank text makes no call. If "ABC" was rejected and the error is still visible,
                // tapping apply again returns early. Editing the field to "ABCD" clears
                // isPreviousValue through the watcher, so the next apply calls the API.
                if (binding.edtPromoCode.text().trim().length > 0) {
                    if (isPreviousValue == binding.edtPromoCode.text().trim() && (binding.edtPromoCode.getErrorEditText().visibility == View.VISIBLE)) {
                        return
                    }
                    callApplyPromoCodeApi()
                }
            }

            else -> {}
        }
    }

    /**
     * Resets the section to its collapsed form: the stored code and field text are cleared, only
     * the enter link is shown, and the apply button is made clickable.
     */
    private fun enablePromoCodeOption() {
        getAppState().setPromoCode(null)
        binding.edtPromoCode.editText.text?.clear()
        binding.tvEnterPromoCode.visibility = View.VISIBLE
        binding.elevatePromoCodeActivatedView.visibility = View.GONE
        binding.elevateEnterPromoCodeLayout.visibility = View.GONE
        binding.btnPromoApply.btnPrimary.isClickable = true
        binding.edtPromoCode.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any text that differs from the last rejected value clears it, so the duplicate
                // check in APPLY_PROMO_CODE no longer matches.
                if (isPreviousValue != s.toString()) {
                    isPreviousValue = ""
                }
            }
        })
    }
    /**
     * Both rules are removed first, so switching modes never leaves a stale BELOW or
     * ALIGN_PARENT_BOTTOM rule. Layout params of any type other than RelativeLayout.LayoutParams
     * leave the position unchanged.
     */
    private fun updateFooterLayoutPosition(placeBelowCard: Boolean) {
        val footerParams = binding.layoutFooter.txtFooterTextView.layoutParams
        (footerParams as? RelativeLayout.LayoutParams)?.let { params ->

            params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            params.removeRule(RelativeLayout.BELOW)

            if (placeBelowCard) {
                params.addRule(RelativeLayout.BELOW, binding.cvMobileNumberView.id)
                params.bottomMargin = 0
            } else {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }

            binding.layoutFooter.txtFooterTextView.layoutParams = params
        }
        // The footer is hidden only while the keyboard is open and the footer is bottom-aligned.
        // When placed below the card, hideView is always false.
        view?.setOnKeyboardVisibilityListener { isOpen ->
            showFooterView(
                footerTextView = binding.layoutFooter.txtFooterTextView,
                hideView = isOpen && !placeBelowCard
            )
        }
    }

    /**
     * A null config gives null text, so the bonus layout is shown only when the feature flag is on
     * and the text is non-empty.
     */
    private fun showHideMatchBonusUiElement() {
        val matchBonusText = ConfigManager.config?.getMatchBonusText()

        if (featureManager.isMatchBonusEnabled() && matchBonusText?.isNotEmpty() == true) {
            binding.elevateLayoutMatchBonus.visible()
            binding.elevateDepositMatchBonusTv.text = matchBonusText
        } else {
            binding.elevateLayoutMatchBonus.gone()
        }
    }

    /**
     * setText runs the watcher added at 170 again, which stops because the digits already match
     * app state.
     */
    fun bindMobileNumber(mobileNo: String?) {
        binding.edtMobileNumber.editText.setText(mobileNo)
    }
}
