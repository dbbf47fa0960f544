/*
 * Shows the user's name, date of birth and address from the shared appState for review, and lets
 * each one be edited in EditPersonalDetailActivity; an edit's result is written back into
 * appState. LiveData watchers on appState re-render each section and re-validate it whenever it
 * changes, and while any inline error view is visible the primary button does nothing. In the SCAN
 * flow the button moves to the next screen. In any other flow the edit controls are hidden and the
 * button posts a payload built from appState through the view model; its LiveData result is handed
 * back to appState. A value on callReScanDLStatusAPI starts a status-verify call, and on failure a
 * retry dialog repeats the call that failed.
 */
package com.ralvonex.elevatesdk.screens.reviewInformation

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.HttpDialogData
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.RegistrationType
import com.ralvonex.elevatesdk.appState.state.State
import com.ralvonex.elevatesdk.clickEventActionParam
import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.managers.preference.value
import com.ralvonex.elevatesdk.common.onClick
import com.ralvonex.elevatesdk.common.removeLiveDataObservers
import com.ralvonex.elevatesdk.common.watchLiveData
import com.ralvonex.elevatesdk.config.boSettings
import com.ralvonex.elevatesdk.config.elevateButtonSecondaryColor
import com.ralvonex.elevatesdk.config.elevateEditLabelText
import com.ralvonex.elevatesdk.config.elevateEditTextErrorColor
import com.ralvonex.elevatesdk.config.elevateEditTextErrorIconColor
import com.ralvonex.elevatesdk.config.elevateEditTextTitleColor
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevateReviewSectionDividerColor
import com.ralvonex.elevatesdk.config.elevateSecondaryBtnTextFont
import com.ralvonex.elevatesdk.config.elevateTertiaryHeaderTextFont
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.databinding.ElevateFragmentReviewInformationScreenBinding
import com.ralvonex.elevatesdk.helpers.convertToIsoFormat
import com.ralvonex.elevatesdk.internal.ElevateBaseFragment
import com.ralvonex.elevatesdk.main.ElevateActivity
import com.ralvonex.elevatesdk.managers.config.confManager
import com.ralvonex.elevatesdk.network.ResponseState
import com.ralvonex.elevatesdk.screens.dob.toElevateDob
import com.ralvonex.elevatesdk.screens.editdetails.EditPersonalDetailActivity
import com.ralvonex.elevatesdk.screens.editdetails.getSerializableData
import com.ralvonex.elevatesdk.screens.name.NameData
import com.ralvonex.elevatesdk.screens.otp.logNA
import com.ralvonex.elevatesdk.screens.scan.ScanFlow
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor
import com.ralvonex.elevatesdk.screens.validation.ValidationError
import com.ralvonex.elevatesdk.screens.validation.ValidationHelper
import fonts.FontLoader

internal class ReviewInformationFragment : ElevateBaseFragment() {

    /**
     * Scoped to this fragment through viewModels(), so both response LiveData observed in
     * onViewCreated belong to this fragment's own view model.
     */
    private val viewModel: ReviewInformationViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws
     * IllegalArgumentException if it is read outside that window.
     */
    private var _binding: ElevateFragmentReviewInformationScreenBinding? = null
    private val binding: ElevateFragmentReviewInformationScreenBinding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Rebuilt from current appState on every read, so a retry or a submit made after an edit sends
     * the latest values. Missing pieces pass through as nulls, and the date of birth is sent
     * through convertToIsoFormat. The request id comes from the preference stored under
     * "pref_man_request_id".
     */
    private val payload: SubmitRequestModel
        get() {
            val address = Address(
                appState.address.value?.addressLine1,
                appState.address.value?.addressLine2,
                appState.address.value?.city,
                appState.address.value?.state,
                appState.address.value?.zipCode
            )
            return SubmitRequestModel(
                "pref_man_request_id".value(),
                appState.name.value?.firstName,
                appState.name.value?.middleName,
                appState.name.value?.lastName,
                appState.scanResult.value?.documentNumber,
                appState.dob.value?.convertToIsoFormat(),
                address
            )
        }
    /**
     * All three launchers stay null until initLaunchers runs. The edit methods launch through ?.,
     * so an edit requested before registration does nothing.
     */
    private var launcherEditDob: ActivityResultLauncher<Intent>? = null

