/*
 * Runs a one-time-code screen in which six single-character fields are filled in order and, once
 * the sixth is filled, sent together for verification. Text watchers move focus forward, key
 * listeners move it back on delete, and a 61-second countdown decides when the resend link works.
 * Resending goes through the fragment's view model, whose response restarts the countdown;
 * verification goes through the shared app state, whose response either marks the code invalid,
 * opens a login dialog or advances to the next screen. The view binding, the running timer and the
 * resendCode flag are shared by every callback and are valid only between onCreateView and
 * onDestroyView.
 */
package com.ralvonex.elevatesdk.screens.otp

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.MetricAffectingSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels

import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.BOElevate
import com.ralvonex.elevatesdk.HttpDialog
import com.ralvonex.elevatesdk.HttpDialogCallBack
import com.ralvonex.elevatesdk.InternetConnectivityDialog
import com.ralvonex.elevatesdk.InternetConnectivityDialogCallBack
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.basecamera.helpers.dpToPx
import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.common.isInternetException
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.onDoneClickHideKeyboard
import com.ralvonex.elevatesdk.common.showKeyboard
import com.ralvonex.elevatesdk.common.visible
import com.ralvonex.elevatesdk.common.managers.preference.saveIn
import com.ralvonex.elevatesdk.config.boAppContext
import com.ralvonex.elevatesdk.config.elevateEditTextErrorBorderColor
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.config.elevateOtpTextColor
import com.ralvonex.elevatesdk.config.elevateOtpHintTextColor
import com.ralvonex.elevatesdk.config.elevateOtpDisableTextColor
import com.ralvonex.elevatesdk.config.elevateEditTextErrorIconColor
import com.ralvonex.elevatesdk.config.elevateEditTextErrorColor
import com.ralvonex.elevatesdk.config.elevateOtpFooterTextColor
import com.ralvonex.elevatesdk.config.elevateButtonSecondaryColor
import com.ralvonex.elevatesdk.config.elevatePrimaryBoldFont
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevatePrimarySemiBoldFont
import com.ralvonex.elevatesdk.config.elevateSecondaryBoldFont
import com.ralvonex.elevatesdk.config.elevateHeaderTitleFont
import com.ralvonex.elevatesdk.config.elevateHeaderTitleFontSize
import com.ralvonex.elevatesdk.config.elevateValidationErrorIcon
import com.ralvonex.elevatesdk.databinding.ElevateFragmentOtpBinding
import com.ralvonex.elevatesdk.internal.ElevateBaseFragment
import com.ralvonex.elevatesdk.network.HttpTopBttnFlow
import com.ralvonex.elevatesdk.network.api.BaseResponse
import com.ralvonex.elevatesdk.network.interceptors.NetworkResponse
import com.ralvonex.elevatesdk.observers.BOElevateStatus
import com.ralvonex.elevatesdk.screens.setCursorDrawableCompat
import com.ralvonex.elevatesdk.screens.setFontAndSize
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor
import com.ralvonex.elevatesdk.screens.mobilenumber.toMaskedElevateMobileNumber
import com.ralvonex.elevatesdk.screens.mobilenumber.MobileNumberViewModel
import com.ralvonex.elevatesdk.screens.termsconditions.StatusAction
import com.ralvonex.elevatesdk.screens.termsconditions.toStatusAction
import com.ralvonex.elevatesdk.utils.setOnKeyboardVisibilityListener

import androidx.core.content.ContextCompat as ActivityLauncher

import fonts.FontLoader

import androidx.core.text.HtmlCompat as HtmlParser

/**
 * Implements View.OnClickListener so that all six code fields can share the one onClick handler
 * below.
 */
