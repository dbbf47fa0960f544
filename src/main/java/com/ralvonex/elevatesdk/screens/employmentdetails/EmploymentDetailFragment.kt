/*
 * Collects the user's industry and job title on one screen of a step-by-step flow, then advances
 * the flow once both are filled. Both fields are read-only, and tapping one opens a picker dialog.
 * If the view model has no employment-details list yet, the tap first fetches it and records the
 * tapped field in clickedBy, so the response observer can open the matching picker when the data
 * arrives. Choices are written to the shared appState, whose LiveData pushes the chosen titles
 * back into the fields. Network errors show either a retry dialog for lost connectivity or a
 * generic failure dialog, and onDestroyView releases the binding and the dialogs.
 */
package com.ralvonex.elevatesdk.screens.employmentdetails

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.BOElevate
import com.ralvonex.elevatesdk.HttpDialog
import com.ralvonex.elevatesdk.HttpDialogCallBack
import com.ralvonex.elevatesdk.InternetConnectivityDialog
import com.ralvonex.elevatesdk.InternetConnectivityDialogCallBack
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.onClick
import com.ralvonex.elevatesdk.common.visible
import com.ralvonex.elevatesdk.common.watchLiveData
import com.ralvonex.elevatesdk.config.boAppContext
import com.ralvonex.elevatesdk.config.elevateButtonSecondaryColor
import com.ralvonex.elevatesdk.config.elevateIndustryTitleErrorText
import com.ralvonex.elevatesdk.config.elevateIndustryTitleHint
import com.ralvonex.elevatesdk.config.elevateJobTitleErrorText
import com.ralvonex.elevatesdk.config.elevateJobTitleHint
import com.ralvonex.elevatesdk.config.elevateJobTitleText
import com.ralvonex.elevatesdk.config.elevateRequireField
import com.ralvonex.elevatesdk.config.elevateSsnDescriptionLockIcon
import com.ralvonex.elevatesdk.config.elevateSsnInfoBgColor
import com.ralvonex.elevatesdk.config.elevateSsnInfoTextColor
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.databinding.ElevateFragmentEmploymentDetailBinding
import com.ralvonex.elevatesdk.internal.ElevateBaseFragment
import com.ralvonex.elevatesdk.network.HttpTopBttnFlow
import com.ralvonex.elevatesdk.network.ResponseState

class EmploymentDetailFragment : ElevateBaseFragment() {
    private var _binding: ElevateFragmentEmploymentDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = requireNotNull(_binding)

    private var noInternetDialog: InternetConnectivityDialog? = null
    private var httpDialog: HttpDialog? = null
    /**
     * The field that was tapped while the list still had to be fetched. When it is null, a
     * successful fetch opens no picker.
     */
    private var clickedBy: EmploymentDetailSearchType? = null

    private val viewModel: EmploymentDetailViewModel by viewModels()
    /**
     * Holds the one open picker so the next picker or a cancel can dismiss it.
     */
    private var employmentDetailFinderDialog: IndustryAndJobFinderDialog? = null

