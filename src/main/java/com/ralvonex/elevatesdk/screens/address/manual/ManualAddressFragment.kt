/*
 * Shows a form for entering a postal address, used both inside a registration flow and as an edit
 * screen that hands the result back to its calling activity. On view creation, the Style helper
 * tints and labels the finder link, edit-mode arguments prefill the fields, and setupUI wires
 * input filters, country-specific labels, the state picker and the appState.address observer.
 * Submitting runs every field through ValidationHelper, marks each invalid field via uiError, and
 * only builds an Address when all fields pass. An AddressFinderDialog offers a search alternative,
 * and its picks reach the form through app state. When the configured country is "CAN", a
 * postal-code formatter is installed.
 */
package com.ralvonex.elevatesdk.screens.address.manual

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.RegistrationType
import com.ralvonex.elevatesdk.StepName
import com.ralvonex.elevatesdk.appState.state.State
import com.ralvonex.elevatesdk.common.hideKeyboard
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.loge
import com.ralvonex.elevatesdk.common.requestInput
import com.ralvonex.elevatesdk.common.textview.restrictUserInput
import com.ralvonex.elevatesdk.common.textview.setOptionsWithPreselect
import com.ralvonex.elevatesdk.common.watchLiveData
import com.ralvonex.elevatesdk.common.onClick
import com.ralvonex.elevatesdk.common.visible
import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.config.elevateButtonSecondaryColor
import com.ralvonex.elevatesdk.config.elevateSecondaryBtnTextFont
import com.ralvonex.elevatesdk.config.elevateRequireField
import com.ralvonex.elevatesdk.config.elevateAddressLine1Text
import com.ralvonex.elevatesdk.config.elevateAddressLine2Text
import com.ralvonex.elevatesdk.config.elevateAddressFinderText
import com.ralvonex.elevatesdk.config.boSettings
import com.ralvonex.elevatesdk.customviews.ElevateInputError
import com.ralvonex.elevatesdk.customviews.titleText
import com.ralvonex.elevatesdk.databinding.ElevateFragmentAddressBinding
import com.ralvonex.elevatesdk.helpers.filterEmoji
import com.ralvonex.elevatesdk.helpers.toStateName
import com.ralvonex.elevatesdk.internal.ElevateBaseFragment
import com.ralvonex.elevatesdk.managers.config.ConfigManager
import com.ralvonex.elevatesdk.managers.config.confManager
import com.ralvonex.elevatesdk.screens.address.Address
import com.ralvonex.elevatesdk.screens.address.AddressLine1LessThan2
import com.ralvonex.elevatesdk.screens.address.AddressLine1Required
import com.ralvonex.elevatesdk.screens.address.CityLessThan2
import com.ralvonex.elevatesdk.screens.address.CityRequired
import com.ralvonex.elevatesdk.screens.address.CountryLessThan2
import com.ralvonex.elevatesdk.screens.address.CountryRequired
import com.ralvonex.elevatesdk.screens.address.PostalCodeRequired
import com.ralvonex.elevatesdk.screens.address.StateRequired
import com.ralvonex.elevatesdk.screens.address.ZipCodeNotEqual5
import com.ralvonex.elevatesdk.screens.address.ZipCodeRequired
import com.ralvonex.elevatesdk.screens.address.finder.AddressFinderDialog
import com.ralvonex.elevatesdk.screens.address.finder.AddressFinderDialogCallback
import com.ralvonex.elevatesdk.screens.address.finder.SearchAddressItem
import com.ralvonex.elevatesdk.screens.address.viewmodel.AddressFragmentViewModel
import com.ralvonex.elevatesdk.screens.editdetails.getSerializableData
import com.ralvonex.elevatesdk.screens.otp.logNA
import com.ralvonex.elevatesdk.screens.validation.ValidationHelper
import com.ralvonex.elevatesdk.utils.setOnKeyboardVisibilityListener
import com.ralvonex.elevatesdk.common.removeFirstWhiteSpace
import androidx.core.content.ContextCompat as ContextResources
import fonts.FontLoader
import java.util.Locale

