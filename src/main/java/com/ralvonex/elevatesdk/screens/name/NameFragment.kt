/*
 * Collects a user's first, middle and last name in one of two modes, chosen by the "is_edit"
 * argument. In registration mode, the fields follow appState.name. A valid submit stores the
 * trimmed names back into appState and moves to the next screen. In edit mode, the fields are
 * prefilled from a NameData argument. A valid submit returns the names to the hosting activity as
 * a result and finishes it. Validation of the first and last name goes through the view model,
 * whose error LiveData drive the two error observers. onViewCreated must set isEdit before setupUI
 * runs, because setupUI branches on it.
 */
package com.ralvonex.elevatesdk.screens.name

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.RegistrationType
import com.ralvonex.elevatesdk.StepName
import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.common.hideKeyboard
import com.ralvonex.elevatesdk.common.noFirstWhiteSpace
import com.ralvonex.elevatesdk.common.onClick
import com.ralvonex.elevatesdk.common.onlyAlphabetsSpace
import com.ralvonex.elevatesdk.common.removeLiveDataObserver
import com.ralvonex.elevatesdk.common.showKeyboard
import com.ralvonex.elevatesdk.common.visible
import com.ralvonex.elevatesdk.common.watchLiveData
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.databinding.ElevateFragmentNameBinding
import com.ralvonex.elevatesdk.internal.ElevateBaseFragment
import com.ralvonex.elevatesdk.managers.config.getAppConfig
import com.ralvonex.elevatesdk.screens.editdetails.getSerializableData
import com.ralvonex.elevatesdk.screens.mobilenumber.MobileNumberViewModel
import com.ralvonex.elevatesdk.screens.validation.ValidationError
import com.ralvonex.elevatesdk.utils.setOnKeyboardVisibilityListener

