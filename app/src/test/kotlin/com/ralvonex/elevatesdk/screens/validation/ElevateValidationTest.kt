/*
 * Checks ValidationHelper's checks for the onboarding SDK's registration steps, and its
 * mobile-number formatters, under Robolectric with a plain Application so that resource strings
 * can be read. validateMobileNumber returns a Boolean and hands an error to its callback.
 * validateDOB returns a message that is empty when the date passes. getZipCode returns the code or
 * throws the matching error object. PreferenceManager is initialized before each test.
 */
package com.ralvonex.elevatesdk.screens.validation

import android.app.Application
import com.ralvonex.elevatesdk.common.managers.preference.PreferenceManager
import com.ralvonex.elevatesdk.screens.address.PostalCodeRequired
import com.ralvonex.elevatesdk.screens.address.ZipCodeNotEqual5
import com.ralvonex.elevatesdk.screens.mobilenumber.toElevateMobileNumber
import com.ralvonex.elevatesdk.screens.mobilenumber.toMaskedElevateMobileNumber
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The onboarding SDK's registration steps: what it accepts as a mobile number, a date of birth and a
// zip or postal code before the data goes to the onboarding service.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ElevateValidationTest {
    /**
     * Used both for getString and for PreferenceManager.initialize.
     */
    private val context = RuntimeEnvironment.getApplication()

    // as BOElevate's start does: the SDK's settings (age limits...) are read from its preferences
    @Before
    fun startSdkPreferences() = PreferenceManager.initialize(context)

    @Test
    fun mobileNumberNeedsTenDigitsNotAllZeros() {
        // The callback gets an error on each call, NoError on success included, so the list's
        // order matches the four calls.
        val errors = mutableListOf<ValidationError>()
        assertTrue(ValidationHelper.validateMobileNumber("5551234567") { errors += it })
        // Ten digits, but all zeros: invalid, not empty.
        assertFalse(ValidationHelper.validateMobileNumber("0000000000") { errors += it })
        // Nine digits are refused.
        assertFalse(ValidationHelper.validateMobileNumber("555123456") { errors += it })
        assertFalse(ValidationHelper.validateMobileNumber("") { errors += it })
        assertEquals(listOf(ValidationError.NoError, ValidationError.MobileNumberInvalid,
            ValidationError.MobileNumberInvalid, ValidationError.MobileNumberEmpty), errors)
        // The dash and the space are dropped, and the ten digits are written as (555) 123-4567.
        assertEquals("(555) 123-4567", "555-123 4567".toElevateMobileNumber())
        // The masked form keeps only the last four digits.
        assertEquals("(XXX) XXX-4567", "5551234567".toMaskedElevateMobileNumber())
    }

    @Test
    fun dateOfBirthMustBeARealPastDateOfAnAdult() {
        // Written with a space on each side of the slashes, as the field shows them.
        fun dob(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("MM / dd / yyyy"))
        val invalid = context.getString(com.ralvonex.elevatesdk.R.string.elevate_please_enter_a_valid_date_of_birth)
        // Exactly 21 years ago today passes; one day later is under age, so the day of the 21st
        // birthday counts as old enough.
        assertEquals("", ValidationHelper.validateDOB(dob(LocalDate.now().minusYears(21)), context))
        // February 30 is not a real date, and "02 / 10" has no year.
        assertEquals(invalid, ValidationHelper.validateDOB("02 / 30 / 1990", context))
        assertEquals(invalid, ValidationHelper.validateDOB("02 / 10", context))
        // A date one year ahead is refused as invalid.
        assertEquals(invalid, ValidationHelper.validateDOB(dob(LocalDate.now().plusYears(1)), context))
        // The under-age message ends with the age 21 and the postfix string.
        val underAge = ValidationHelper.validateDOB(dob(LocalDate.now().minusYears(21).plusDays(1)), context)
        assertTrue(underAge, underAge.endsWith(" 21 " + context.getString(com.ralvonex.elevatesdk.R.string.elevate_dob_underAge_postfix)))
        // An empty field gets the required-field message, not the invalid one.
        assertEquals(context.getString(com.ralvonex.elevatesdk.R.string.elevate_required_field), ValidationHelper.validateDOB("", context))
    }

    @Test
    fun canadaTakesAPostalCodeEveryOtherCountryAFiveDigitZip() {
        // For CAN, the code with its space is returned as given; for USA, five digits are.
        assertEquals("K1A 0B1", ValidationHelper.getZipCode("K1A 0B1", "CAN"))
        assertEquals("08002", ValidationHelper.getZipCode("08002", "USA"))
        // Each triple gives an input, its country and the error expected: without its space, the
        // Canadian code is refused; in the USA, a postal code or a letter among the digits is
        // refused.
        for ((zip, country, error) in listOf(Triple("K1A0B1", "CAN", PostalCodeRequired), Triple("K1A 0B1", "USA", ZipCodeNotEqual5),
                Triple("0800a", "USA", ZipCodeNotEqual5))) {
            try {
                ValidationHelper.getZipCode(zip, country)
                // fail throws an AssertionError, which the catch below also takes; comparing it
                // with the expected error then fails, so a code that is wrongly accepted still
                // fails the test.
                fail("$zip accepted for $country")
            } catch (e: Throwable) {
                // Compared by equality, so getZipCode must throw an error equal to
                // PostalCodeRequired or ZipCodeNotEqual5.
                assertEquals(error, e)
            }
        }
    }
}