internal class ManualAddressFragment : ElevateBaseFragment() {
    /**
     * Holds the address search results that dismissAddressFinderDialog clears.
     */
    private val viewModel by viewModels<AddressFragmentViewModel>()
    /**
     * Set from the "is_edit" argument; decides whether a valid submit finishes the activity with a
     * result or advances the registration flow.
     */
    private var isEdit = false
    /**
     * Address passed in edit mode under "address_data"; only used to prefill the fields.
     */
    private var updateAddressData: Address? = null

    private var _binding: ElevateFragmentAddressBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = requireNotNull(_binding)

    private var addressFinderDialog: AddressFinderDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ElevateFragmentAddressBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the dialog reference and the binding so neither outlives the view; later binding
        // access throws.
        addressFinderDialog = null
        _binding = null
    }

    override fun onSaveDataRequested() {
        super.onSaveDataRequested()
        // Stores the current raw field text without validation when the base fragment asks for
        // data to be saved.
        saveAddress()
    }

    override fun onStart() {
        super.onStart()
        // Moves input focus to the first address line each time the fragment becomes visible.
        binding.elevateAddressLine1.editText.requestInput()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Styling runs before the arguments are read so the finder link is configured even in edit
        // mode, where it is then hidden.
        Style().applyStyle()
        arguments?.let {
            isEdit = it.getBoolean("is_edit")
            if (isEdit) {
                BOAnalyticsManager.viewRegistrationEvent(
                    StepName.EDIT_ADDRESS_SCREEN,
                    RegistrationType.AUTOMATIC
                )
                updateAddressData =
                    it.getSerializableData("address_data", Address::class.java) as Address?
                binding.apply {
                    // Edit mode hides the header and the address finder entry, so only manual
                    // editing is offered.
                    elevateHeaderTv.gone()
                    elevateManualAddress.gone()
                    elevateNextButton.btnPrimary.text = getString(R.string.elevate_save)
                    elevateAddressLine1.editText.setText(updateAddressData?.addressLine1)
                    elevateAddressLine2.editText.setText(updateAddressData?.addressLine2)
                    elevateCity.editText.setText(updateAddressData?.city)
                    elevateState.editText.setText(updateAddressData?.state?.toStateName())
                    // Country is not prefilled here; setupUI always fills it from configuration.
                    elevateZipCode.editText.setText(updateAddressData?.zipCode)
                }
            }
        }
        // Runs after prefilling, so the text watchers added in setupUI do not process the
        // prefilled values; a prefilled Canadian postal code is not reformatted.
        setupUI()
    }

    private fun setupUI() {
        log("setupUI() called")
        // The listener's visibility flag is passed as hideView, so the footer hides while the
        // keyboard is shown.
        view?.setOnKeyboardVisibilityListener {
            showFooterView(
                elevateTextPrimaryColor,
                true,
                footerTextView = binding.layoutFooter.txtFooterTextView,
                hideView = it
            )
        }
        // Country is in this list, but it is disabled later, so only the first three fields are
        // typed into.
        val addressFields = listOf(
            binding.elevateAddressLine1.editText,
            binding.elevateAddressLine2.editText,
            binding.elevateCity.editText,
            binding.elevateCountry.editText
        )

        binding.apply {
            elevateNextButton.popOut()
            // Strip leading whitespace while the user types
            addressFields.forEach { editText ->
                editText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Setting the text again re-enters this watcher; the second pass finds
                        // nothing to strip and stops, and the cursor is put back at the end.
                        val formattedText = s.toString().removeFirstWhiteSpace()
                        if (s.toString() != formattedText) {
                            editText.setText(formattedText)
                            editText.setSelection(editText.length())
                        }
                    }

                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
            }
            // Reads appState.configCountryCode, while getCountryName reads ConfigManager.config;
            // the two sources pick labels and the country name separately.
            if (appState.configCountryCode == "CAN") {
                elevateZipCode.titleText(getString(R.string.elevate_postal_code))
                elevateState.setTitleText(getString(R.string.elevate_province))
                elevateState.editText.hint = getString(R.string.elevate_select_province)
                // Canada gets a different raw input type than the numeric-only type used for other
                // countries, because postal codes mix letters and digits.
                elevateZipCode.binding.edtBaseEdittext.inputType = 176
                // Only Canada installs the "A1A 1A1" style formatter; other zip codes are entered
                // as typed.
                addZipCodeTextChangeListener()
            } else {
                elevateState.setTitleText(getString(R.string.elevate_state))
                elevateZipCode.titleText(getString(R.string.elevate_zip_code))
                elevateState.editText.hint = getString(R.string.elevate_select_state)
                elevateZipCode.binding.edtBaseEdittext.inputType = 2
            }
            elevateNextButton.btnPrimary.onClick {
                // Logs the submit with the current flow state before validation, so failed submits
                // are counted too.
                BOAnalyticsManager.clickSubmit(
                    state = appState.currState,
                    isAutoScanJourney = appState.isAutoScanJourney()
                )
                nextScreenRequested()
            }
            elevateAddressLine2.binding.tvEditextTitleOptional.visible()
            elevateManualAddress.onClick {
                showAddressFinderDialog()
            }
            addressFields.forEach { editText ->
                editText.filterEmoji()
            }
            elevateAddressLine1.titleText(getString(elevateAddressLine1Text))
            elevateAddressLine2.titleText(getString(elevateAddressLine2Text))

            elevateState.editText.apply {
                // The state field is a picker: typing is blocked and the value comes from the
                // option list.
                restrictUserInput()
                keyListener = null

                // States are loaded for the configured culture before the options are read from
                // stateNameMap.
                confManager.loadStatesFromAssets(
                    requireContext().applicationContext,
                    boSettings.cultureInfo
                )
                setOptionsWithPreselect(
                    requireContext(),
                    confManager.stateNameMap().keys.toList(),
                    preselect = -1
                )
                threshold = 999
            }
        }

        // Any later change to appState.address, such as a pick from the finder dialog, refills the
        // form through bindAddress.
        watchLiveData(appState.address, ::bindAddress)

        binding.elevateCountry.editText.apply {
            // Country is read-only and shows the configured country's display name; buildAddress
            // validates this displayed text.
            isEnabled = false
            setText(getCountryName())
        }
    }

    private fun getCountryName(): String {
        val countryCode = ConfigManager.config?.country?.code
        // Any code other than "CAN", including a missing config, yields the United States name.
        val countryName = if (countryCode == "CAN") {
            getString(R.string.canada)
        } else {
            getString(R.string.united_state)
        }
        return countryName
    }

    private fun showAddressFinderDialog() {
        log("showAddressFinderDialog() called")
        // Closes any open finder first, so at most one dialog is held in addressFinderDialog.
        dismissAddressFinderDialog()
        addressFinderDialog = AddressFinderDialog(object : AddressFinderDialogCallback {
            override fun onItemClick(item: SearchAddressItem?) {
                // A null item switches the flow to the manual address screen instead of applying
                // an address.
                if (item == null) {
                    appState.setState(State.SHOW_MANUAL_ADDRESS_SCREEN)
                } else {
                    // Stores the picked item in app state; the appState.address observer then
                    // refills the fields via bindAddress.
                    appState.setAddress(item)
                }
            }

            override fun onCancelBtnClick() {
                dismissAddressFinderDialog()
            }

            override fun onRootViewClick() {
                appState.setState(State.SHOW_MANUAL_ADDRESS_SCREEN)
            }
        })
        addressFinderDialog?.show(childFragmentManager, null)
    }

    private fun dismissAddressFinderDialog() {
        addressFinderDialog?.dismiss()
        addressFinderDialog = null
        // Also clears the view model's search results, so the next dialog starts without the
        // previous query's results.
        viewModel.clearAddressSearchResults()
    }

    private fun nextScreenRequested() {
        log("nextScreenRequested() called")
        buildAddress()
            .onSuccess { address ->
                if (isEdit) {
                    // Edit mode returns the validated address to the calling activity under "data"
                    // with RESULT_OK, then closes it.
                    val intent = Intent().apply {
                        putExtra("data", address)
                    }
                    activity?.setResult(Activity.RESULT_OK, intent)
                    hideKeyboard()
                    requireActivity().finish()
                } else {
                    appState.setAddress(address)
                    // Registration mode stores the address and lets app state move to the next
                    // step.
                    appState.proceedToNextScreen()
                }
            }
            .onFailure {
                loge(it.message)
                // Every invalid field was already marked inside buildAddress; this call repeats
                // the first failure with focus so the user lands on that field.
                handleFailureCases(it, true)
            }
    }

    private fun saveAddress() {
        log("saveAddress() called")
        binding.run {
            // Unlike buildAddress, this stores the raw text without validation, so partial or
            // invalid input is kept.
            appState.setAddress(
                Address(
                    addressLine1 = elevateAddressLine1.text(),
                    addressLine2 = elevateAddressLine2.text(),
                    city = elevateCity.text(),
                    state = elevateState.text(),
                    zipCode = elevateZipCode.text(),
                    displayCountry = elevateCountry.text(),
                    country = appState.configCountryCode
                )
            )
        }
    }

    private fun buildAddress(): Result<Address> {
        return runCatching {
            val country = runCatching {
                ValidationHelper.getCountry(binding.elevateCountry.text())
            }.onFailure { handleFailureCases(it) }
            val zipCode = runCatching {
                ValidationHelper.getZipCode(
                    binding.elevateZipCode.text(),
                    appState.configCountryCode.orEmpty()
                )
            }.onFailure { handleFailureCases(it) }
            val state = runCatching {
                ValidationHelper.getState(binding.elevateState.text())
            }.onFailure { handleFailureCases(it) }
            val city = runCatching {
                ValidationHelper.getCity(binding.elevateCity.text())
            }.onFailure { handleFailureCases(it) }
            val addressLine2 = runCatching {
                ValidationHelper.getAddressLine2(binding.elevateAddressLine2.text())
            }.onFailure { handleFailureCases(it) }
            val addressLine1 = runCatching {
                ValidationHelper.getAddressLine1(binding.elevateAddressLine1.text())
            }.onFailure { handleFailureCases(it) }

            // Reached only if every getOrThrow succeeds; the first one that fails rethrows its
            // error into the outer Result.
            Address(
                addressLine1 = addressLine1.getOrThrow(),
                addressLine2 = addressLine2.getOrThrow(),
                city = city.getOrThrow(),
                state = state.getOrThrow(),
                zipCode = zipCode.getOrThrow(),
                displayCountry = country.getOrThrow(),
                country = appState.configCountryCode
            )
        }
    }

    private fun handleFailureCases(error: Throwable, canRequestFocus: Boolean = false) {
        log("handleFailureCases() called with: it = $error")
        // Errors that uiError does not map return null and show nothing on screen.
        uiError(binding = binding, error)?.let { (view, message) ->
            if (canRequestFocus) (view as View?)?.requestFocus()
            // Shows the message on the matching input field.
            view.setInputError(message, true)
        }
    }

    private fun uiError(
        binding: ElevateFragmentAddressBinding,
        error: Throwable,
    ): Pair<ElevateInputError, String>? {
        return with(binding) {
            // Maps each known validation error type to the field that shows it and its message;
            // "Required" cases share the configurable required-field text.
            when (error) {
                is AddressLine1Required -> elevateAddressLine1 to getString(elevateRequireField)
                is AddressLine1LessThan2 -> elevateAddressLine1 to getString(R.string.elevate_address_line_1_invalid)
                is CityRequired -> elevateCity to getString(elevateRequireField)
                is CityLessThan2 -> elevateCity to getString(R.string.elevate_invalid_city)
                is StateRequired -> elevateState to getString(elevateRequireField)
                is ZipCodeRequired -> elevateZipCode to getString(elevateRequireField)
                is ZipCodeNotEqual5 -> elevateZipCode to getString(R.string.elevate_invalid_zip_code)
                is PostalCodeRequired -> elevateZipCode to getString(R.string.elevate_invalid_postal_code)
                is CountryRequired -> elevateCountry to getString(elevateRequireField)
                is CountryLessThan2 -> elevateCountry to getString(R.string.elevate_invalid_country)

                else -> {
                    log("Unhandled case: $error")
                    log("Unhandled case: ${error.message}")
                    // Unknown errors are logged and yield no field.
                    null
                }
            }
        }
    }

    private fun isKeyboardVisible(rootView: View): Boolean {
        // getRootWindowInsets returns null when the view is not attached, so the keyboard is
        // treated as hidden if this is called before attachment or after detachment.
        val insets = ViewCompat.getRootWindowInsets(rootView) ?: return false
        return insets.isVisible(WindowInsetsCompat.Type.ime())
    }

    private fun bindAddress(address: Address?) {
        log("bindAddress() called with: address = $address")
        binding.apply {
            // Overwrites all editable fields, including with null when the stored address is
            // empty; country is left as set in setupUI.
            elevateAddressLine1.editText.setText(address?.addressLine1)
            elevateAddressLine2.editText.setText(address?.addressLine2)
            elevateState.editText.setText(address?.state?.toStateName())
            elevateCity.editText.setText(address?.city)
            elevateZipCode.editText.setText(address?.zipCode)
            // Checks the keyboard here so the footer matches the current keyboard state after a
            // programmatic refill, which the visibility listener does not report.
            val isKeyboardVisible = isKeyboardVisible(root)
            showFooterView(
                elevateTextPrimaryColor,
                true,
                footerTextView = layoutFooter.txtFooterTextView,
                hideView = isKeyboardVisible
            )
        }
    }

    private fun addZipCodeTextChangeListener() {
        binding.apply {
            val editText = elevateZipCode.editText
            editText.addTextChangedListener(object : TextWatcher {
                // Set in beforeTextChanged: true when the edit replaces more characters than it
                // inserts, as with a backspace.
                private var isDeleting = false
                override fun afterTextChanged(s: Editable?) {
                    // The watcher is removed while it rewrites the text so its own setText calls
                    // do not re-enter it, and added back at the end.
                    editText.removeTextChangedListener(this)
                    // Input is uppercased before formatting.
                    val rawText = s.toString().uppercase(Locale.ROOT)
                    editText.setText(rawText)

                    // Inserts a space after the third character when it is missing. Example:
                    // typing "k1a0b1" gives "K1A0B1", then "K1A 0B1".
                    if (rawText.length > 3 && rawText[3] != ' ') {
                        val formattedText = rawText.substring(0, 3) + " " + rawText.substring(3)
                        editText.setText(formattedText)
                    } else if (isDeleting && rawText.length == 4 && rawText[3] == ' ') {
                        val trimmedText = rawText.substring(0, 3)
                        editText.setText(trimmedText)
                        editText.setSelection(3)

                    }
                    // The cursor always ends at the end of the text after a rewrite.
                    editText.setSelection(editText.text.length)

                    editText.addTextChangedListener(this)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    logNA()
                    // A replacement with count greater than after means characters were removed.
                    isDeleting = count > after
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    logNA()
                }
            })
        }

        watchLiveData(appState.address, ::bindAddress)

        binding.elevateCountry.editText.apply {
            isEnabled = false
            setText(getCountryName())
        }
    }

    /**
     * Inner class, so it can use the fragment's context, strings and binding.
     */
    inner class Style {

        fun applyStyle() {
            // Tints the search icon with the secondary button color; a null drawable leaves the
            // image unset.
            val drawable =
                (ContextResources.getDrawable(requireContext(), R.drawable.elevate_ic_search) as VectorDrawable?)?.apply {
                    setTint(
                        ContextResources.getColor(
                            requireContext(),
                            elevateButtonSecondaryColor
                        )
                    )
                }
            binding.apply {
                ivAddressFinder.setImageDrawable(drawable)
                // The finder link text uses the configured secondary button font, color and label.
                elevateTv.apply {
                    typeface =
                        FontLoader.loadFont(
                            elevateSecondaryBtnTextFont,
                            context
                        )
                    setTextColor(ContextResources.getColor(requireContext(), elevateButtonSecondaryColor))
                    text = getString(elevateAddressFinderText)
                }
            }
        }
    }
}