    /**
     * Registered in setupUI with viewLifecycleOwner, so it only runs while the view exists and can
     * touch binding.
     */
    private val employmentDetailsResponseObserver = Observer<ResponseState<EmploymentDetailsApiResponse>> { response ->
        log("employmentDetailsResponseObserver() called with: response = $response")

        when (response) {
            is ResponseState.Loading -> showProgressBar()

            is ResponseState.Success -> {
                hideProgressBar()
                BOElevate.sendLog(
                    "Employment Details API:${response.message}",
                    getString(R.string.elevateEmploymentDetailsRequest_observer)
                )

                // The fetched list goes to the view model before any picker is opened for it.
                viewModel.setEmploymentDetailsData(response.data)

                // Example: tapping Job title with no cached list sets clickedBy to JOB_TITLE. This
                // Success opens the job-title picker and clears clickedBy, so a later fetch
                // without a tap opens nothing.
                if (clickedBy == EmploymentDetailSearchType.INDUSTRY)
                    showEmploymentDetailFinderDialog(EmploymentDetailSearchType.INDUSTRY)
                if (clickedBy == EmploymentDetailSearchType.JOB_TITLE)
                    showEmploymentDetailFinderDialog(EmploymentDetailSearchType.JOB_TITLE)
                clickedBy = null
            }

            is ResponseState.Error -> {
                hideProgressBar()

                // 6001 marks a lost internet connection
                if (response.code != 6001) {
                    requireElevateActivity().viewInlineError(response.message)
                }

                // clickedBy is left as it was, so a successful retry through
                // callEmploymentDetailsApi still opens the picker that was asked for.
                if (response.code == 6001) {
                    BOElevate.sendLog(
                        "Employment Details API:${getString(R.string.elevate_no_internet_connectionn)}",
                        getString(R.string.elevateEmploymentDetailsRequest_observer)
                    )
                    BOAnalyticsManager.connectivityLoss(appState.currentState.toString())

                    showInternetConnectivityDialog(
                        {
                            callEmploymentDetailsApi()
                        }, {

                        }
                    )
                } else {
                    BOElevate.sendLog(
                        "Employment Details API:${response.message}",
                        getString(R.string.elevateEmploymentDetailsRequest_observer)
                    )
                    // For the GET_EMPLOYMENT_DETAILS flow, showHttpDialog passes an empty
                    // bottom-button text.
                    showHttpDialog(
                        {

                        },
                        {

                        },
                        getString(R.string.elevate_api_failure_generic_title),
                        getString(R.string.elevate_api_failure_generic_descr),
                        getString(R.string.elevate_ok),
                        HttpTopBttnFlow.GET_EMPLOYMENT_DETAILS
                    )
                }
            }

            else -> log(getString(R.string.elevate_not_used))
        }
    }

    /**
     * Both the field taps and the connectivity retry go through here. The result comes back only
     * through employmentDetailsResponseObserver.
     */
    fun callEmploymentDetailsApi() {
        viewModel.getEmploymentDetails()
    }

    /**
     * Inflates the layout and keeps the binding until onDestroyView clears it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ElevateFragmentEmploymentDetailBinding.inflate(layoutInflater, container, false).also { _binding = it }.root

    /**
     * Clears the binding and the dialog references and dismisses the two error dialogs, so nothing
     * keeps the destroyed view alive.
     */
    override fun onDestroyView() {
        _binding = null
        httpDialog?.dismiss()
        httpDialog = null
        noInternetDialog?.dismiss()
        noInternetDialog = null
        employmentDetailFinderDialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Styling runs before setupUI, so hints and colours are in place before listeners and
        // observers are attached.
        Style().applyStyle()
        setupUI()
    }