internal class NameFragment : ElevateBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding exists only for the
     * lifetime of the view.
     */
    private var _binding: ElevateFragmentNameBinding? = null

    /**
     * requireNotNull throws if this is read outside the view's lifetime, for example by a callback
     * that runs after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Scoped to this fragment, and supplies both the first and last name checks and the LiveData
     * that report their errors.
     */
    private val viewModel: MobileNumberViewModel by viewModels()

    // For Editing Details.
    private var isEdit = false

    /**
     * Holds the "name_data" argument in edit mode only; it stays null in registration mode or when
     * the argument is absent.
     */
    private var updateNameData: NameData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ElevateFragmentNameBinding.inflate(layoutInflater, container, false)
        // The three name inputs reuse one widget layout, so these tags are what tell apart their
        // edit texts, titles and error views when looked up by tag.
        binding.elevateFirstNameEdt.editText.tag = "First_Name_Edittext"
        binding.elevateMiddleNameEdt.editText.tag = "Middle_Name_Edittext"
        binding.elevateLastNameEdt.editText.tag = "Last_Name_Edittext"

        binding.elevateFirstNameEdt.binding.tvEditextTitle.tag = "First_Name_Edittext_Title"
        binding.elevateMiddleNameEdt.binding.tvEditextTitle.tag = "Middle_Name_Edittext_Title"
        binding.elevateLastNameEdt.binding.tvEditextTitle.tag = "Last_Name_Edittext_Title"

        binding.elevateFirstNameEdt.binding.elevateEdittextError.tag =
            "First_Name_Edittext_Error_Tv"
        binding.elevateMiddleNameEdt.binding.elevateEdittextError.tag =
            "Middle_Name_Edittext_Error_Tv"
        binding.elevateLastNameEdt.binding.elevateEdittextError.tag =
            "Last_Name_Edittext_Error_Tv"
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        this.removeLiveDataObserver(viewModel.firstNameValidationError, firstNameValidationErrorObserver)
        this.removeLiveDataObserver(viewModel.lastNameValidationError, lastNameValidationErrorObserver)
    }

    /**
     * Stores whatever the fields currently hold into appState without running validation first.
     */
    override fun onSaveDataRequested() {
        super.onSaveDataRequested()
        saveName()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        // The also block assigns isEdit as a side effect of the check, so isEdit keeps its false
        // default when there are no arguments and otherwise mirrors the "is_edit" flag.
        if (arguments != null && arguments.getBoolean("is_edit")
                .also { isEdit = it }
        ) {
            BOAnalyticsManager.viewRegistrationEvent(StepName.EDIT_NAME_SCREEN, RegistrationType.AUTOMATIC)
            // If the argument is missing, the result is null, and the safe calls below then pass
            // null to each setText.
            updateNameData = arguments.getSerializableData(
                "name_data",
                NameData::class.java
            ) as NameData?
            binding.elevateNameHeaderTv.gone()
            // In edit mode the header is hidden and the primary button is relabeled to the save
            // string.
            binding.elevateNextButton.btnPrimary.text =
                getString(R.string.elevate_save)
            binding.elevateFirstNameEdt.editText.setText(updateNameData?.firstName)
            binding.elevateMiddleNameEdt.editText.setText(updateNameData?.middleName)
            binding.elevateLastNameEdt.editText.setText(updateNameData?.lastName)
        }
        // Runs after isEdit is known, since setupUI decides from it whether to observe
        // appState.name.
        setupUI()
    }

    /**
     * First Name Validation Error Observer
     */
    private val firstNameValidationErrorObserver = Observer<ValidationError> {
        // Only the two first-name errors produce text; any other ValidationError maps to null,
        // which is passed on as the error and so replaces any earlier message.
        val error: String? = when (it) {
            is ValidationError.FirstNameEmpty -> getString(R.string.elevate_validation_error_required_field)
            is ValidationError.FirstNameInvalid -> getString(R.string.elevate_validation_error_first_name_invalid)
            else -> null
        }
        binding.elevateFirstNameEdt.setEdiTextError(
            error = error
        )
    }

    /**
     * Last Name Validation Error Observer
     */
    private val lastNameValidationErrorObserver = Observer<ValidationError> {
        var error: String? = null
        // Mirrors the first-name observer: only the two last-name errors produce text, and any
        // other value is passed on as null.
        error = when (it) {
            is ValidationError.LastNameEmpty -> getString(R.string.elevate_validation_error_required_field)
            is ValidationError.LastNameInvalid -> getString(R.string.elevate_validation_error_last_name_invalid)
            else -> null
        }
        binding.elevateLastNameEdt.setEdiTextError(
            error = error
        )
    }

    private fun setupUI() {
        // For Registration.
        if (!isEdit) {
            // Only in registration mode; in edit mode the fields come from the arguments, so
            // appState.name does not overwrite them.
            this.watchLiveData(appState.name) {
                bindName(it)
            }
        }

        // Setting middle name field to optional
        if (getAppConfig()?.features?.middleName == true) {
            binding.elevateMiddleNameEdt.visible()
            binding.elevateMiddleNameEdt.setEditTextOptional()
        } else {
            binding.elevateMiddleNameEdt.gone()
        }

        binding.apply {
            elevateNextButton.popOut()

            // The first name field alone takes focus and opens the keyboard when the screen
            // appears.
            elevateFirstNameEdt.editText.also {
                it.requestFocus()
                it.onlyAlphabetsSpace()
                it.noFirstWhiteSpace()
                it.showKeyboard()
            }

            elevateLastNameEdt.editText.also {
                it.onlyAlphabetsSpace()
                it.noFirstWhiteSpace()
            }

            elevateMiddleNameEdt.editText.also {
                it.onlyAlphabetsSpace()
                it.noFirstWhiteSpace()
            }

            /**
             * Clearing focus on clicking empty area
             */
            clickable.onClick {
                // A tap on the empty area clears focus from all three fields and hides the
                // keyboard for each of them.
                elevateFirstNameEdt.editText.also {
                    it.clearFocus()
                    it.hideKeyboard()
                }
                elevateMiddleNameEdt.editText.also {
                    it.clearFocus()
                    it.hideKeyboard()
                }
                elevateLastNameEdt.editText.also {
                    it.clearFocus()
                    it.hideKeyboard()
                }
            }

            /**
             * Validating and submitting the name on clicking next
             */
            elevateNextButton.btnPrimary.onClick {
                // Values are trimmed before validation, so " Ann " is checked and submitted as
                // "Ann".
                val firstName = binding.elevateFirstNameEdt.editText.text.toString().trim()
                val middleName = binding.elevateMiddleNameEdt.editText.text.toString().trim()
                val lastName = binding.elevateLastNameEdt.editText.text.toString().trim()
                // Only the first and last names are validated; the middle name is passed on as
                // entered, after trimming.
                if (checkNameValidation(firstName, lastName)) {
                    BOAnalyticsManager.nameEntered()
                    // For Editing Details.
                    if (isEdit) {
                        editName(firstName, middleName, lastName)
                    } else {
                        // For Registration.
                        BOAnalyticsManager.clickSubmit(appState.currState, appState.isAutoScanJourney())
                        // saveName reads and trims the fields again rather than using the locals
                        // above, which yields the same values.
                        saveName()
                        appState.proceedToNextScreen()
                    }
                }
            }
        }

        // Both observers are bound to viewLifecycleOwner, so they stop receiving updates once the
        // view is destroyed.
        viewModel.firstNameValidationError.observe(viewLifecycleOwner, firstNameValidationErrorObserver)
        viewModel.lastNameValidationError.observe(viewLifecycleOwner, lastNameValidationErrorObserver)
        // The footer is hidden while the keyboard is visible and shown again once it closes.
        view?.setOnKeyboardVisibilityListener { isKeyboardVisible ->
            showFooterView(
                elevateTextPrimaryColor,
                footerTextView = binding.layoutFooter.txtFooterTextView,
                hideView = isKeyboardVisible
            )
        }
    }

    /**
     * Name Validation
     *
     * @param firstName String
     * @param lastName String
     * @return Boolean
     */
    private fun checkNameValidation(firstName: String, lastName: String): Boolean {
        // Both checks run before the && below, so both fields get their error state updated even
        // when the first name fails. For example, an empty first name with a valid last name
        // returns false, and the first name field shows the required-field error.
        val isValidFirstName = viewModel.checkFirstNameValidation(firstName)
        val isValidLastName = viewModel.checkLastNameValidation(lastName)
        return isValidFirstName && isValidLastName
    }

    /**
     * Edit Names.
     *
     * @param firstName
     * @param lastName
     */
    private fun editName(firstName: String, middleName: String, lastName: String) {
        // The result carries a new NameData under the "data" key, built from the trimmed values
        // passed in.
        val intent = Intent()
        intent.putExtra("data", NameData(firstName, middleName, lastName))
        // The result is set only if an activity is attached, but requireActivity on the finish
        // call throws if the fragment is detached.
        activity?.setResult(Activity.RESULT_OK, intent)
        this.hideKeyboard()
        requireActivity().finish()
    }

    /**
     * Store Data in AppState.
     *
     */
    private fun saveName() {
        // The middle name is stored even when its field is hidden, taking whatever text that field
        // holds.
        appState.setName(
            NameData(
                binding.elevateFirstNameEdt.editText.text.toString().trim(),
                binding.elevateMiddleNameEdt.editText.text.toString().trim(),
                binding.elevateLastNameEdt.editText.text.toString().trim(),
            )
        )
    }

    /**
     * Used to bind Name Data
     *
     * @param nameData NameData?
     */
    @VisibleForTesting
    fun bindName(nameData: NameData?) {
        // A null nameData is passed to each setText as null, so all three fields receive null.
        binding.elevateFirstNameEdt.editText.setText(nameData?.firstName)
        binding.elevateMiddleNameEdt.editText.setText(nameData?.middleName)
        binding.elevateLastNameEdt.editText.setText(nameData?.lastName)
    }
}
