/*
 * Provides the registration state or province dropdown, which takes its label and suggestions from
 * the country. Canada gets the province label and CanadianProvinces, while any other country, or
 * none, gets the state label and the State entries. A SingleInputController validated with that
 * same country backs the field, and it is also returned as the options controller, so selection
 * and validation share one state.
 */
package app.registration.items

import androidx.annotation.StringRes
import app.dropdown.model.DropDownOption
import forms.DynamicOptionsController as SelectionInputState
import app.validation.CountryValidator
import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.enums.Country
import com.pritebex.ballysports.uicomponents.inputcontroller.SingleInputController
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.CanadianProvinces
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.State
import ui.form.items.DynamicOptionsFormItem
import ui.form.items.FormItemTestTags
import androidx.compose.runtime.Composable

data class AddressRegistrationStateItem(
    private val countryType: Country? = null,
    @StringRes val titleResId: Int = if (countryType == Country.CANADA) R.string.Registration_Address_province else R.string.Registration_Address_state,
    override val testTags: FormItemTestTags = FormItemTestTags(
        testTag = "Registration_Address_state_textField",
        helperTestTag = "Registration_Address_state_helper_text"
    ),
    override val controller: SelectionInputState = SingleInputController(CountryValidator(countryType))
) : DynamicOptionsFormItem(
    label = titleResId,
    testTags = testTags,
    controller = controller
) {
    /**
     * Returns the very controller handed to the parent, so the dropdown and the base item read and
     * write one selection.
     */
    override fun getOptionsController(): SelectionInputState = controller

    /**
     * The options are rebuilt and re-sorted on every read (the field shows their labels). Canada
     * sorts by label (the R8 comparator KeySelector(29)); everything else uses KeyedComparator(0).
     */
    @Composable
    override fun getSuggestions(): List<String> = (if (countryType == Country.CANADA) {
            // Province options sort by their displayed text, so the list appears alphabetical to
            // the user.
            CanadianProvinces.entries.map {
                DropDownOption(
                    text = it.label,
                    value = it.value,
                    group = null
                )
            }.sortedBy { it.text }
        } else {
            // KeyedComparator kind 0 compares DropDownOption.value, so states are ordered by their
            // value rather than by the label that is returned.
            State.entries.map {
                DropDownOption(
                    text = it.label,
                    value = it.value,
                    group = null
                )
            }.sortedWith(KeyedComparator(0))
        }).map { it.text }

    @Composable override fun getType(): BaseFormItemType = BaseFormItemType.DROPDOWN
}