    private fun setupUI() {
        showFooterView(
            elevateTextPrimaryColor,
            true,
            footerTextView = binding.layoutFooter.txtFooterTextView
        )

        // Using viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not get a second copy.
        viewModel.getEmploymentDetailsApiData().observe(viewLifecycleOwner, employmentDetailsResponseObserver)

        // The chosen industry lives in appState, so a recreated view refills the field from it. A
        // null value leaves the field's current text.
        watchLiveData(appState.employmentDetailIndustryData) { industry ->
            industry?.let { binding.elevateEdtIndustry.editText.setText(it.title) }
        }

        watchLiveData(appState.employmentDetailJobData) { job ->
            job?.let { binding.elevateEdtJobTitle.editText.setText(it.title) }
        }

        binding.elevateEdtIndustry.apply {
            binding.elevateEdittextSearchIcon.visible()
            // The field cannot take focus, so no keyboard opens. Its text comes only from the
            // picker through appState.
            editText.isFocusable = false
            editText.onClick {
                if (viewModel.isEmploymentDetailsExist())
                    showEmploymentDetailFinderDialog(EmploymentDetailSearchType.INDUSTRY)
                else {
                    clickedBy = EmploymentDetailSearchType.INDUSTRY
                    callEmploymentDetailsApi()
                }
            }
        }

        binding.elevateEdtJobTitle.apply {
            binding.elevateEdittextSearchIcon.visible()
            editText.isFocusable = false
            editText.onClick {
                // A job title needs an industry first. An empty industry field shows the
                // required-field error, and nothing is fetched or opened.
                if (checkIndustryEmpty()) return@onClick

                if (viewModel.isEmploymentDetailsExist())
                    showEmploymentDetailFinderDialog(EmploymentDetailSearchType.JOB_TITLE)
                else {
                    clickedBy = EmploymentDetailSearchType.JOB_TITLE
                    callEmploymentDetailsApi()
                }

            }
        }

        // showProgressBar disables this button while a request is in flight, and both Success and
        // Error re-enable it.
        binding.elevateNextButtonEmploymentDetail.btnPrimary.onClick(
            action = {
                if (isValidEmploymentDetail()) {
                    BOAnalyticsManager.clickSubmit(
                        appState.currState,
                        appState.isAutoScanJourney()
                    )
                    BOAnalyticsManager.employmentIndustryEntered()
                    BOAnalyticsManager.employmentJobTitleEntered()
                    moveToNextScreen()
                }
            }
        )
    }

    /**
     * Runs when a new industry is chosen, so a job title picked under the previous industry is not
     * kept.
     */
    private fun resetJobField() {
        binding.elevateEdtJobTitle.editText.setText("")
        appState.resetEmploymentJobTitleData()
    }

    /**
     * Returns true when the industry is missing, which tells the caller to stop.
     */
    private fun checkIndustryEmpty(): Boolean {
        if (binding.elevateEdtIndustry.editText.text.toString().isEmpty()) {
            binding.elevateEdtIndustry.setEdiTextError(getString(elevateRequireField))
            return true
        }
        return false
    }

    /**
     * Does nothing when no picker is open. It is called both before a new picker is shown and from
     * the picker's cancel button.
     */
    fun dismissEmploymentDetailFinderDialog() {
        employmentDetailFinderDialog?.dismiss()
        employmentDetailFinderDialog = null
    }

    private fun showEmploymentDetailFinderDialog(searchType: EmploymentDetailSearchType) {
        log("showEmploymentDetailFinderDialog() called")
        // Closing any open picker first keeps at most one picker on screen.
        dismissEmploymentDetailFinderDialog()

        val employmentDetailFinder = IndustryAndJobFinderDialog(searchType = searchType, industryAndJobFinderDialogCallback = object : IndustryAndJobFinderDialogCallback {
            override fun onCancelBtnClick() {
                dismissEmploymentDetailFinderDialog()
            }

            // Choosing an industry clears the job field and its stored value before saving the
            // industry. Choosing a job only saves it. The field text then updates through the
            // appState observers in setupUI, and this callback does not dismiss the dialog.
            override fun onItemClick(searchType: EmploymentDetailSearchType, item: EmploymentDetailData) {
                if (searchType == EmploymentDetailSearchType.INDUSTRY) {
                    resetJobField()
                    appState.setEmploymentIndustry(item)
                } else if (searchType == EmploymentDetailSearchType.JOB_TITLE)
                    appState.setEmploymentJobTitle(item)
            }
        })
        employmentDetailFinderDialog = employmentDetailFinder
        employmentDetailFinder.show(childFragmentManager, null)
    }

    /**
     * Both fields are checked without stopping at the first failure, so both errors can show
     * together. Example: with both empty, each field gets its error and the result is false.
     */
    private fun isValidEmploymentDetail(): Boolean {
        var isValid = true
        if (binding.elevateEdtIndustry.editText.text.toString().isEmpty()) {
            binding.elevateEdtIndustry.setEdiTextError(getString(elevateIndustryTitleErrorText))
            isValid = false
        }
        if (binding.elevateEdtJobTitle.editText.text.toString().isEmpty()) {
            binding.elevateEdtJobTitle.setEdiTextError(getString(elevateJobTitleErrorText))
            isValid = false
        }
        return isValid
    }

