/*
 * Collects a date of birth in one text field, either as a registration step or, when the arguments
 * carry is_edit, as an editor that returns the value to the calling activity. Input passes through
 * the DOB formatter and a listener that resets the minimum-age hint on every change. The submit
 * button validates with ValidationHelper and only then stores or returns the value. The field text
 * is also written to appState each time the fragment pauses, and in registration mode appState.dob
 * is observed back into the field.
 */
package com.ralvonex.elevatesdk.screens.dob

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.RegistrationType
import com.ralvonex.elevatesdk.StepName
import com.ralvonex.elevatesdk.appMinAge
import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.common.hideKeyboard
import com.ralvonex.elevatesdk.common.showKeyboard
import com.ralvonex.elevatesdk.common.watchLiveData
import com.ralvonex.elevatesdk.config.boAppContext
import com.ralvonex.elevatesdk.config.elevateDobDateFormatText
import com.ralvonex.elevatesdk.config.elevateInfoIcon
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.databinding.ElevateFragmentDobBinding
import com.ralvonex.elevatesdk.internal.ElevateBaseFragment
import com.ralvonex.elevatesdk.screens.validation.ValidationHelper
import com.ralvonex.elevatesdk.utils.setOnKeyboardVisibilityListener

internal class DobFragment : ElevateBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment drops its reference to the
     * destroyed views.
     */
    private var _binding: ElevateFragmentDobBinding? = null
    /**
     * Throws if read outside that window, so every use, including saveDob from onPause, must
     * happen while the view exists.
     */
    private val binding: ElevateFragmentDobBinding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Chooses between the registration flow and returning an edited value to the calling activity.
     */
    private var isEdit: Boolean = false
    private var updateDob: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ElevateFragmentDobBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Saves the field on every pause so that, in registration mode, the observed appState.dob can
     * restore it.
     */
    override fun onPause() {
        super.onPause()
        saveDob()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before setupUI, which subscribes to appState.dob only when not editing.
        isEdit = arguments?.getBoolean("is_edit", false) ?: false
        setupUI()

        arguments?.let { it ->
            isEdit = it.getBoolean("is_edit", false)
            if (isEdit) {
                BOAnalyticsManager.viewRegistrationEvent(StepName.EDIT_DOB_SCREEN, RegistrationType.AUTOMATIC)
                updateDob = it.getString("dob_data")
                binding.elevateVerifyCodeText.gone()
                binding.dobBtnJoinNow.btnPrimary.text = getString(R.string.elevate_save)
                // Setting the text fires the listeners added in setupUI, which reset the hint, so
                // the validation result below is applied afterwards and is not overwritten.
                binding.edtDob.editText.setText(updateDob)
                // A missing dob_data gives an empty error and thus the default hint, and a null
                // context skips validation.
                val dobError = if (updateDob != null) {
                    context?.let { ctx -> ValidationHelper.validateDOB(updateDob!!, ctx) }
                } else ""
                if (dobError != null && dobError.isNotEmpty()) {
                    binding.edtDob.setEdiTextError(dobError)
                } else {
                    setDefaultMessage()
                }
            }
        }
        uiClickHandling()
    }

    private fun setupUI() {
        // Redraws the footer whenever keyboard visibility changes, passing the visibility flag as
        // the last argument.
        view?.setOnKeyboardVisibilityListener {
            showFooterView(
                elevateTextPrimaryColor,
                false,
                0,
                false,
                binding.layoutFooter.txtFooterTextView,
                it
            )
        }
        with(binding) {
            dobBtnJoinNow.popOut()
            // Tapping outside the field dismisses the keyboard
            constraintScrollContainer.setOnClickListener {
                edtDob.editText.run {
                    clearFocus()
                    hideKeyboard()
                }
            }
            if (!isEdit) {
                // In registration mode the field mirrors the stored value, such as the text saved
                // by onPause.
                watchLiveData(appState.dob) { dob: String? ->
                    binding.edtDob.editText.setText(dob)
                }
            }
            edtDob.editText.run {
                requestFocus()
                showKeyboard()
            }
            edtDob.setErrorDrawableLeft(elevateInfoIcon)
            // The formatter's listener is added first, so it reformats input before the listener
            // below runs.
            edtDob.editText.addDobFormatter()
            edtDob.editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Any edit replaces a shown validation error with the minimum-age hint.
                    setDefaultMessage()
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            })
            var subTitleText = ""
            // The extra hint sentence is appended after the postfix only when brandId is 163.
            if (boAppContext.brandId != null && boAppContext.brandId ==163) {
                subTitleText = ". ${getString(R.string.bo_elevate_dob_hint_text_can_monopoly)}"
            }
            val errMessage = ValidationHelper.getDobErrorMessage(
                resources.getString(R.string.elevate_dob_over_age_prefix),
                appMinAge,
                resources.getString(R.string.elevate_dob_over_age_postfix) + subTitleText
            )
            // Shows the minimum-age hint through the error slot at start, with false as the second
            // argument.
            edtDob.setEdiTextError(errMessage, false)
        }
    }

    /**
     * Stores the raw field text with its separators, and unlike submit it does not apply
     * getDateFormat.
     */
    private fun saveDob() {
        binding.also { binding ->
            appState.setDob(binding.edtDob.editText.text.toString())
        }
    }

    private fun uiClickHandling() {
        with(binding) {
            edtDob.editText.hint = getString(elevateDobDateFormatText)
            dobBtnJoinNow.btnPrimary.setOnClickListener {
                // A null or empty result counts as valid, so with no context attached the input is
                // accepted unchecked.
                val error = context?.let { ValidationHelper.validateDOB(edtDob.editText.text.toString(), it) }
                if (error != null && error.isNotEmpty()) {
                    edtDob.setEdiTextError(error)
                } else {
                    BOAnalyticsManager.clickSubmit(
                        state = appState.currState,
                        isAutoScanJourney = appState.isAutoScanJourney()
                    )
                    BOAnalyticsManager.dobEntered()

                    // Edit mode returns the displayed text as is, while registration stores the
                    // getDateFormat version and advances the flow.
                    if (isEdit)
                        editDobDataReturn(edtDob.editText.text.toString())
                    else {
                        appState.setDob(ValidationHelper.getDateFormat(binding.edtDob.editText.text.toString()))
                        appState.proceedToNextScreen()
                    }
                }
            }
        }
    }

    /**
     * Returns the value as the "data" extra with RESULT_OK and finishes the host activity, which
     * ends the screen instead of moving registration on.
     */
    private fun editDobDataReturn(dobData: String) {
        val returnIntent = Intent()
        returnIntent.putExtra("data", dobData)
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        hideKeyboard()
        requireActivity().finish()
    }

    /**
     * Builds the same message as setupUI from the prefix, appMinAge and the postfix, plus the
     * extra sentence for brandId 163.
     */
    private fun setDefaultMessage() {
        var subTitleText = ""
        if (boAppContext.brandId != null && boAppContext.brandId ==163) {
            subTitleText = ". ${getString(R.string.bo_elevate_dob_hint_text_can_monopoly)}"
        }
        val errMessage = ValidationHelper.getDobErrorMessage(
            resources.getString(R.string.elevate_dob_over_age_prefix),
            appMinAge,
            resources.getString(R.string.elevate_dob_over_age_postfix) + subTitleText
        )
        binding.edtDob.setEdiTextError(errMessage, false)
    }
}
