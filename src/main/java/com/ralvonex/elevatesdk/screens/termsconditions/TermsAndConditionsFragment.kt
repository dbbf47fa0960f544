/*
 * Runs the terms-and-conditions step of registration: it fetches the terms, shows them in a
 * TermsAdapter list with optional header and footer text, and on the join button checks required
 * terms, submits the selected ones and then registers the user. onViewCreated styles the screen,
 * registers four observers on TermsAndConditionsViewModel and starts the fetch; a successful fetch
 * builds the adapter, and a successful terms submission chains into registerUser with a payload
 * assembled from appState. Registration and status responses are passed to appState, which can in
 * turn ask for a status call through callGetUserRegistrationStatusAPI. Contact channel choices
 * move through the shared ContactPref flags, the isOptionalTermConditionSelected field and the
 * contactPref list, which is rebuilt on every join click just before submission. Failures in each
 * call go through appState.handleRegistrationErrorFlow with retry callbacks that repeat the same
 * call.
 */
package com.ralvonex.elevatesdk.screens.termsconditions

import androidx.core.content.res.ResourcesCompat
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.BOElevate
import com.ralvonex.elevatesdk.HttpDialogData
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.common.ENABLE_TRACE_CATCHING
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.visible
import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.common.managers.preference.value
import com.ralvonex.elevatesdk.common.watchLiveData
import com.ralvonex.elevatesdk.config.boAppContext
import com.ralvonex.elevatesdk.config.BOAppName
import com.ralvonex.elevatesdk.config.elevateButtonSecondaryColor
import com.ralvonex.elevatesdk.config.elevateEditTextErrorColor
import com.ralvonex.elevatesdk.config.elevateEditTextErrorIconColor
import com.ralvonex.elevatesdk.config.elevateEditTextSecondaryTextColor
import com.ralvonex.elevatesdk.config.elevateFooterTermsAndConditionIcon
import com.ralvonex.elevatesdk.config.elevateRequireField
import com.ralvonex.elevatesdk.config.elevateSecondaryBoldFont
import com.ralvonex.elevatesdk.config.elevateTermsAgreeText
import com.ralvonex.elevatesdk.config.elevateTermsAndConditionIconTintColor
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevateValidationErrorIcon
import com.ralvonex.elevatesdk.config.boSettings
import com.ralvonex.elevatesdk.databinding.ElevateFragmentTermsAndConditionsBinding
import com.ralvonex.elevatesdk.helpers.CustomFontSpannableText
import com.ralvonex.elevatesdk.internal.ElevateBaseFragment
import com.ralvonex.elevatesdk.managers.config.ConfigManager
import com.ralvonex.elevatesdk.network.ResponseState
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor
import com.ralvonex.elevatesdk.screens.address.Address
import com.ralvonex.elevatesdk.screens.contactPrefrence.ContactPref
import com.ralvonex.elevatesdk.screens.contactPrefrence.ContactPreferenceActivity
import com.ralvonex.elevatesdk.screens.employmentdetails.EmploymentDetailData
import com.ralvonex.elevatesdk.screens.name.AccountDetailData
import com.ralvonex.elevatesdk.screens.name.NameData
import com.ralvonex.elevatesdk.screens.otp.Promotion
import com.ralvonex.elevatesdk.screens.scan.ScanResponse
import com.ralvonex.elevatesdk.screens.webview.WebViewActivity
import com.ralvonex.elevatesdk.threatmatrix.ThreatMatrixManager
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds view references only between onCreateView and onDestroyView, while the view model and the
 * observer fields outlive the view, so each observer must be removable by the same instance.
 */
