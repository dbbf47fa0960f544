/*
 * Checks SingleInputController and DropDownInputController with a ZipCodeValidator. An error shows
 * only on validate() or collapse(); typing, or reopening the drop-down, clears it; a picked
 * DropDownOption sets the value. The locale is built by reflection, with a distinct string for
 * each argument, so an error's text shows which message it took. A last name with a trailing comma
 * must be refused within the test's timeout.
 */
package com.pritebex.ballysports.uicomponents.inputcontroller

import app.dropdown.model.DropDownOption
import app.form.errors.AddressZipCodeEmpty
import app.form.errors.AddressZipCodeInvalid
import app.form.errors.NameInvalidInput
import app.locale3.ErrorMessageLocale
import app.validation.NameValidator
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.uicomponents.model.TextFieldUIState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import validation.ZipCodeValidator

// A registration form's fields (the address step's zip code): when an error shows, how typing clears it,
// and a suggestion picked from the address lookup.
class FormFieldsTest {
    /**
     * Takes the one constructor with 38 parameters; if there is not exactly one, single() throws
     * and each test fails while being set up. Argument i is "message i".
     */
    private val messages = ErrorMessageLocale::class.java.constructors.single { it.parameterCount == 38 }
        .newInstance(*Array(38) { "message $it" }) as ErrorMessageLocale

    @Test
    fun aFieldIsCheckedOnSubmitAndTypingOnlyClearsTheError() {
        val zip = SingleInputController(ZipCodeValidator(messages))
        // Four digits would be refused by validate(), but setInput alone raises no error.
        zip.setInput("0800")
        assertNull(zip.error.value)                      // not flagged while typing
        assertEquals(TextFieldUIState.FILLED, zip.uiState.value)
        zip.validate()
        assertEquals(AddressZipCodeInvalid(Text(string = messages.addressZipCodeInvalid)), zip.error.value)
        assertEquals(TextFieldUIState.ERROR, zip.uiState.value)
        // Typing clears the error; whether this ZIP+4 form is itself valid is not checked here.
        zip.setInput("08002-1234")
        assertNull(zip.error.value)
        assertEquals(TextFieldUIState.FILLED, zip.uiState.value)
        // The value taken is the option's second argument, "07102", not its label.
        zip.updateValue(DropDownOption("Newark, NJ 07102", "07102", null))
        assertEquals("07102", zip.value.value)
    }

    @Test
    fun aDropDownIsCheckedWhenItClosesAndCleanWhenReopened() {
        val zip = DropDownInputController(ZipCodeValidator(messages))
        zip.activate()
        assertEquals(TextFieldUIState.ACTIVE, zip.uiState.value)
        // Closing with nothing entered gives the empty error, not the invalid one.
        zip.collapse()
        assertEquals(AddressZipCodeEmpty(Text(string = messages.addressZipCodeEmpty)), zip.error.value)
        assertEquals(TextFieldUIState.ERROR, zip.uiState.value)
        zip.activate()
        assertNull(zip.error.value)
        zip.updateValue("07102")
        zip.collapse()
        assertNull(zip.error.value)
        assertEquals(TextFieldUIState.FILLED, zip.uiState.value)
    }

    /**
     * The input is 30 letters and a comma. A check whose time grows steeply with length would pass
     * the 5 s limit, so the test asks for a prompt refusal.
     */
    @Test(timeout = 5_000)
    fun aLongLastNameWithAStrayCommaIsRefusedAtOnce() {
        assertEquals(NameInvalidInput(), NameValidator(null).validate("Wolfeschlegelsteinhausenberger,"))
    }
}