    private fun moveToNextScreen() {
        appState.proceedToNextScreen()
    }

    /**
     * The progress views are shown while the request runs.
     */
    private fun showProgressBar() {
        binding.apply {
            elevateTermProgressBar.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
            elevateNextButtonEmploymentDetail.btnPrimary.isEnabled = false
        }
    }

    private fun hideProgressBar() {
        binding.apply {
            elevateTermProgressBar.visibility = View.GONE
            progressBar.visibility = View.GONE
            elevateNextButtonEmploymentDetail.btnPrimary.isEnabled = true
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
        // A new dialog is built only when none is showing, so repeated errors do not stack
        // dialogs. With no context, httpDialog becomes null and nothing is shown.
        if (httpDialog == null || httpDialog?.isShowing == false) {
            httpDialog = context?.let {
                HttpDialog(
                    it,
                    object : HttpDialogCallBack {
                        override fun topButtonClick() = onTopButtonClick()

                        override fun bottomButtonClick() = onBottomButtonClick()

                    },
                    topButtonText = topButtonText,
                    bottomButtonText = if (apiFlow == HttpTopBttnFlow.GET_EMPLOYMENT_DETAILS) "" else getString(R.string.elevate_cancel),
                    title,
                    subTitle,
                    topButtonFlow = apiFlow
                )
            }
            httpDialog?.show()
        }
    }

    private fun showInternetConnectivityDialog(
        onRetryButtonClick: () -> Unit,
        onCancelClick: () -> Unit
    ) {
        // Unlike the HTTP dialog, a showing connectivity dialog is replaced by a fresh one, so the
        // newest retry and cancel callbacks are the ones used.
        if (noInternetDialog != null && noInternetDialog?.isShowing == true) {
            noInternetDialog?.dismiss()
        }
        noInternetDialog = context?.let {
            InternetConnectivityDialog(
                it,
                object : InternetConnectivityDialogCallBack {
                    override fun onTryAgainClick() = onRetryButtonClick()

                    override fun onCancelClick() = onCancelClick()
                }
            )
        }
        noInternetDialog?.show()
    }

    /**
     * An inner class, so it can reach binding and requireContext. It is only usable between
     * onViewCreated and onDestroyView.
     */
    inner class Style {
        fun applyStyle() {
            val lockIcon = ContextCompat.getDrawable(requireContext(), elevateSsnDescriptionLockIcon)
            val ssnDescriptionBgDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.elevate_ssn_description_bg)
            // The background drawable is tinted with the configured colour. If the drawable is
            // null, the tint is skipped and a null background is set.
            ssnDescriptionBgDrawable?.setTint(ContextCompat.getColor(requireContext(), elevateSsnInfoBgColor))
            binding.apply {
                elevateDescriptionBg.background = ssnDescriptionBgDrawable
                elevateTv.apply {
                    setCompoundDrawablesWithIntrinsicBounds(lockIcon, null, null, null)
                    setTextColor(ContextCompat.getColor(requireContext(), elevateSsnInfoTextColor))
                }
                // The spinner takes the configured secondary button colour.
                progressBar.indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), elevateButtonSecondaryColor))
            }


            binding.apply {
                elevateEdtIndustry.editText.hint = getString(elevateIndustryTitleHint)
                elevateEdtJobTitle.editText.hint = getString(elevateJobTitleHint)
                elevateEdtJobTitle.setTitleText(getString(elevateJobTitleText))
                // When the configured brand id is 163, both fields switch through
                // changeViewForMonopoly. Any other id, or none, keeps the default layout.
                if (boAppContext.brandId != null && boAppContext.brandId == 163) {
                    elevateEdtIndustry.changeViewForMonopoly(true)
                    elevateEdtJobTitle.changeViewForMonopoly(true)
                }
            }
        }
    }
}