internal class OtpFragment : ElevateBaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView and cleared in onDestroyView, so the fragment holds no reference to
     * a destroyed view hierarchy.
     */
    private var _binding: ElevateFragmentOtpBinding? = null

    /**
     * Throws whenever it is read outside the view lifecycle, such as from a late timer or observer
     * callback, which is why the countdown callbacks check isVisible first.
     */
    private val binding: ElevateFragmentOtpBinding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")
    /**
     * Scoped to this fragment by viewModels(); it is used here only to send or resend the code and
     * to publish that request's result.
     */
    private val viewModel: MobileNumberViewModel by viewModels()
    /**
     * Holds the timer from the latest startCounter call so that onDestroyView can cancel it.
     */
    private var counter: CountDownTimer? = null
    /**
     * Becomes true only when the countdown finishes and false again on every tick; onResendClick
     * ignores taps while it is false.
     */
    var resendCode = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        log(
            "onCreateView() called with: inflater = $inflater, container = $container, " +
                "savedInstanceState = $savedInstanceState"
        )
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = ElevateFragmentOtpBinding
            .inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is cancelled before the binding is cleared so that no tick or finish callback
        // runs against a null binding after this point.
        counter?.cancel()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen restores focus to the furthest filled
        // field and asks for the keyboard again.
        requestOtp()
    }

    private fun requestOtp() {
        requestOtpFocus()
        showSoftKeyboard()
    }

    /**
     * Scans from the sixth field down to the first and focuses the first non-empty one it meets.
     * For example, with fields 1 to 3 filled it focuses field 3; when all fields are empty it
     * changes nothing and leaves the focus set in onViewCreated.
     */
    private fun requestOtpFocus() {
        when {
            binding.elevateOtp6.text.isNotEmpty() -> {
                binding.elevateOtp6.requestFocus()
            }

            binding.elevateOtp5.text.isNotEmpty() -> {
                binding.elevateOtp5.requestFocus()
            }

            binding.elevateOtp4.text.isNotEmpty() -> {
                binding.elevateOtp4.requestFocus()
            }

            binding.elevateOtp3.text.isNotEmpty() -> {
                binding.elevateOtp3.requestFocus()
            }

            binding.elevateOtp2.text.isNotEmpty() -> {
                binding.elevateOtp2.requestFocus()
            }

            binding.elevateOtp1.text.isNotEmpty() -> {
                binding.elevateOtp1.requestFocus()
            }
        }
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        log("onViewCreated() called with: view = $view, savedInstanceState = $savedInstanceState")
        super.onViewCreated(view, savedInstanceState)
        // Styling is applied before any focus or listener is set, so the fields already carry
        // their cursor, colours and border when they first take focus.
        Style().applyStyle()
        binding.elevateOtp1.requestFocus()
        showSoftKeyboard()
        binding.root.setOnClickListener {
            onRootClick(this, it)
        }

        // The countdown starts as soon as the view is created, so resend is unavailable for the
        // first 61 seconds on the screen.
        startCounter()
        val mobileNumber = appState.mobileNumber.value
        // For brand id 163 the masked number is appended to a plain string resource and emphasised
        // with a span; for other brands the resource is a format string parsed as HTML.
        if (boAppContext.brandId == 163) {
            val boldFont = FontLoader.load(elevatePrimaryBoldFont, requireContext())
            val baseString = getString(R.string.elevate_to_protect_your_account_a_verification_code_has_been_sent_to_can_monopoly)
            val combinedString = "$baseString ${mobileNumber?.toMaskedElevateMobileNumber()}."
            val spannable = SpannableString(combinedString)
            // The span runs from the end of the base text to the end of the combined text, so the
            // space, the masked number and the final period are bold. For example, a 40-character
            // base and "****1234" give a span from 40 to 50.
            spannable.setSpan(
                CustomTypefaceSpan(boldFont),
                baseString.length,
                "$baseString ${mobileNumber?.toMaskedElevateMobileNumber()}.".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.elevatePhoneNumberTxt.text = spannable
        } else {
            val baseString = getString(R.string.elevate_to_protect_your_account_a_verification_code_has_been_sent_to)
            val combinedString = String.format(baseString, mobileNumber?.toMaskedElevateMobileNumber())
            // The flag value 0 is HtmlCompat.FROM_HTML_MODE_LEGACY; the resource is expected to
            // contain one %s placeholder for the masked number.
            binding.elevatePhoneNumberTxt.text = HtmlParser.fromHtml(combinedString, 0)
        }

        /**
         * This API call is used to resend the OTP to the same Number.
         * Which is send by user in enter number to otp page.
         */
        binding.elevateResendOtpTxt.setOnClickListener {
            // The handler is a companion function, so the fragment is passed in explicitly along
            // with the number captured when the view was created.
            onResendClick(this, mobileNumber, it)
        }

        // Observes the send/resend request. A 200 makes the first field focusable again and ready
        // for input, hides the progress and may restart the countdown; status 6001 is treated as
        // lost connectivity; any other status opens the generic HTTP error dialog.
        viewModel.otpApiResponseData.observe(viewLifecycleOwner) { networkResponse ->
            if (networkResponse?.statusCode == 200) {
                binding.elevateOtp1.isFocusableInTouchMode = true
                binding.elevateOtp1.isFocusable = true
                binding.elevateOtp1.requestFocus()
                binding.elevateOtp1.showKeyboard()
                binding.elevateOtpProgress.gone()
                binding.elevateResendOtpTxt.setTextColor(Color.parseColor("#3E285F"))
                // The countdown is restarted only when it has already run out, detected either by
                // the timer text reading " 00:00" or by the resend label showing the resend-code
                // string that onFinish sets. A 200 arriving while the timer is still ticking
                // leaves it running.
                if (binding.elevateResendOtpTimer.text == " " + String.format("%02d", 0) + ":" + String.format("%02d", 0)
                    || binding.elevateResendOtpTxt.text == getString(R.string.elevate_resend_code)
                ) {
                    startCounter()
                }
            } else {
                if (networkResponse?.statusCode == 6001) {
                    // Records the connectivity loss against the current app state before the retry
                    // dialog is shown.
                    BOAnalyticsManager.connectivityLoss(appState.currentState.toString())
                    context?.let { ctx ->
                        InternetConnectivityDialog(ctx, object : InternetConnectivityDialogCallBack {
                            override fun onCancelClick() {
                                log("Cancel Not used")
                            }

                            override fun onTryAgainClick() {
                                // Try again resends to the number now held in app state, not the
                                // number captured in onViewCreated; if that value is null nothing
                                // is sent.
                                appState.mobileNumber.value?.let { viewModel.callSendOtpApi(it) }
                            }
                        }).show()
                    }
                } else {
                    context?.let { ctx ->
                        HttpDialog(
                            context = ctx,
                            callback = object : HttpDialogCallBack {
                                override fun topButtonClick() {
                                    appState.mobileNumber.value?.let { viewModel.callSendOtpApi(it) }
                                }
                                override fun bottomButtonClick() {
                                    log("bottom button Not used")
                                }
                            },
                            topButtonFlow = HttpTopBttnFlow.GET_OTP,
                            bottomButtonText = getString(R.string.elevate_try_again)
                        ).show()
                    }
                }
            }
            // Runs after every send response, success or failure, and re-enables the resend link
            // that onResendClick made non-clickable.
            binding.elevateResendOtpTxt.isClickable = true
        }
        observeVerifyOtpResponse()

        // Each watcher knows its successor so that one typed character advances focus; the sixth
        // field has no successor because its branch triggers validation instead of moving focus.
        binding.elevateOtp1.addTextChangedListener(GenericTextWatcher(binding.elevateOtp1, binding.elevateOtp2))
        binding.elevateOtp2.addTextChangedListener(GenericTextWatcher(binding.elevateOtp2, binding.elevateOtp3))
        binding.elevateOtp3.addTextChangedListener(GenericTextWatcher(binding.elevateOtp3, binding.elevateOtp4))
        binding.elevateOtp4.addTextChangedListener(GenericTextWatcher(binding.elevateOtp4, binding.elevateOtp5))
        binding.elevateOtp5.addTextChangedListener(GenericTextWatcher(binding.elevateOtp5, binding.elevateOtp6))
        binding.elevateOtp6.addTextChangedListener(GenericTextWatcher(binding.elevateOtp6, null))

        // Each key listener knows its predecessor so that delete on an empty field steps back; the
        // first field has none and is excluded inside the listener as well.
        binding.elevateOtp1.setOnKeyListener(GenericKeyEvent(binding.elevateOtp1, null))
        binding.elevateOtp2.setOnKeyListener(GenericKeyEvent(binding.elevateOtp2, binding.elevateOtp1))
        binding.elevateOtp3.setOnKeyListener(GenericKeyEvent(binding.elevateOtp3, binding.elevateOtp2))
        binding.elevateOtp4.setOnKeyListener(GenericKeyEvent(binding.elevateOtp4, binding.elevateOtp3))
        binding.elevateOtp5.setOnKeyListener(GenericKeyEvent(binding.elevateOtp5, binding.elevateOtp4))
        binding.elevateOtp6.setOnKeyListener(GenericKeyEvent(binding.elevateOtp6, binding.elevateOtp5))

        // All six fields route their taps to onClick, which may redirect focus to the sixth field.
        binding.elevateOtp1.setOnClickListener(this)
        binding.elevateOtp2.setOnClickListener(this)
        binding.elevateOtp3.setOnClickListener(this)
        binding.elevateOtp4.setOnClickListener(this)
        binding.elevateOtp5.setOnClickListener(this)
        binding.elevateOtp6.setOnClickListener(this)

        // Attaches the same done-action extension to all six fields.
        onKeyDoneClick()
        // Footer position update
        val placeFooterBelowCard = boAppContext.brandId == 163
        // Brand id 163 pins the footer below the card; every other brand keeps it attached to the
        // bottom of the parent.
        updateFooterLayoutPosition(placeFooterBelowCard)
    }

    private fun onKeyDoneClick() {
        binding.apply {
            elevateOtp1.onDoneClickHideKeyboard()
            elevateOtp2.onDoneClickHideKeyboard()
            elevateOtp3.onDoneClickHideKeyboard()
            elevateOtp4.onDoneClickHideKeyboard()
            elevateOtp5.onDoneClickHideKeyboard()
            elevateOtp6.onDoneClickHideKeyboard()
        }
    }

    /**
     * Both buttons finish the current activity and then report a status to the parent with a null
     * result; they differ only in the status, login clicked or forgot password clicked.
     */
    private fun createDialog() {
        requireElevateActivity().showLoginDialog(
            onLoginButtonClick = {
                elevateActivity?.finishCurrentActivity()
                elevateActivity?.sendResponseToParent(
                    state = BOElevateStatus.LOGIN_CLICKED,
                    result = null
                )
            },
            onForgotPasswordButtonClick = {
                elevateActivity?.finishCurrentActivity()
                elevateActivity?.sendResponseToParent(
                    state = BOElevateStatus.FORGOT_PASSWORD_CLICKED,
                    result = null
                )
            }
        )
    }

    /**
     * Span that applies a custom typeface
     */
    class CustomTypefaceSpan(
        private val newType: Typeface?
    ) : MetricAffectingSpan() {
        /**
         * Being a MetricAffectingSpan, it changes the typeface both for drawing and for measuring;
         * a null typeface leaves the paint as it was, so the widget's own font is used.
         */
        override fun updateDrawState(tp: TextPaint) {
            newType?.let { tp.typeface = it }
        }
        /**
         * Measurement uses the same typeface as drawing; otherwise line widths would be computed
         * with the old font and the bold text could overflow or wrap wrongly.
         */
        override fun updateMeasureState(ds: TextPaint) {
            newType?.let { ds.typeface = it }
        }
    }

    private fun hideKeyboard() {
        // If the view is already gone, the window token is null and the hide request has no window
        // to act on.
        val imm: InputMethodManager? = ActivityLauncher.getSystemService(requireContext(), InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Joins the six fields in order, so "1","2","3","4","5","6" become "123456"; an empty field
     * adds nothing and shortens the result.
     */
    private fun getOtpEntered() = StringBuilder("")
        .append(binding.elevateOtp1.text)
        .append(binding.elevateOtp2.text)
        .append(binding.elevateOtp3.text)
        .append(binding.elevateOtp4.text)
        .append(binding.elevateOtp5.text)
        .append(binding.elevateOtp6.text).toString()

    private fun checkValidation() {
        // Verification goes ahead only when all six fields are non-blank; this is called from the
        // sixth field's watcher, so clearing an earlier field blocks submission.
        if (binding.elevateOtp1.text.isBlank() || binding.elevateOtp2.text.isBlank() || binding.elevateOtp3.text.isBlank()
            || binding.elevateOtp4.text.isBlank() || binding.elevateOtp5.text.isBlank() || binding.elevateOtp6.text.isBlank()
        ) return

        verifyOtp()
    }

    private fun observeVerifyOtpResponse() {
        // On every emission the progress is hidden and the fields are unlocked before the result
        // is examined, so even a null result returns the screen to an editable state.
        appState.getVerifyApiResponseData().observe(viewLifecycleOwner) {
            binding.elevateOtpProgress.gone()
            enableOtpEntering()

            it?.fold(
                onSuccess = { response -> onVerifyOtpResponse(response) },
                onFailure = { throwable ->
                    if (throwable.isInternetException()) {
                        BOElevate.sendLog(
                            "Validate OTP API error is:${getString(R.string.elevate_no_internet_connectionn)}",
                            getString(R.string.elevateVerifyotpapirequest_observer)
                        )
                        // The no-internet dialog retries with verifyOtp, which reads the fields
                        // again rather than resending a saved code.
                        elevateActivity?.showNoInternetDialog(::verifyOtp)
                    } else {
                        elevateActivity?.showHttpDialog()
                    }
                }
            )
        }
    }

    /**
     * Locks the screen for one verification: it shows the progress, resets the field colours,
     * sends the current code through app state and then disables every field until the response
     * observer calls enableOtpEntering.
     */
    private fun verifyOtp() {
        binding.elevateOtpProgress.visible()
        binding.elevateOtp1.setTextColor(
            ActivityLauncher.getColor(
                requireContext(),
                elevateOtpTextColor
            )
        )
        binding.elevateOtp1.setHintTextColor(ActivityLauncher.getColor(requireContext(), elevateOtpHintTextColor))
        binding.elevateOtp2.setTextColor(
            ActivityLauncher.getColor(
                requireContext(),
                elevateOtpTextColor
            )
        )
        binding.elevateOtp2.setHintTextColor(ActivityLauncher.getColor(requireContext(), elevateOtpHintTextColor))

        binding.elevateOtp3.setTextColor(
            ActivityLauncher.getColor(
                requireContext(),
                elevateOtpTextColor
            )
        )
        binding.elevateOtp3.setHintTextColor(ActivityLauncher.getColor(requireContext(), elevateOtpHintTextColor))
        binding.elevateOtp4.setTextColor(
            ActivityLauncher.getColor(
                requireContext(),
                elevateOtpTextColor
            )
        )
        binding.elevateOtp4.setHintTextColor(ActivityLauncher.getColor(requireContext(), elevateOtpHintTextColor))
        binding.elevateOtp5.setTextColor(
            ActivityLauncher.getColor(
                requireContext(),
                elevateOtpTextColor
            )
        )
        binding.elevateOtp5.setHintTextColor(ActivityLauncher.getColor(requireContext(), elevateOtpHintTextColor))
        binding.elevateOtp6.setTextColor(
            ActivityLauncher.getColor(
                requireContext(),
                elevateOtpTextColor
            )
        )
        binding.elevateOtp6.setHintTextColor(ActivityLauncher.getColor(requireContext(), elevateOtpHintTextColor))

        BOElevate.sendLog(
            "Validate OTP API",
            "verifyOtpApiRequest - Observer"
        )
        // The code is read here, before the fields are disabled and re-hinted in the loop below,
        // so the request carries exactly what the user typed.
        appState.verifyOtp(getOtpEntered())
        binding.apply {
            for (et in listOf(elevateOtp1, elevateOtp2, elevateOtp3, elevateOtp4, elevateOtp5, elevateOtp6)) {
                et.isEnabled = false
                // The hint is the dash resource with its spaces removed, the same placeholder the
                // first field's watcher restores when it is emptied.
                et.hint = this@OtpFragment.getString(R.string.elevate_dash).replace(" ", "")
                et.setTextColor(ActivityLauncher.getColor(requireContext(), elevateOtpDisableTextColor))
            }
        }
    }

    /**
     * Reverses the lock applied by verifyOtp: each field becomes enabled and gets the primary text
     * colour back in place of the disabled colour.
     */
    private fun enableOtpEntering() {
        binding.apply {
            for (et in listOf(elevateOtp1, elevateOtp2, elevateOtp3, elevateOtp4, elevateOtp5, elevateOtp6)) {
                et.isEnabled = true
                et.setTextPrimaryColor()
            }
        }
    }

    private fun onVerifyOtpResponse(it: NetworkResponse<BaseResponse<VerifyOtpResponse>>) {
        // Any code outside 200 to 299 first shows the server message inline. A 401 then marks the
        // code invalid; any other non-200 code resets the border and opens the HTTP dialog. For
        // example, 500 gives the inline error and the dialog, while 204 gives the dialog only.
        if (it.code !in 200..299) {
            requireElevateActivity().viewInlineError(it.response?.message)
        }
        if (it.code == 401) {
            onInvalidOtp()
        } else {
            binding.elevateEdittextError.gone()
            // Every non-401 response restores the 2 dp primary-coloured border, clearing any red
            // border left by an earlier wrong code.
            binding.elevateOtpLly.background = setEditTextBackgroundColor(
                R.drawable.elevate_edittext_focused_border,
                elevateTextPrimaryColor, 2
            )
            if (it.code == 200) {
                onValidOtp(it)
            } else {
                BOElevate.sendLog(
                    "Validate OTP API error is: ${getString(R.string.elevate_api_failure_generic_title)}",
                    "verifyOtpApiRequest - Observer"
                )
                elevateActivity?.showHttpDialog()
            }
        }
    }

    /**
     * Marks a rejected code: it logs the failure, strokes the error border 1 dp wide in the error
     * border colour and shows the error text under the fields. The entered digits stay in place
     * for the user to correct.
     */
    private fun onInvalidOtp() {
        BOElevate.sendLog(
            "Validate OTP API error is:${getString(R.string.elevate_invalid_otp)}",
            getString(R.string.elevateVerifyotpapirequest_observer)
        )
        // The resource must be a shape drawable, because the cast to GradientDrawable would throw
        // for any other type.
        val drawable = ActivityLauncher.getDrawable(
            requireContext(),
            R.drawable.elevate_edittext_error_border
        ) as GradientDrawable?
        drawable?.setStroke(
            dpToPx(1),
            ActivityLauncher.getColor(
                requireContext(),
                elevateEditTextErrorBorderColor
            )
        )
        binding.elevateEdittextError.visible()
        binding.elevateOtpLly.background = drawable
    }

    /**
     * On success it records analytics, logs, hides the keyboard and stores the user and request
     * ids under fixed preference keys before routing. If the response carries no data, nothing is
     * saved and no navigation happens.
     */
    private fun onValidOtp(it: NetworkResponse<BaseResponse<VerifyOtpResponse>>) {
        BOAnalyticsManager.clickSubmit(
            state = appState.currState,
            isAutoScanJourney = appState.isAutoScanJourney()
        )
        BOElevate.sendLog(
            "Get OTP API: Success",
            getString(R.string.elevateVerifyotpapirequest_observer)
        )
        hideKeyboard()
        it.response?.data?.let { data ->
            data.userId.saveIn("pref_man_user_id")
            data.requestId.saveIn("pref_man_request_id")
            // Only the LOGIN action opens the login dialog; every other action, including one that
            // does not map to a known value, proceeds to the next screen and is reported as
            // Register.
            when (data.action.toStatusAction()) {
                StatusAction.LOGIN -> {
                    showLoginPopup()
                    BOAnalyticsManager.otpVerificationOutcome(mapOf("NextAction" to "Login"))
                }

                else -> {
                    appState.proceedToNextScreen()
                    BOAnalyticsManager.otpVerificationOutcome(mapOf("NextAction" to "Register"))
                }
            }
        }
    }

    private fun showLoginPopup() {
        createDialog()
    }

    /**
     * Starts a fresh timer of OTP_VERIFY_MILLIS with one-second ticks and stores it in counter,
     * replacing the reference to any earlier timer.
     */
    private fun startCounter() {
        counter = object : CountDownTimer(OTP_VERIFY_MILLIS, 1000L) {
            override fun onFinish() {
                // Ensure fragment is still active before updating UI
                if (!isVisible) return
                binding.elevateResendOtpTimer.gone()
                // Swaps the countdown text for the resend label; the observer at the top compares
                // against this label to decide whether to restart the countdown.
                binding.elevateResendOtpTxt.text = getString(R.string.elevate_resend_code)
                binding.elevateResendOtpTxt.typeface = FontLoader.load(R.font.elevate_sf_pro_text_semibold, context!!)
                resendCode = true
                binding.elevateResendOtpTxt.setTextColor(Color.parseColor("#EC0000"))
            }

            override fun onTick(millisUntilFinished: Long) {
                // Ensure fragment is still active before updating UI
                if (!isVisible) return
                if (millisUntilFinished > 0L) {
                    // Whole seconds are truncated from the remaining milliseconds. For example,
                    // 60500 ms gives 60 s, which is 1 minute and 0 seconds, shown as " 01:00".
                    val totalSeconds = (millisUntilFinished / 1000).toInt()
                    val minutes = totalSeconds / 60
                    val seconds = totalSeconds % 60
                    resendCode = false
                    binding.elevateResendOtpTxt.typeface = FontLoader.load(R.font.elevate_sf_pro_text_regular, context!!)
                    binding.elevateResendOtpTimer.visible()
                    binding.elevateResendOtpTxt.text = getString(R.string.elevate_resend_code_in)
                    // The leading space and two-digit padding give the " mm:ss" form that the
                    // send-response observer compares against " 00:00".
                    binding.elevateResendOtpTimer.text = " " + String.format("%02d", minutes) + ":" + String.format("%02d", seconds)
                }
            }
        }.start()
    }

    private fun showSoftKeyboard() {
        // Rather than opening the keyboard directly, this sets the activity window's soft input
        // mode to STATE_VISIBLE, which asks for the keyboard to be shown when a field has focus.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Taps on fields 1 to 5 move focus to field 6 only when field 6 already holds a digit;
            // otherwise the tap is left as it is. Taps on field 6 are not handled here.
            R.id.elevate_otp1, R.id.elevate_otp2, R.id.elevate_otp3, R.id.elevate_otp4, R.id.elevate_otp5 -> {
                if (binding.elevateOtp6.text.isNotEmpty()) {
                    binding.elevateOtp6.isFocusableInTouchMode = true
                    binding.elevateOtp6.requestFocus()
                    showSoftKeyboard()
                }
            }
        }
    }

    /**
     * Both fields are set to -1 first, so only the one chosen below is in effect. If the params
     * are not ConstraintLayout.LayoutParams, the placement is left as inflated, but the keyboard listener is still
     * installed.
     */
    private fun updateFooterLayoutPosition(placeBelowCard: Boolean) {
        // Layout Params Reset
        val footerText = binding.layoutFooter.txtFooterTextView
        // The safe cast yields null for any other layout params type, in which case only the
        // keyboard listener below is installed.
        val layoutParams = footerText.layoutParams as? ConstraintLayout.LayoutParams
        if (layoutParams != null) {
            // The value -1 is ConstraintLayout.LayoutParams.UNSET, and the 0 set below for the
            // bottom constraint is PARENT_ID, the parent layout itself.
            layoutParams.bottomToBottom = -1
            layoutParams.topToBottom = -1

            if (placeBelowCard) {
                // Position footer below the provided card
                layoutParams.topToBottom = binding.elevateCardView.id
            } else {
                // Default Behavior
                layoutParams.bottomToBottom = 0
            }
            // The params are assigned back so that the view requests a new layout with the changed
            // constraints.
            footerText.layoutParams = layoutParams
        }

        // Keyboard Requirement
        view?.setOnKeyboardVisibilityListener { isVisible ->
            // Show footer while the keyboard is visible, unless it is placed below the card
            val shouldShowFooter = isVisible && !placeBelowCard
            // Passes true only while the keyboard is visible and the footer is not placed below
            // the card, so for brand id 163 the value is always false.
            showFooterView(
                footerTextView = binding.layoutFooter.txtFooterTextView,
                hideView = shouldShowFooter
            )
        }
    }

    /**
     * Applies the configurable fonts, colours, cursor, border and error icon to the screen's
     * views; it must run after the binding is inflated, which is why onViewCreated calls it first.
     */
    @Suppress("LongMethod")
    inner class Style {
        fun applyStyle() {

            // One cursor drawable instance is tinted once with the primary colour and then given
            // to all six fields.
            val cursor = ActivityLauncher.getDrawable(
                requireContext(),
                R.drawable.elevate_editetxt_cursor_bg_otp
            ) as GradientDrawable?
            cursor?.setTint(ActivityLauncher.getColor(requireContext(), elevateTextPrimaryColor))
            var drawable: Drawable? = ActivityLauncher.getDrawable(
                requireContext(),
                R.drawable.elevate_edittext_focused_border
            ) as GradientDrawable?
            (drawable as GradientDrawable?)?.setStroke(
                dpToPx(2),
                ActivityLauncher.getColor(
                    requireContext(),
                    elevateTextPrimaryColor
                )
            )
            // The variable is reassigned to the validation error icon, and this tinted icon is the
            // drawable that the error text shows on its left.
            drawable = ActivityLauncher.getDrawable(requireContext(), elevateValidationErrorIcon)
            drawable?.setTint(
                ActivityLauncher.getColor(
                    requireContext(),
                    elevateEditTextErrorIconColor
                )
            )

            binding.apply {
                elevateEdittextError.apply {
                    typeface = FontLoader.load(elevatePrimaryRegularFont, requireNotNull(context))
                    setTextColor(
                        ActivityLauncher.getColor(requireContext(), elevateEditTextErrorColor)
                    )
                    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                }

                // The initial border is the focused-border shape stroked 2 dp wide in the primary
                // text colour, the same style restored after edits and resends.
                elevateOtpLly.background = setEditTextBackgroundColor(
                    R.drawable.elevate_edittext_focused_border,
                    elevateTextPrimaryColor, 2
                )
                elevateOtp1.setCursorDrawableCompat(cursor)
                elevateOtp1.setTextPrimaryColor()
                elevateOtp1.setHintTextColor(
                    ActivityLauncher.getColor(
                        elevateOtp1.context,
                        elevateOtpHintTextColor
                    )
                )
                elevateOtp2.setCursorDrawableCompat(cursor)
                elevateOtp2.setTextPrimaryColor()
                elevateOtp2.setHintTextColor(
                    ActivityLauncher.getColor(
                        elevateOtp2.context,
                        elevateOtpHintTextColor
                    )
                )
                elevateOtp3.setCursorDrawableCompat(cursor)
                elevateOtp3.setTextPrimaryColor()
                elevateOtp3.setHintTextColor(
                    ActivityLauncher.getColor(
                        elevateOtp3.context,
                        elevateOtpHintTextColor
                    )
                )
                elevateOtp4.setCursorDrawableCompat(cursor)
                elevateOtp4.setTextPrimaryColor()
                elevateOtp4.setHintTextColor(
                    ActivityLauncher.getColor(
                        elevateOtp4.context,
                        elevateOtpHintTextColor
                    )
                )
                elevateOtp5.setCursorDrawableCompat(cursor)
                elevateOtp5.setTextPrimaryColor()
                elevateOtp5.setHintTextColor(
                    ActivityLauncher.getColor(
                        elevateOtp5.context,
                        elevateOtpHintTextColor
                    )
                )
                elevateOtp6.setCursorDrawableCompat(cursor)
                elevateOtp6.setTextPrimaryColor()
                elevateOtp6.setHintTextColor(
                    ActivityLauncher.getColor(
                        elevateOtp6.context,
                        elevateOtpHintTextColor
                    )
                )
                elevateVerifyCodeText.setFontAndSize(
                    elevateHeaderTitleFont, elevateHeaderTitleFontSize
                )
                elevateVerifyCodeText.setTextPrimaryColor()
                elevatePhoneNumberTxt.typeface = FontLoader.load(
                    elevatePrimaryRegularFont,
                    requireNotNull(elevatePhoneNumberTxt.context)
                )
                elevatePhoneNumberTxt.setTextPrimaryColor()
                elevateOtpNumberTv.typeface = FontLoader.load(
                    elevateSecondaryBoldFont,
                    requireNotNull(elevateOtpNumberTv.context)
                )
                elevateOtpNumberTv.setTextPrimaryColor()
                elevateDidNotGetTxt.apply {
                    typeface = FontLoader.load(elevatePrimaryRegularFont, requireNotNull(context))
                    setTextColor(
                        ActivityLauncher.getColor(requireNotNull(context), elevateOtpFooterTextColor)
                    )
                }
                elevateResendCodeTxt.apply {
                    typeface = FontLoader.load(elevatePrimarySemiBoldFont, requireNotNull(context))
                    setTextColor(
                        ActivityLauncher.getColor(requireContext(), elevateButtonSecondaryColor)
                    )
                }
                elevateResendOtpTxt.apply {
                    typeface = FontLoader.load(elevatePrimaryRegularFont, requireNotNull(context))
                    setTextColor(
                        ActivityLauncher.getColor(requireNotNull(context), elevateOtpFooterTextColor)
                    )
                }
                elevateResendOtpTimer.apply {
                    typeface = FontLoader.load(elevatePrimaryRegularFont, requireNotNull(context))
                    setTextColor(
                        ActivityLauncher.getColor(requireNotNull(context), elevateOtpFooterTextColor)
                    )
                }
                elevateTv.typeface = FontLoader.load(
                    elevatePrimarySemiBoldFont, requireNotNull(elevateTv.context)
                )
                // Tints the indeterminate progress with the primary colour through a single-state
                // ColorStateList.
                elevateOtpProgress.indeterminateTintList = ColorStateList.valueOf(
                    ActivityLauncher.getColor(requireContext(), elevateTextPrimaryColor)
                )
            }
        }
    }

    /**
     * Loads the resource, strokes it dp pixels wide in the given colour and returns it. The
     * resource must be a GradientDrawable or the cast throws; the result is null only if the
     * drawable cannot be loaded.
     */
    private fun setEditTextBackgroundColor(
        drawableRes: Int,
        color: Int,
        dp: Int
    ): GradientDrawable? {
        val drawable: GradientDrawable? =
            ActivityLauncher.getDrawable(requireContext(), drawableRes) as GradientDrawable?
        drawable?.setStroke(dpToPx(dp), ActivityLauncher.getColor(requireContext(), color))
        return drawable
    }

    /**
     * Handles typing per field: fields 1 to 5 pass focus on to the next field once they hold one
     * character, field 6 triggers validation, and any edit clears the error state.
     */
    inner class GenericTextWatcher(private val currentView: View, private val nextView: View?) :
        TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when (currentView.id) {
                R.id.elevate_otp1 -> {
                    if (text.isEmpty()) {
                        // Emptying the first field restores the dash hint, the same placeholder
                        // that verifyOtp sets on every field.
                        binding.elevateOtp1.hint =
                            getString(R.string.elevate_dash).replace(" ", "")
                    }
                    editTextFocusable(text)
                }

                R.id.elevate_otp2 -> editTextFocusable(text)

                R.id.elevate_otp3 -> editTextFocusable(text)

                R.id.elevate_otp4 -> editTextFocusable(text)

                R.id.elevate_otp5 -> editTextFocusable(text)

                // Validation starts only when the sixth field holds exactly one character;
                // clearing it never submits.
                R.id.elevate_otp6 -> if (text.length == 1) {
                    checkValidation()
                }
            }
        }

        override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}

        /**
         * Runs on fields 1 to 5 only, where nextView is never null. Making the current field
         * non-touch-focusable stops a tap from returning to a filled field, and making the next
         * one touch-focusable also makes it focusable.
         */
        fun editTextFocusable(text: String) {
            if (text.length == 1) {
                currentView.isFocusableInTouchMode = false
                nextView!!.isFocusableInTouchMode = true
                nextView.requestFocus()
            }
        }

        override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
            // Any change in any field restores the normal border and hides the error text, so a
            // corrected code starts again from a neutral look.
            binding.elevateOtpLly.background = setEditTextBackgroundColor(
                R.drawable.elevate_edittext_focused_border,
                elevateTextPrimaryColor, 2
            )
            binding.elevateEdittextError.gone()
        }
    }

    inner class GenericKeyEvent(private val currentView: EditText, private val previousView: EditText?) :
        View.OnKeyListener {
        /**
         * Reacts only to the delete key pressed down on an empty field other than the first: it
         * clears the previous field, moves focus back and consumes the event. A non-empty field
         * returns false, so the normal delete removes its character.
         */
        override fun onKey(p0: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DEL && currentView.id != R.id.elevate_otp1) {
                    if (currentView.text.isEmpty()) {
                        currentView.isFocusableInTouchMode = false
                        previousView?.isFocusableInTouchMode = true
                        previousView?.text = null
                        previousView!!.requestFocus()
                        return true
                    }
                }
                return false
            }
            return false
        }
    }

    companion object {
        /**
         * 61 seconds in milliseconds; the first tick shows " 01:00", as traced in onTick.
         */
        const val OTP_VERIFY_MILLIS = 61000L

        @JvmStatic
        fun onResendClick(fragment: OtpFragment, mobileNumber: String?, view: View) {
            if (fragment.resendCode) {
                fragment.apply {
                    binding.apply {
                        elevateOtpProgress.visible()
                        for (et in listOf(elevateOtp1, elevateOtp2, elevateOtp3, elevateOtp4, elevateOtp5, elevateOtp6)) {
                            // Clearing fires the text watchers, so the first field gets its dash
                            // hint back and the error look is reset a second time.
                            et.text.clear()
                        }
                        elevateEdittextError.gone()
                        elevateOtpLly.background = setEditTextBackgroundColor(
                            R.drawable.elevate_edittext_focused_border,
                            elevateTextPrimaryColor, 2
                        )
                    }
                    // When the captured number is null no request is made, so no response arrives
                    // to hide the progress or make the resend link clickable again.
                    mobileNumber?.let {
                        viewModel.callSendOtpApi(it)
                    }
                    // Field 6 becomes focusable again only after field 5 is filled, when the
                    // watcher makes it touch-focusable.
                    binding.elevateOtp6.isFocusableInTouchMode = false
                    binding.elevateOtp6.isFocusable = false
                }
                fragment.binding.elevateResendOtpTxt.isClickable = false
            }
        }

        @JvmStatic
        fun onRootClick(fragment: OtpFragment, view: View) {
            fragment.hideKeyboard()
        }
    }
}