internal class TermsAndConditionsFragment : ElevateBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws through requireNotNull if
     * read outside that window, for example from a late callback.
     */
    private var _binding: ElevateFragmentTermsAndConditionsBinding? = null
    private val binding get() = requireNotNull(_binding)

    /**
     * Created only after a successful fetch with a non-empty terms list, so code that reads
     * termsAdapter must first check termsDataList, as the join click does.
     */
    private var _termsAdapter: TermsAdapter? = null
    private val termsAdapter get() = requireNotNull(_termsAdapter)

    /**
     * Mirrors the optional term checkbox; it is written by the adapter callback and read by
     * updateContactPref, setContactPref and the extra sent to ContactPreferenceActivity.
     */
    private var isOptionalTermConditionSelected = false

    /**
     * Channel names for the registration payload; setContactPref only appends, so the join click
     * clears the list first to avoid duplicates from earlier clicks.
     */
    private val contactPref = arrayListOf<String>()

    /**
     * Stays uninitialized until the first successful fetch, which is why every reader checks
     * isInitialized before use.
     */
    private lateinit var termsDataList: ArrayList<Terms>

    private val viewModel : TermsAndConditionsViewModel by viewModels()

    /**
     * Computed once in onViewCreated and written back onto the button each time the join progress
     * state ends.
     */
    private var btnJoinText = ""

    /**
     * Applies fonts, colors and tints taken from config resource ids; it reads binding, so it can
     * only run after onCreateView, and onViewCreated calls it first.
     */
    inner class Style {
        fun applyStyle() {
            // The icon is tinted before it is attached to the error text, so the tint is already
            // in place when the error is first shown.
            val errorIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.elevate_validation_error_icon) as VectorDrawable?
            errorIcon?.setTint(ContextCompat.getColor(requireContext(), elevateEditTextErrorIconColor))
            val termsAndConditionIcon =
                ContextCompat.getDrawable(requireContext(), elevateFooterTermsAndConditionIcon) as VectorDrawable?
            termsAndConditionIcon?.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    elevateTermsAndConditionIconTintColor
                )
            )

            val downArrow =
                ContextCompat.getDrawable(requireContext(), R.drawable.elevate_ic_down_arrow) as VectorDrawable?
            downArrow?.setTint(ContextCompat.getColor(requireContext(), elevateTextPrimaryColor))

            // All views below are styled from the same config values, so changing a theme resource
            // id in config changes them here without touching this code.
            binding.apply {
                elevateTermsConditionSubHeaderTv.text =
                    ContextCompat.getString(requireContext(), elevateTermsAgreeText)
                elevateEdittextError.typeface =
                    ResourcesCompat.getFont(elevateEdittextError.context, elevatePrimaryRegularFont)
                elevateEdittextError.setTextColor(ContextCompat.getColor(requireContext(), elevateEditTextErrorColor))
                elevateEdittextError.setCompoundDrawablesWithIntrinsicBounds(
                    errorIcon,
                    null,
                    null,
                    null
                )

                elevateTermsConditionDescriptionTv.typeface =
                    ResourcesCompat.getFont(elevateTermsConditionDescriptionTv.context, elevatePrimaryRegularFont)
                elevateTermsConditionDescriptionTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        elevateEditTextSecondaryTextColor
                    )
                )
                elevateTermsConditionDescriptionTv.setCompoundDrawablesWithIntrinsicBounds(
                    termsAndConditionIcon,
                    null,
                    null,
                    null
                )

                elevateTv.typeface = ResourcesCompat.getFont(elevateTv.context, elevatePrimaryRegularFont)
                elevateTv.setTextPrimaryColor()

                elevateTermsRetryBtn.typeface =
                    ResourcesCompat.getFont(elevateTermsRetryBtn.context, elevateSecondaryBoldFont)
                elevateTermsRetryBtn.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        elevateEditTextSecondaryTextColor
                    )
                )

                elevateSmsTxt.typeface = ResourcesCompat.getFont(elevateSmsTxt.context, elevatePrimaryRegularFont)
                elevateSmsTxt.setTextPrimaryColor()

                elevateContactPrefDownIcon.setImageDrawable(downArrow)

                progressBar.indeterminateTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), elevateButtonSecondaryColor)
                )

            }
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        _binding = ElevateFragmentTermsAndConditionsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Dialogs are dismissed while the activity still holds them, then references are dropped and
     * observers removed before super so that no callback touches a null binding.
     */
    override fun onDestroyView() {
        dismissAllDialogs()
        _termsAdapter = null
        _binding = null
        // Removal works because each observer is a stored field, the same instance that was passed
        // to observe in onViewCreated.
        viewModel.termsConditionDataUiState.removeObserver(termConditionApiObserver)
        viewModel.termsConditionSubmit.removeObserver(termConditionSubmitObserver)
        viewModel.userRegistrationStatus.removeObserver(userRegistrationStatusObserver)
        viewModel.userRegistration.removeObserver(userRegistrationObserver)
        super.onDestroyView()
    }

    /**
     * Keeps the current checkbox choices in appState, from which setUpAdapter restores them after
     * the list is rebuilt.
     */
    override fun onSaveDataRequested() {
        super.onSaveDataRequested()
        saveSelectedTerms()
    }

    /**
     * Reacts to the terms fetch: Loading shows the spinners, Success builds list, header and
     * footer, and Error shows an inline message plus the shared error dialog.
     */
    private val termConditionApiObserver =
        Observer<ResponseState<TermsConditionApiResponse>> { response ->
            when (response) {
                is ResponseState.Loading -> {
                    BOElevate.sendLog("Fetch terms list", getString(R.string.elevateGetTermsConditionData))
                    showProgressBar()
                }

                is ResponseState.Success -> {
                    BOElevate.sendLog("Fetch terms list:Success", getString(R.string.elevateGetTermsConditionData))
                    hideProgressBar()

                    hideRetryView()
                    // The list is stored before setUpAdapter runs, because the adapter is built
                    // from this field and is skipped when the list is empty.
                    termsDataList = response.data?.terms!!
                    setUpAdapter()
                    setUpHeader(response.data!!.header)
                    setUpFooter(response.data!!.footer)


                }
                is ResponseState.Error -> {
                    requireElevateActivity().viewInlineError(response.message)

                    BOElevate.sendLog("Fetch terms list:Error", getString(R.string.elevateGetTermsConditionData))

                    hideProgressBar()
                    // A response without a code falls back to 6002; apiRetryCall swaps the content
                    // for the retry view, and onDialogCancelClick fetches the terms again.
                    appState.handleRegistrationErrorFlow(
                        response.code ?: 6002,
                        HttpDialogData(requireContext()).apply {
                            titleText = ""
                            topButtonText = getString(R.string.elevate_try_again)
                            subTitleText = getString(R.string.elevate_terms_fetch_api_failed)
                        },
                        apiRetryCall = {showRetryView()},
                        onDialogCancelClick = {callTermConditionApi()}
                    )

                }
                else -> {
                    log(getString(R.string.elevate_not_used))
                }
            }
        }

    /**
     * Registration is started only after the selected terms are accepted by the server, so the two
     * calls always run in this order.
     */
    private val termConditionSubmitObserver =
        Observer<ResponseState<TermsConditionSubmitResponse>> { response ->
            when (response) {
                is ResponseState.Loading -> {
                    // Also raises appState's API-in-progress flag, which the watcher in
                    // onViewCreated turns into the activity loader.
                    showJoinButtonProgressBar()
                }

                is ResponseState.Success -> {
                    BOElevate.sendLog("Register API is Called", getString(R.string.elevateRegisteruser))
                    // The payload getter is read at this moment, so it carries the contactPref
                    // list filled on the latest join click and the current appState values.
                    viewModel.registerUser(userRegistrationRequest)
                }
                is ResponseState.Error -> {
                    requireElevateActivity().viewInlineError(response.message)

                    hideJoinButtonProgressBar()
                    appState.handleRegistrationErrorFlow(
                        response.code ?: 6002,
                        HttpDialogData(requireContext()).apply {
                            topButtonText = getString(R.string.elevate_try_again)
                            titleText = getString(R.string.elevate_oops_looks_like_that_didn_t_work)
                            subTitleText = getString(R.string.elevate_registration_fail_descr)
                        },
                        onDialogCancelClick = { viewModel.submitTermsConditionData(termsAdapter.getSelectedTerms()) }
                    )

                }
                else -> {
                    log(getString(R.string.elevate_not_used))
                }
            }
        }

    /**
     * On success the button spinner stops only when a promotion applies; otherwise it stays on
     * while appState.handleRegistrationFlow takes over.
     */
    private val userRegistrationObserver =
        Observer<ResponseState<UserRegistrationResponse>> { response ->
            when (response) {
                is ResponseState.Success -> {
                    response.data?.data?.promotion?.let { hideProgressBarWhilePromotion(it) }
                    appState.handleRegistrationFlow(response)

                    BOElevate.sendLog("Register API is success", getString(R.string.elevateRegisteruser))
                }

                is ResponseState.Error -> {
                    requireElevateActivity().viewInlineError(response.message)

                    BOElevate.sendLog("Register API Error", getString(R.string.elevateRegisteruser))

                    // Reports the failure with the journey type and jurisdiction before the
                    // spinner is stopped and the dialog opens.
                    BOAnalyticsManager.registrationApiError("View_Reg_Submission_Error",response.message,appState.isAutoScanJourney(),boAppContext.state)
                    hideJoinButtonProgressBar()
                    appState.handleRegistrationErrorFlow(
                        response.code ?: 6002,
                        HttpDialogData(requireContext()).apply {
                            topButtonText = getString(R.string.elevate_try_again)
                            subTitleText = getString(R.string.elevate_registration_fail_descr)
                            titleText = getString(R.string.elevate_oops_looks_like_that_didn_t_work)
                        },
                        onDialogCancelClick = {
                            binding.elevateJoinButton.showProgressBar()
                            viewModel.registerUser(userRegistrationRequest)
                        }
                    )
                }
                else -> {
                    log("Not used")
                }
            }
        }

    /**
     * Handles the status check, which may start from this screen's retry or from
     * appState.callGetUserRegistrationStatusAPI.
     */
    private val userRegistrationStatusObserver =
        Observer<ResponseState<UserRegistrationStatusResponse>> { response ->
            log("userRegistrationStatusObserver() called with: response = $response")
            when (response) {
                is ResponseState.Success -> {
                    response.data?.data?.promotion?.let { hideProgressBarWhilePromotion(it) }
                    appState.checkUserRegistrationStatus(response)
                }

                is ResponseState.Error -> {
                    requireElevateActivity().viewInlineError(response.message)

                    hideJoinButtonProgressBar()
                    BOAnalyticsManager.registrationApiError("View_Reg_Submission_Error",response.message,appState.isAutoScanJourney(),boAppContext.state)

                    appState.handleRegistrationErrorFlow(
                        response.code ?: 6002,
                        HttpDialogData(requireContext()).apply {
                            subTitleText = getString(R.string.elevate_registration_fail_descr)
                            topButtonText = getString(R.string.elevate_try_again)
                            titleText = getString(R.string.elevate_oops_looks_like_that_didn_t_work)
                        },
                        onDialogCancelClick = {
                            binding.elevateJoinButton.showProgressBar()
                            viewModel.getUserRegistrationStatus(
                                userId = viewModel.userRegistration.value?.data?.data?.userId
                                    ?: "",
                                requestId = viewModel.userRegistration.value?.data?.data?.requestId
                                    ?: "",
                                productType = boAppContext.appName.toString(),
                                jurisdiction = boAppContext.state,
                                siteCode = boAppContext.siteCode
                            )
                        }
                    )
                }
                else -> {
                    log(getString(R.string.elevate_not_used))
                }
            }
        }

    /**
     * Does nothing when the list is empty, which leaves the adapter null and the join click inert.
     */
    private fun setUpAdapter() {
        if (::termsDataList.isInitialized && termsDataList.isNotEmpty()) {
            _termsAdapter = TermsAdapter(requireContext(), termsDataList,
                object : TermsAdapter.TermsAdapterClickEvents {
                    override fun onHyperLinkClick(linkText: String, weblink: String) {
                        openWebViewFragment(linkText, weblink)
                    }

                    override fun onOptionalCheckBoxClicked(
                        isCheck: Boolean,
                        isManualClicked: Boolean,
                        term: Terms
                    ) {
                        // The flag is stored before updateContactPref runs, because that method
                        // reads it rather than its argument.
                        isOptionalTermConditionSelected = isCheck
                        updateContactPref(isManualClicked)
                    }

                    override fun onCheckBoxClicked(errorList: List<Terms>) {
                        // The adapter reports the required terms still unchecked; an empty list
                        // means all of them are now checked.
                        if (errorList.isNotEmpty()) showRequiredFieldError(errorList)
                        else hideRequiredFieldError()
                    }

                })

            binding.elevateTermsRecyclerView.adapter = termsAdapter
            // Applies each saved term to the new adapter so that choices made before a view
            // rebuild are checked again.
            watchLiveData(appState.getTermCheckData()) { checkedTermList ->
                checkedTermList.forEach {
                    termsAdapter.setCheckedState(it)
                }
            }
        }
    }

    /**
     * Shows the header when either text is non-empty; with title "" and description "Read below",
     * the header appears with an empty title line.
     */
    private fun setUpHeader(data: TermsHeaderFooter?) {
        val title = data?.title ?: ""
        val description = data?.description ?: ""
        if (title.isNotEmpty() || description.isNotEmpty()) {
            binding.apply {
                elevateTermsHeaderView.visible()
                // Only brand id 163 gets the bordered background and inner padding, while the
                // scroll view padding below applies to every brand whose header is shown.
                if (boAppContext.brandId == 163) {
                    elevateTermsHeaderView.setBackgroundResource(R.drawable.elevate_terms_border)
                    elevateTermsHeaderView.setPadding(
                        16.dpToPx(),
                        8.dpToPx(),
                        16.dpToPx(),
                        16.dpToPx()
                    )
                }
                elevateTermsScrollview.setPadding(
                    16.dpToPx(),
                    8.dpToPx(),
                    16.dpToPx(),
                    16.dpToPx()
                )
                elevateTermsConditionHeaderTitleTv.text = title
                elevateTermsConditionHeaderDescriptionTv.text = description
            }
        } else {
            binding.elevateTermsHeaderView.visibility = View.GONE
        }
    }

    /**
     * Builds a single text in which only the title is bold; with title "Note" and description
     * "Read", the result is "Note Read" with characters 0 to 4 in bold.
     */
    private fun setUpFooter(data: TermsHeaderFooter?) {
        val title = data?.title ?: ""
        val description = data?.description ?: ""
        if (title.isNotEmpty() || description.isNotEmpty()) {
            binding.elevateTermsConditionDescriptionTv.visible()
            val spannableString = SpannableStringBuilder()
            val boldFonts: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.elevate_sf_pro_text_bold)
            spannableString.append(title)
            spannableString.setSpan(
                boldFonts?.let { CustomFontSpannableText(it) },
                0,
                title.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The joining space is added only when both parts exist, so a lone description gets no
            // leading space.
            if (description.isNotEmpty() && title.isNotEmpty())
                spannableString.append(" $description")
            else
                spannableString.append(description)
            binding.elevateTermsConditionDescriptionTv.text = spannableString
        } else {
            binding.elevateTermsConditionDescriptionTv.gone()
        }
    }

    private fun callTermConditionApi() {
        viewModel.getTermsConditionData()
    }

    /**
     * Checked by a manual click turns phone call and SMS on, and unchecked turns both off; checked
     * without a manual click leaves both flags as they were.
     */
    private fun updateContactPref(isManualClicked: Boolean) {
        if (isOptionalTermConditionSelected && isManualClicked) {
            ContactPref.apply {
                phoneCall = true
                sms = true
            }
        } else if (!isOptionalTermConditionSelected) {
            ContactPref.apply {
                phoneCall = false
                sms = false
            }
        }
    }

    /**
     * userRegistrationRequest - Set up data for Register api
     * @return UserRegistrationRequestPayload - request payload
     */

    private val userRegistrationRequest: UserRegistrationRequestPayload
        get() = UserRegistrationRequestPayload(
            "pref_man_user_id".value(),
            appState.name.value?.firstName,
            appState.name.value?.middleName,
            appState.name.value?.lastName,
            appState.dob.value?.let { convertToIsoFormat(it) },
            appState.scanResult.value?.documentNumber,
            appState.scanResult.value?.dateOfIssue,
            appState.scanResult.value?.expirationDate,
            "",
            appState.accountDetailData.value?.email,
            appState.accountDetailData.value?.password,
            appState.mobileNumber.value,
            appState.ssnData.value,
            boAppContext.state,
            boAppContext.appName.name,
            boAppContext.siteCode,
            appState.getPromoCode(),
            appState.address.value?.addressLine1,
            appState.address.value?.addressLine2,
            appState.address.value?.city,
            appState.address.value?.state?.let { with(ConfigManager) { it.getStateCode() } }
                ?: appState.address.value?.state
            ,
            appState.address.value?.zipCode,
            appState.address.value?.country,
            contactPref,
            appState.registrationType,
            appState.boCountryCodee,
            appState.employmentDetailIndustryData.value?.title,
            appState.employmentDetailIndustryData.value?.id,
            appState.employmentDetailJobData.value?.title,
            appState.employmentDetailJobData.value?.id,
            appState.boBrandId,
            ThreatMatrixManager.getInstance().sessionId,
            boSettings.cultureInfo,
        )


    /**
     * Returns without touching appState when there is no adapter, for example before the first
     * fetch or after the view is destroyed; toSet drops duplicate terms.
     */
    private fun saveSelectedTerms() {
        val savedSelectedTerms = _termsAdapter?.getSelectedTerms()?.toSet() ?: return
        appState.setTermsCheckedData(savedSelectedTerms)
    }

    /**
     * openWebViewFragment - open web page
     * @param webTitle - web page title
     * @param weblink - web page link
     */

    private fun openWebViewFragment(webTitle: String, weblink: String) {
        // Arguments go in link-then-title order, the reverse of this method's parameters.
        WebViewActivity.startActivity(requireContext(), weblink, webTitle)
    }

    /**
     * Both progress views are shown together here, unlike the join state, which shows only one of
     * them.
     */
    private fun showProgressBar() {
        binding.elevateTermProgressBar.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.elevateTermProgressBar.visibility = View.GONE
        binding.progressBar.visibility = View.GONE

    }

    /**
     * Shows only elevateTermProgressBar and the button spinner; the full-screen progressBar stays
     * hidden while a submission runs.
     */
    private fun showJoinButtonProgressBar() {
        appState.isApiInProgressData(true)

        binding.elevateTermProgressBar.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.elevateJoinButton.showProgressBar()
    }

    /**
     * The button text is set again after hideProgressBar so the join label is shown once the
     * spinner ends.
     */
    private fun hideJoinButtonProgressBar() {
        appState.isApiInProgressData(false)

        binding.elevateTermProgressBar.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.elevateJoinButton.hideProgressBar()
        binding.elevateJoinButton.btnPrimary.text = btnJoinText
    }

    /**
     * Hides the join button progress bar when the promotion is applicable
     * @param promotion - Promotion data
     *
     */
    private fun hideProgressBarWhilePromotion(promotion : Promotion){
        // Only an applicable promotion stops the spinner here; otherwise the registration flow in
        // appState decides what happens next.
        if (promotion.isApplicable) {
            hideJoinButtonProgressBar()
        }
    }

    /**
     * The click listener is replaced on each call, and a click hides the retry view before
     * fetching again, so the next Loading state shows over the content.
     */
    private fun showRetryView() {
        binding.elevateTermsScrollview.visibility = View.GONE
        binding.elevateTermRetryView.visibility = View.VISIBLE
        binding.elevateTermsRetryBtn.setOnClickListener {
            hideRetryView()
            viewModel.getTermsConditionData()
        }
    }


    private fun hideRetryView() {
        binding.elevateTermsScrollview.visibility = View.VISIBLE
        binding.elevateTermRetryView.visibility = View.GONE
    }

    /**
     * Trims and removes every space, parses month/day/year with US symbols and writes
     * year-month-day; " 04 / 15 / 1990" becomes "1990-04-15", and a parse failure yields null,
     * with its trace printed only when ENABLE_TRACE_CATCHING is on.
     */
    private fun convertToIsoFormat(dob: String): String? {
        return runCatching {
            dob.trim().replace(" ", "").run {
                val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                val date = sdf.parse(this)
                val sdfISO = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                date?.let { sdfISO.format(it) }
            }
        }.onFailure { if (ENABLE_TRACE_CATCHING) it.printStackTrace() }.getOrNull()
    }

    /**
     * Brand id 163 always shows the sub-header; for other brands, country code "CAN" hides it and
     * adds extra bottom padding to the header, and any other code shows it.
     */
    private fun setupUI() {

        showFooterView(elevateTextPrimaryColor, true, footerTextView = binding.layoutFooter.txtFooterTextView)
        if (boAppContext.brandId == 163) {
            binding.elevateTermsConditionSubHeaderTv.visible()
            binding.elevateTermsConditionHeaderTv.setPadding(
                16.dpToPx(),
                8.dpToPx(),
                16.dpToPx(),
                8.dpToPx()
            )
        } else {
            if (appState.getConfigCountryCode() == "CAN")
                binding.apply {
                    elevateTermsConditionSubHeaderTv.gone()
                    elevateTermsConditionHeaderTv.setPadding(
                        16.dpToPx(),
                        8.dpToPx(),
                        16.dpToPx(),
                        16.dpToPx()
                    )
                }
            else
                binding.elevateTermsConditionSubHeaderTv.visible()

        }

        // The button container is lifted by a dimension resource so it sits above the scrolling
        // terms.
        binding.btnLly.elevation =
            resources.getDimension(R.dimen.elevate_next_button_elevation)

    }

    /**
     * Runs only when either config flag enables contact preferences; "CAN" sends all four
     * channels, while other countries add phone call and SMS only when the optional term is
     * checked.
     */
    private fun setContactPref() {
        if (ConfigManager.getConfig()?.showContactPreferences == true || ConfigManager.getConfig()?.screenFlags?.contactPreference == true) {
            if (appState.getConfigCountryCode() == "CAN") {
                if (ContactPref.email) {
                    // Channel order is EMAIL, PHONE_CALL, SMS, POST here, and EMAIL, POST,
                    // PHONE_CALL, SMS in the other branch.
                    contactPref.add("EMAIL")
                }
                if (ContactPref.phoneCall) {
                    contactPref.add("PHONE_CALL")
                }
                if (ContactPref.sms) {
                    contactPref.add("SMS")
                }
                if (ContactPref.post) {
                    contactPref.add("POST")
                }

            } else {
                if (ContactPref.email) {
                    contactPref.add("EMAIL")
                }
                if (ContactPref.post) {
                    contactPref.add("POST")
                }
                // For example, with email and SMS on but the optional term unchecked, the list
                // ends up as just EMAIL.
                if (isOptionalTermConditionSelected) {
                    if (ContactPref.phoneCall) {
                        contactPref.add("PHONE_CALL")
                    }
                    if (ContactPref.sms) {
                        contactPref.add("SMS")
                    }
                }
            }
        }
    }

    /**
     * Order matters: styling needs the binding, observers are registered before the fetch starts,
     * and click handlers are set last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Style().applyStyle()

        // Set join button text
        btnJoinText =
            if (boAppContext.brandId != null && (boAppContext.brandId == 151 || boAppContext.brandId == 163)) {
                "${getString(R.string.elevate_join)} ${getString(R.string.elevate_monopoly_join_button_text)}"
            } else if (ConfigManager.getConfig()?.country?.code == "CAN") {
                "${getString(R.string.elevate_join)} ${getString(BOAppName.Sports.joinBtnValue)}"
            } else {
                "${getString(R.string.elevate_join)} ${getString(boAppContext.appName.joinBtnValue)}"
            }

        // Brand id 151 or 163 uses the fixed monopoly suffix, config country "CAN" uses the Sports
        // suffix, and any other case uses the current app name's suffix.
        binding.elevateJoinButton.btnPrimary.text = btnJoinText

        // Observers are bound to viewLifecycleOwner and removed by hand in onDestroyView.
        viewModel.termsConditionDataUiState.observe(viewLifecycleOwner, termConditionApiObserver)
        viewModel.termsConditionSubmit.observe(viewLifecycleOwner, termConditionSubmitObserver)
        viewModel.userRegistrationStatus.observe(viewLifecycleOwner, userRegistrationStatusObserver)
        viewModel.userRegistration.observe(viewLifecycleOwner, userRegistrationObserver)
        callTermConditionApi()
        setupUI()

        binding.apply {
            // contactPref is rebuilt from the current flags before validation, so a click that
            // fails validation still leaves the list fresh for the next one.
            elevateJoinButton.btnPrimary.setOnClickListener {
                contactPref.clear()
                setContactPref()

                // When no terms have loaded, the click does nothing at all, with no error and no
                // submit.
                if (::termsDataList.isInitialized && termsDataList.isNotEmpty()) {
                    val validationError = isValidationError()
                    if (validationError.isNotEmpty()) {
                        showRequiredFieldError(validationError)
                    } else {
                        BOAnalyticsManager.clickSubmit(
                            state = appState.getCurrState(),
                            isAutoScanJourney = appState.isAutoScanJourney()
                        )
                        BOAnalyticsManager.acceptTnc()
                        hideRequiredFieldError()
                        // Selections are saved before submitting, so a rebuilt view restores them
                        // while the request is running.
                        saveSelectedTerms()
                        viewModel.submitTermsConditionData(termsAdapter.getSelectedTerms())
                    }
                }
            }

            // The row depends only on showContactPreferences, while setContactPref also accepts
            // screenFlags.contactPreference, so channels can be sent without this row being shown.
            if (ConfigManager.getConfig()?.showContactPreferences == true) {
                elevateContactPrefLly.visible()
                elevateContactPrefLly.setOnClickListener {
                    startActivity(
                        Intent(
                            context,
                            ContactPreferenceActivity::class.java
                        ).apply {
                            // Passes the optional term state so the preference screen can match
                            // it.
                            putExtra(
                                "IS_OPTIONAL_TERM_CONDITION_SELECTED",
                                isOptionalTermConditionSelected
                            )
                        })
                }
            } else binding.elevateContactPrefLly.gone()
        }

        // The third enableLoader argument follows appState's API-in-progress flag, which the join
        // progress helpers set and clear.
        watchLiveData(appState.isApiInProgress()) {
            if (it)
                (elevateActivity)?.enableLoader(false, false, true)
            else
                (elevateActivity)?.enableLoader(false, false, false)

        }

        // appState can ask for a status check, and its request fields are passed through unchanged
        // to the view model.
        watchLiveData(appState.callGetUserRegistrationStatusAPI) {
            viewModel.getUserRegistrationStatus(
                userId = it.userId,
                requestId = it.requestId,
                productType = it.productType,
                jurisdiction = it.jurisdiction,
                siteCode = it.siteCode
            )
        }
    }

    /**
     * The icon is fetched and tinted again on each call before the error text is shown.
     */
    private fun showRequiredFieldError(errorList: List<Terms>) {
        val errorIcon =
            ContextCompat.getDrawable(requireContext(), elevateValidationErrorIcon)
        errorIcon?.setTint(ContextCompat.getColor(requireContext(), elevateEditTextErrorIconColor))
        binding.elevateEdittextError.setCompoundDrawablesWithIntrinsicBounds(
            errorIcon,
            null,
            null,
            null
        )
        binding.elevateEdittextError.visibility = View.VISIBLE
        // Both branches read elevateRequireField, so the message does not change with the number
        // of missing terms.
        val error = if (errorList.size > 1) getString(elevateRequireField) else getString(
            elevateRequireField)
        binding.elevateEdittextError.text = error
    }

    private fun hideRequiredFieldError() {
        binding.elevateEdittextError.visibility = View.GONE
    }

    /**
     * Dialogs are owned by the activity and would outlive this view, so they are closed when the
     * view is destroyed.
     */
    private fun dismissAllDialogs() {
        log("dismissAllDialogs() called")
        elevateActivity?.dismissNoInternetDialog()
        elevateActivity?.dismissHTTPDialog()
    }

    /**
     * Returns the required terms the adapter reports as unchecked; an empty list means the
     * submission may proceed.
     */
    private fun isValidationError(): List<Terms> {
        return termsAdapter.isError()
    }

    /**
     * Uses the system display density and truncates toward zero; 8 at density 1.5 gives 12, and 16
     * at density 2.75 gives 44.
     */
    fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
}