    private var launcherEditName: ActivityResultLauncher<Intent>? = null

    private var launcherEditAddress: ActivityResultLauncher<Intent>? = null

    /**
     * Handles the result of the submit call. Success is passed to
     * appState.handleReScanDLSubmitFlow and this observer does not hide the progress bar on
     * success. Error restores the button and hands a retry action to the error flow.
     */
    private val submitReScanObserver = Observer<ResponseState<SubmitResponseModel>> { state ->
        when (state) {
            is ResponseState.Loading -> {
                showJoinButtonProgressBar()
            }

            is ResponseState.Success -> {
                appState.handleReScanDLSubmitFlow(state)
            }

            is ResponseState.Error -> {
                // Shows the server message inline, then puts the button back to its "submit" text
                // without the spinner.
                requireElevateActivity().viewInlineError(state.message)
                hideJoinButtonProgressBar()
                // Falls back to 6002 when the error carries no code, so the error flow always gets
                // a value.
                val errorCode = state.code ?: 6002
                val errorData = HttpDialogData(requireContext()).apply {
                    topButtonText = getString(R.string.elevate_try_again)
                }
                // The retry lambda calls the submit again, and that call re-reads payload, so the
                // retry picks up any edits made in between.
                appState.handleRegistrationErrorFlow(errorCode, errorData) {
                    callSubmitDLRescanDataApi()
                }
            }

            else -> {
                logNA()
            }
        }
    }
    /**
     * Handles the status-verify result and mirrors submitReScanObserver, except that success goes
     * to appState.checkReScanDLStatus.
     */
    private val submitDLRescanStatusVerifyObserver =
        Observer<ResponseState<SubmitResponseModel>> { state ->
            log("submitDLRescanStatusVerifyObserver() called with: response = $state")
            when (state) {
                is ResponseState.Loading -> {
                    showJoinButtonProgressBar()
                }

                is ResponseState.Success -> {
                    appState.checkReScanDLStatus(state)
                }

                is ResponseState.Error -> {
                    requireElevateActivity().viewInlineError(state.message)
                    hideJoinButtonProgressBar()
                    val errorCode = state.code ?: 6002
                    val errorData = HttpDialogData(requireContext()).apply {
                        topButtonText = getString(R.string.elevate_try_again)
                    }
                    appState.handleRegistrationErrorFlow(errorCode, errorData) {
                        // Retries with the default request id taken from preferences, not with the
                        // id that came through callReScanDLStatusAPI.
                        callSubmitDLRescanStatusApi()
                    }
                }

                else -> {
                    log(getString(R.string.elevate_not_used))
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        log("onCreateView() called with: inflater = $inflater, container = $container, savedInstanceState = $savedInstanceState")
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = ElevateFragmentReviewInformationScreenBinding.inflate(
            layoutInflater, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is dropped first; after this point any callback that reads binding would
        // throw.
        _binding = null
        viewModel.submitReScanDataUiState.removeObserver(submitReScanObserver)
        removeLiveDataObservers(appState.dob)
        removeLiveDataObservers(appState.name)
        removeLiveDataObservers(appState.address)
        removeLiveDataObservers(appState.scanFlow)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from an edit activity, so appState is put
        // back on this screen's state each time.
        appState.setState(State.ON_REVIEW_INFORMATION_SCREEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        log("onViewCreated() called with: view = $view, savedInstanceState = $savedInstanceState")
        super.onViewCreated(view, savedInstanceState)
        // Applies fonts and colours before the watchers fill in any text.
        Style().applyStyle()
        // Must run before setupObserverData. The date-of-birth watcher can call editDOB straight
        // away, and editDOB needs launcherEditDob to be set.
        initLaunchers()
        // Both response observers are bound to viewLifecycleOwner, so they only deliver while the
        // view exists.
        viewModel.submitReScanDataUiState.observe(viewLifecycleOwner, submitReScanObserver)
        viewModel.submitReScanStatusVerifyData.observe(
            viewLifecycleOwner,
            submitDLRescanStatusVerifyObserver
        )
        binding.elevateNextButton.popOut()
        // The scanned address's state is checked against the culture's states, which only the
        // manual address screen loaded: a scan that skips that screen found none.
        confManager.loadStatesFromAssets(requireContext().applicationContext, boSettings.cultureInfo)
        // Runs after the states are loaded, so the address check has them when it first runs.
        setupObserverData()
        setupClickListeners()
        showFooterView(
            elevateTextPrimaryColor,
            true,
            footerTextView = binding.layoutFooter.txtFooterTextView
        )
    }

    /**
     * Reads payload at call time, so every call, including retries, is built from current
     * appState.
     */
    private fun callSubmitDLRescanDataApi() {
        viewModel.submitDLRescanData(payload)
    }

    /**
     * Uses the preference request id by default, or "" when none is stored. The
     * callReScanDLStatusAPI watcher passes its own id instead.
     */
    private fun callSubmitDLRescanStatusApi(
        requestId: String = "pref_man_request_id".value() ?: ""
    ) {
        viewModel.submitDLRescanStatusVerifyData(requestId)
    }


    /**
     * A null date of birth, or a missing context, gives an empty message, and the error view is
     * hidden. A non-empty message shows the error only outside the re-scan flow; in re-scan the
     * error is always hidden.
     */
    private fun checkValidDob(dob: String?) {
        val errMessage =
            dob?.let { context?.let { ValidationHelper.validateDOB(dob.toElevateDob(), it) } } ?: ""
        if (errMessage.isNotEmpty() && appState.isReScanFlow().not()) {
            // Opens the editor as soon as an invalid date arrives. A successful edit calls setDob,
            // which fires the watcher again and re-runs this check; each invalid value that is
            // delivered opens the editor again.
            editDOB() // open edit DOB screen
            // The tint is applied only when the drawable loads, since the cast result may be null.
            val errorIcon =
                getDrawable(
                    requireContext(),
                    R.drawable.elevate_validation_error_icon
                ) as VectorDrawable?
            errorIcon?.setTint(getColor(requireContext(), elevateEditTextErrorIconColor))
            binding.elevateDobError.run {
                visibility = View.VISIBLE
                text = errMessage
                setCompoundDrawablesWithIntrinsicBounds(errorIcon, null, null, null)
                setTextColor(getColor(requireContext(), elevateEditTextErrorColor))
            }
        } else {
            binding.elevateDobError.gone()
        }
    }

    /**
     * Only ValidationError.FullAddressInvalid produces a message; any other error maps to "" and
     * leaves the error hidden. The check below reads errorMessage right after the call, so it
     * relies on the callback having run before validateFullAddress returns. Unlike the
     * date-of-birth check, this one does not open the editor.
     */
    private fun checkValidFullAddress(address: com.ralvonex.elevatesdk.screens.address.Address?) {
        var errorMessage = ""
        address?.let {
            ValidationHelper.validateFullAddress(
                it,
                appState.getConfigCountryCode().orEmpty()
            ) { validationError ->
                errorMessage = when (validationError) {
                    ValidationError.FullAddressInvalid -> {
                        getString(R.string.elevate_validation_error_full_address_invalid)
                    }

                    else -> ""
                }
            }
        }
        if (errorMessage.isNotEmpty() && appState.isReScanFlow().not()) {
            val errorIcon =
                getDrawable(
                    requireContext(),
                    R.drawable.elevate_validation_error_icon
                ) as VectorDrawable?
            errorIcon?.setTint(getColor(requireContext(), elevateEditTextErrorIconColor))
            binding.elevateFullAddressError.run {
                visibility = View.VISIBLE
                text = errorMessage
                setCompoundDrawablesWithIntrinsicBounds(errorIcon, null, null, null)
                setTextColor(getColor(requireContext(), elevateEditTextErrorColor))
            }
        } else {
            binding.elevateFullAddressError.gone()
        }
    }

    private fun checkValidFullName(name: NameData?) {
        var errorMessage = ""
        name?.let {
            // Same pattern as the address check. Only FullNameInvalid gives a message, and a null
            // name leaves the error hidden.
            ValidationHelper.validateFullName(it) { validationError ->
                errorMessage = when (validationError) {
                    ValidationError.FullNameInvalid -> {
                        getString(R.string.elevate_validation_error_full_name_invalid)
                    }

                    else -> ""
                }
            }
        }
        if (errorMessage.isNotEmpty() && appState.isReScanFlow().not()) {
            val errorIcon =
                getDrawable(
                    requireContext(),
                    R.drawable.elevate_validation_error_icon
                ) as VectorDrawable?
            errorIcon?.setTint(getColor(requireContext(), elevateEditTextErrorIconColor))
            binding.elevateFullNameError.run {
                visibility = View.VISIBLE
                text = errorMessage
                setCompoundDrawablesWithIntrinsicBounds(errorIcon, null, null, null)
                setTextColor(getColor(requireContext(), elevateEditTextErrorColor))
            }
        } else {
            binding.elevateFullNameError.gone()
        }
    }

    /**
     * Sends the current address, which may be null, along with the edit type and title. The edited
     * value comes back through the launcherEditAddress callback.
     */
    private fun editAddress() {
        val address = appState.address.value
        val intent = Intent(context, EditPersonalDetailActivity::class.java).apply {
            putExtra(
                "edit_type",
                EditPersonalDetailActivity.EditType.ADDRESS
            )
            putExtra(
                "edit_title",
                getString(R.string.elevate_edit_address_title)
            )
            putExtra("address_data", address)
        }
        launcherEditAddress?.launch(intent)
    }

    /**
     * Passes the stored date in the form toElevateDob produces. The result comes back as a plain
     * string through launcherEditDob.
     */
    private fun editDOB() {
        val data = appState.dob.value.toString().toElevateDob()
        val intent = Intent(context, EditPersonalDetailActivity::class.java).apply {
            putExtra(
                "edit_type",
                EditPersonalDetailActivity.EditType.DOB
            )
            putExtra("edit_title", getString(R.string.elevate_edit_dob_title))
            putExtra("dob_data", data)
        }
        launcherEditDob?.launch(intent)
    }

    /**
     * Sends the current NameData, which may be null. The result comes back through
     * launcherEditName.
     */
    private fun editName() {
        val name = appState.name.value
        val intent = Intent(context, EditPersonalDetailActivity::class.java).apply {
            putExtra(
                "edit_type",
                EditPersonalDetailActivity.EditType.NAME
            )
            putExtra("edit_title", getString(R.string.elevate_edit_name_title))
            putExtra("name_data", name)
        }
        launcherEditName?.launch(intent)
    }

    /**
     * Only the error paths call this, and those follow a submit, so the label is restored to
     * "submit", the text the re-scan flow uses.
     */
    private fun hideJoinButtonProgressBar() {
        binding.elevateNextButton.run {
            hideProgressBar()
            btnPrimary.text = getString(R.string.elevate_submit)
        }
    }

    /**
     * Each callback acts only on RESULT_OK and ignores any other result. It shows a toast, reads
     * the "data" extra, logs an analytics event tagged as an automatic registration, and writes
     * the value into appState. That write fires the matching watcher, which re-renders the section
     * and re-validates it, clearing or showing its error.
     */
    private fun initLaunchers() {
        launcherEditName =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    (activity as ElevateActivity).showToastView(getString(R.string.elevate_name_update))
                    val data = result.data?.getSerializableData(
                        "data",
                        NameData::class.java
                    ) as NameData
                    BOAnalyticsManager.event(
                        "ClickSubmit_EDITNAMESCREEN",
                        mapOf(
                            BOAnalyticsManager.eventCategory,
                            clickEventActionParam,
                            "Type" to RegistrationType.AUTOMATIC
                        )
                    )
                    appState.setName(data)
                }
            }
        launcherEditDob =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    (activity as ElevateActivity).showToastView(getString(R.string.elevate_toast_dob_updated))
                    // The date arrives as a string and falls back to "" when the extra is missing.
                    val data = result.data?.getStringExtra("data") ?: ""
                    BOAnalyticsManager.event(
                        "ClickSubmit_EDITDOBSCREEN",
                        mapOf(
                            BOAnalyticsManager.eventCategory,
                            clickEventActionParam,
                            "Type" to RegistrationType.AUTOMATIC
                        )
                    )
                    appState.setDob(data)
                }
            }
        launcherEditAddress =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    (activity as ElevateActivity).showToastView(getString(R.string.elevate_address_updated))
                    val data = result.data?.getSerializableData(
                        "data",
                        com.ralvonex.elevatesdk.screens.address.Address::class.java
                    ) as com.ralvonex.elevatesdk.screens.address.Address
                    BOAnalyticsManager.event(
                        "ClickSubmit_EDITADDRESSSCREEN",
                        mapOf(
                            BOAnalyticsManager.eventCategory,
                            clickEventActionParam,
                            "Type" to RegistrationType.AUTOMATIC
                        )
                    )
                    appState.setAddress(data)
                }
            }
    }

    /**
     * Only ScanFlow.SCAN moves forward without a network call. Any other value, including RE_SCAN
     * or null, posts the submit, and its analytics event also carries the KYC flag.
     */
    private fun onScanBtnClick() {
        if (appState.scanFlow.value == ScanFlow.SCAN) {
            BOAnalyticsManager.clickSubmit(
                appState.currState,
                appState.isAutoScanJourney()
            )
            appState.proceedToNextScreen()
        } else {
            BOAnalyticsManager.clickSubmit(
                appState.currState,
                appState.isAutoScanJourney(),
                appState.isKycFlow()
            )
            callSubmitDLRescanDataApi()
        }
    }

    private fun setupClickListeners() {
        // The button is ignored while any of the three error views is visible. For example, while
        // an invalid name's error is shown, a tap does nothing until an edit clears it. The
        // RE_SCAN branch hides all three errors, so in re-scan the button always acts.
        binding.elevateNextButton.btnPrimary.onClick {
            if (binding.elevateDobError.visibility != View.VISIBLE
                && binding.elevateFullNameError.visibility != View.VISIBLE
                && binding.elevateFullAddressError.visibility != View.VISIBLE
            ) {
                onScanBtnClick()
            }
        }
        binding.elevateEditTxt.setOnClickListener {
            editName()
        }
        binding.elevateDobEditTxt.setOnClickListener {
            editDOB()
        }
        binding.elevateAddressEditTxt.setOnClickListener {
            editAddress()
        }
    }

    private fun setupObserverData() {
        // Each watcher both renders and validates its section, so every appState change updates
        // the text and the error state together.
        binding.apply {
            this@ReviewInformationFragment.watchLiveData(appState.dob) {
                elevateDobTxt.text = it?.toElevateDob()
                checkValidDob(it)
            }
            this@ReviewInformationFragment.watchLiveData(appState.name) {
                // Null and blank parts are dropped before joining. For example, first "A", middle
                // "", last "B" gives "A B".
                elevateFirstNameTxt.text = listOfNotNull(
                    it?.firstName,
                    it?.middleName,
                    it?.lastName
                )
                    .filter { part -> part.isNotBlank() }.joinToString(" ")
                checkValidFullName(it)
            }
            this@ReviewInformationFragment.watchLiveData(appState.address) {
                // Joins the non-blank parts, including displayCountry, one per line. Only the
                // rendered text uses displayCountry; payload builds its address from the other
                // fields.
                elevateAddressTxt.text =
                    listOfNotNull(
                        it?.addressLine1,
                        it?.addressLine2,
                        it?.city,
                        it?.state,
                        it?.zipCode,
                        it?.displayCountry
                    ).filter { part -> part.isNotBlank() }
                        .joinToString("\n")
                checkValidFullAddress(it)
            }
            this@ReviewInformationFragment.watchLiveData(appState.scanFlow) {
                // SCAN shows the edit controls and labels the button "next". RE_SCAN hides the
                // edit controls, clears all three errors so the button is not blocked, and labels
                // it "submit". Any other value only logs.
                when (it) {
                    ScanFlow.SCAN -> {
                        binding.elevateEditTxt.visibility = View.VISIBLE
                        binding.elevateDobTxt.visibility = View.VISIBLE
                        binding.elevateDobEditTxt.visibility = View.VISIBLE
                        binding.elevateAddressEditTxt.visibility = View.VISIBLE
                        binding.elevateNextButton.btnPrimary.text =
                            getString(R.string.elevate_next)
                    }

                    ScanFlow.RE_SCAN -> {
                        binding.elevateEditTxt.visibility = View.GONE
                        binding.elevateDobEditTxt.visibility = View.GONE
                        binding.elevateDobError.gone()
                        binding.elevateFullNameError.gone()
                        binding.elevateFullAddressError.gone()
                        binding.elevateAddressEditTxt.visibility = View.GONE
                        binding.elevateNextButton.btnPrimary.text =
                            getString(R.string.elevate_submit)
                    }

                    else -> {
                        logNA()
                    }
                }
            }
            // Each value emitted is used as the request id for a status-verify call.
            this@ReviewInformationFragment.watchLiveData(appState.callReScanDLStatusAPI) {
                callSubmitDLRescanStatusApi(it)
            }
        }
    }

    private fun showJoinButtonProgressBar() {
        binding.elevateNextButton.showProgressBar()
    }

    /**
     * Declared inner so it can reach binding and the fragment's resources. applyStyle must
     * therefore run while binding is set, between onCreateView and onDestroyView.
     */
    inner class Style {
        fun applyStyle() {
            binding.apply {
                // Each of the three sections uses the same scheme: a header font and title colour
                // for the label, a secondary button font and colour for the edit text, and the
                // primary regular font and primary text colour for the value.
                elevateLabelNameTxt.run {
                    typeface = FontLoader.load(elevateTertiaryHeaderTextFont, context)
                    setTextColor(getColor(requireContext(), elevateEditTextTitleColor))
                }
                elevateEditTxt.run {
                    text = getString(elevateEditLabelText)
                    typeface = FontLoader.load(elevateSecondaryBtnTextFont, context)
                    setTextColor(getColor(requireContext(), elevateButtonSecondaryColor))
                }
                elevateFirstNameTxt.apply {
                    typeface = FontLoader.load(elevatePrimaryRegularFont, context)
                    setTextPrimaryColor()
                }

                // The divider's background is loaded from the configured
                // elevateReviewSectionDividerColor resource with getDrawable.
                elevateSectionDividerOne.background = getDrawable(
                    requireContext(),
                    elevateReviewSectionDividerColor
                )

                elevateLabelDateOfBirthTxt.run {
                    typeface = FontLoader.load(elevateTertiaryHeaderTextFont, context)
                    setTextColor(getColor(requireContext(), elevateEditTextTitleColor))
                }
                elevateDobEditTxt.run {
                    text = getString(elevateEditLabelText)
                    typeface = FontLoader.load(elevateSecondaryBtnTextFont, context)
                    setTextColor(getColor(requireContext(), elevateButtonSecondaryColor))
                }
                elevateDobTxt.apply {
                    typeface = FontLoader.load(elevatePrimaryRegularFont, context)
                    setTextPrimaryColor()
                }
                elevateSectionDividerTwo.background = getDrawable(
                    requireContext(),
                    elevateReviewSectionDividerColor
                )
                elevateLabelAddressTxt.run {
                    typeface = FontLoader.load(elevateTertiaryHeaderTextFont, context)
                    setTextColor(getColor(requireContext(), elevateEditTextTitleColor))
                }
                elevateAddressEditTxt.run {
                    text = getString(elevateEditLabelText)
                    typeface = FontLoader.load(elevateSecondaryBtnTextFont, context)
                    setTextColor(getColor(requireContext(), elevateButtonSecondaryColor))
                }

                elevateAddressTxt.apply {
                    typeface = FontLoader.load(elevatePrimaryRegularFont, context)
                    setTextPrimaryColor()
                }
            }
        }
    }
}
