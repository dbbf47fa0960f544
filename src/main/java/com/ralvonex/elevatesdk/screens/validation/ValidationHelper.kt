/*
 * Validates user-entered profile fields and reports the results in three styles. The address
 * getters return their input or throw a specific address error object, and buildAddress chains
 * them in a fixed order inside runCatching so that validateFullAddress can turn any failure into
 * one callback error. The name and mobile checks call the given callback with exactly one
 * ValidationError and return the matching Boolean. validateDOB instead returns a localized
 * message, which is empty when the date is valid. Date-of-birth input is first cut down to
 * MM/dd/yyyy by fixed character positions, then parsed strictly and aged against appMinAge and
 * appMaxAge.
 */
package com.ralvonex.elevatesdk.screens.validation

import android.content.Context
import android.text.TextUtils

import com.ralvonex.elevatesdk.R as AppResources
import com.ralvonex.elevatesdk.appMaxAge
import com.ralvonex.elevatesdk.appMinAge
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.config.elevateRequireField
import com.ralvonex.elevatesdk.managers.config.ConfigManager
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
import com.ralvonex.elevatesdk.screens.name.NameData

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object ValidationHelper {
    /**
     * Both date parses use this pattern, which matches the string that getDateFormat builds.
     */
    private const val MM_DD_YYYY = "MM/dd/yyyy"
    private const val MOBILE_NUMBER_REQUIRED_LENGTH = 10


    /**
     * Returns the country unchanged on success; an empty value throws CountryRequired and a single
     * character throws CountryLessThan2.
     */
    fun getCountry(country: String): String {
        if (country.isEmpty()) {
            throw CountryRequired
        } else if (country.length < 2) {
            throw CountryLessThan2
        }
        return country
    }

    /**
     * Only the exact code "CAN" selects the postal-code pattern; every other country code,
     * including an empty one, gets the five-digit zip check. The input comes back unchanged when
     * nothing is thrown.
     */
    fun getZipCode(zipCode: String, countryCode: String): String {
        if (countryCode == "CAN") {
            validatePostalCode(zipCode)
        } else {
            validateZipCode(zipCode)
        }
        return zipCode
    }

    private fun validatePostalCode(zipCode: String) {
        if (zipCode.isEmpty()) {
            throw ZipCodeRequired;
        } else if (!isValidPostalCode(zipCode)) throw PostalCodeRequired
    }

    /**
     * Length is checked before digits and both fail with ZipCodeNotEqual5, so "1234" and "1234a"
     * raise the same error; empty input raises ZipCodeRequired first.
     */
    private fun validateZipCode(zipCode: String) {
        if (zipCode.isEmpty()) {
            throw ZipCodeRequired
        } else if (zipCode.length != 5) {
            throw ZipCodeNotEqual5
        } else if (!TextUtils.isDigitsOnly(zipCode)) {
            throw ZipCodeNotEqual5
        }
    }

    /**
     * Matches letter, digit, letter, one space, digit, letter, digit in either case, so "k1a 0b1"
     * passes while "K1A0B1" without the space does not.
     */
    fun isValidPostalCode(input: String): Boolean {
        val regex = Regex(
            "^[A-Za-z]\\d[A-Za-z] \\d[A-Za-z]\\d$"
        )
        return regex.matches(input)
    }


    fun getState(state: String): String {
        if (state.isEmpty()) {
            throw StateRequired
        }

        // The toStateCode result is forced non-null, so a null lookup throws NullPointerException,
        // which runCatching in buildAddress turns into a failed Result like the other address
        // errors.
        return with(ConfigManager) { state.toStateCode() }!!
    }

    /**
     * Uses the same rule as getCountry: empty throws CityRequired and one character throws
     * CityLessThan2.
     */
    fun getCity(city: String): String {
        if (city.isEmpty()) {
            throw CityRequired
        } else if (city.length < 2) {
            throw CityLessThan2
        }

        return city
    }

    /**
     * This field is optional, so any value is accepted, including an empty one.
     */
    fun getAddressLine2(addressLine2: String): String {
        return addressLine2
    }

    fun getAddressLine1(addressLine1: String): String {
        if (addressLine1.isEmpty()) {
            throw AddressLine1Required
        } else if (addressLine1.length < 2) {
            throw AddressLine1LessThan2
        }

        return addressLine1
    }

    // Drops the spacing around the separators of the entered date, giving MM/dd/yyyy.
    fun getDateFormat(dateText: String?): String {
        log(dateText?.length.toString())
        // Reads the fixed positions 0-1, 3, 5-6, 8 and 10-13, so the input needs at least 14
        // characters or substring throws. For example, "01 / 15 / 2000" yields "01", "/", "15",
        // "/" and "2000", and the result is "01/15/2000".
        var mm = dateText.toString().substring(0, 2)
        var mm1 = dateText.toString().substring(3, 4)
        var dd = dateText.toString().substring(5, 7)
        var dd1 = dateText.toString().substring(8, 9)
        var yyyy = dateText.toString().substring(10, 14)
        return mm + mm1 + dd + dd1 + yyyy
    }

    fun getDobErrorMessage(
        prefixAgeMessage: String,
        suffixAge: Int,
        postfixAgeMessage: String
    ): String {
        // Joins the three parts with single spaces, so ("Must be at least", 21, "years old") gives
        // "Must be at least 21 years old".
        return "$prefixAgeMessage $suffixAge $postfixAgeMessage"
    }


    fun validateMobileNumber(mobileNumber: String, callback: (ValidationError) -> Unit): Boolean {
        if (mobileNumber.isEmpty()) {
            callback(ValidationError.MobileNumberEmpty)
        } else if (!mobileNumber.isRequiredLength(MOBILE_NUMBER_REQUIRED_LENGTH) && mobileNumber.isAllCharZero()) {
            callback(ValidationError.NoError)
            return true
        } else {
            callback(ValidationError.MobileNumberInvalid)
            return false
        }

        // Reached only from the empty branch, which reports MobileNumberEmpty and still returns
        // false.
        return false

    }


    private fun getAge(dobData: String): Int {
        val formattedDate = getDateFormat(dobData)
        if (formattedDate.isEmpty()) return 0
        val dateFormat = SimpleDateFormat(MM_DD_YYYY, Locale.ENGLISH)
        // This parser keeps the default lenient mode, unlike the one in checkDobValid, and any
        // parse failure yields age 0.
        val date: Date? = try {
            dateFormat.parse(formattedDate)
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
        if (date == null) return 0

        var c = Calendar.getInstance()
        c.time = date
        var today = Calendar.getInstance()
        // Starts from the plain difference in years; the steps below adjust it for the appMaxAge
        // boundary and for a birthday not yet reached.
        var age = today.get(Calendar.YEAR) - c.get(Calendar.YEAR)

        var dateWithMaxAge = Calendar.getInstance()
        // This is the same calendar day appMaxAge years ago, keeping the current time of day,
        // while the parsed birth date sits at midnight.
        dateWithMaxAge.set(today.get(Calendar.YEAR) - appMaxAge, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))

        // A birth date exactly appMaxAge years before today must return here. Because it is at
        // midnight, it would otherwise count as before dateWithMaxAge and be bumped to appMaxAge +
        // 1.
        if (age == appMaxAge) {
            if((today.get(Calendar.MONTH)==c.get(Calendar.MONTH)) &&(today.get(Calendar.DAY_OF_MONTH)==c.get(Calendar.DAY_OF_MONTH))){
                return age
            }
        }

        // A birth date one day before the boundary has a year difference of appMaxAge, becomes
        // appMaxAge + 1 here and gets no decrement, so validateDOB rejects it. One day after the
        // boundary ends at appMaxAge - 1 through the decrement below.
        if (c.before(dateWithMaxAge)) {
            age++
        }

        // Moves the birth date into the current year and takes off a year if that birthday is
        // still ahead. On the birthday itself today's time is past midnight, so no decrement
        // happens.
        c.set(Calendar.YEAR, today.get(Calendar.YEAR))

        if (today.before(c)) {
            age--
        }
        return age
    }

    private fun checkDobValid(dateText: String): Boolean {
        val formattedDate = getDateFormat(dateText)
        val sdf = SimpleDateFormat(MM_DD_YYYY, Locale.ENGLISH)
        // Non-lenient parsing rejects out-of-range parts such as month 13 or "02/30/2000", which a
        // lenient parser would roll over into a later date.
        sdf.isLenient = false
        return try {
            sdf.parse(formattedDate)
            true
        } catch (e: ParseException) {
            false
        }
    }

    /**
     * Branch order matters: the length test guards getDateFormat's fixed substrings, and the
     * strict parse runs before getAge, which may be evaluated up to three times. A negative age
     * means a future date, so it gets the invalid-date message rather than the under-age one.
     */
    internal fun validateDOB(dobText: String, context: Context) = when {
        dobText.isEmpty() -> {
            context.resources.getString(elevateRequireField)
        }
        dobText.length < 14 -> context.resources.getString(AppResources.string.elevate_please_enter_a_valid_date_of_birth)
        !checkDobValid(dobText) -> context.resources.getString(AppResources.string.elevate_please_enter_a_valid_date_of_birth)
        getAge(dobText) > appMaxAge -> getDobErrorMessage(
            context.resources.getString(AppResources.string.elevate_dob_beyondAge_prefix),
            appMaxAge,
            context.resources.getString(AppResources.string.elevate_dob_beyondAge_postfix)
        )
        getAge(dobText) < appMinAge -> {
            if (getAge(dobText) < 0) {
                context.resources.getString(AppResources.string.elevate_please_enter_a_valid_date_of_birth)
            } else {
                getDobErrorMessage(
                    context.resources.getString(AppResources.string.elevate_dob_underAge_prefix),
                    appMinAge,
                    context.resources.getString(AppResources.string.elevate_dob_underAge_postfix)
                )
            }
        }
        else -> ""
    }

    /**
     * An empty value gives FirstNameEmpty, one character gives FirstNameInvalid, and two or more
     * give NoError with true; the callback fires exactly once in each case.
     */
    fun validateFirstName(firstName: String, callback: (ValidationError) -> Unit): Boolean {
        if (firstName.isEmpty()) {
            callback(ValidationError.FirstNameEmpty)
        } else if (firstName.isLengthLessThenTwoChar()) {
            callback(ValidationError.FirstNameInvalid)
        } else {
            callback(ValidationError.NoError)
            return true
        }
        return false
    }

    /**
     * Applies the same rules as validateFirstName, reporting the LastName errors instead.
     */
    fun validateLastName(lastName: String, callback: (ValidationError) -> Unit): Boolean {
        if (lastName.isEmpty()) {
            callback(ValidationError.LastNameEmpty)
        } else if (lastName.isLengthLessThenTwoChar()) {
            callback(ValidationError.LastNameInvalid)
        } else {
            callback(ValidationError.NoError)
            return true
        }
        return false
    }

    fun validateFullAddress(
        fullAddressData: Address,
        countryCode: String,
        callback: (ValidationError) -> Unit
    ): Boolean {
        // Null fields become empty strings, so the required fields fail their empty checks. Which
        // check failed is dropped, and only FullAddressInvalid is reported.
        return if (buildAddress(
                fullAddressData.country ?: "",
                fullAddressData.zipCode ?: "",
                fullAddressData.state ?: "",
                fullAddressData.city ?: "",
                fullAddressData.addressLine2 ?: "",
                fullAddressData.addressLine1 ?: "",
                countryCode
            ).isFailure
        ) {
            callback(ValidationError.FullAddressInvalid)
            false
        } else {
            callback(ValidationError.NoError)
            true
        }
    }

    fun validateFullName(fullNameData: NameData, callback: (ValidationError) -> Unit): Boolean {
        var nameList = listOf<String?>(
            fullNameData.firstName,
            fullNameData.middleName ?: "",
            fullNameData.lastName
        )
        // The inner validators get no-op callbacks, so only their Booleans count, and && stops at
        // the first failure. The middle name is never validated on its own.
        if (nameList.joinToString(separator = "").isNotEmpty() && validateFirstName(
                fullNameData.firstName ?: ""
            ) {} && validateLastName(fullNameData.lastName ?: "") {}
        ) {
            callback(ValidationError.NoError)
            return true
        } else {
            callback(ValidationError.FullNameInvalid)
            return false
        }


    }

    private fun buildAddress(
        country: String,
        zipCode: String,
        state: String,
        city: String,
        addressLine2: String,
        addressLine1: String,
        countryCode: String
    ): Result<String> {

        // The checks run in this order and the first throw ends the block, so a missing country
        // hides any zip error. The success value is addressLine1, the last expression, and the
        // other return values are ignored.
        return runCatching {
            getCountry(country)
            getZipCode(zipCode, countryCode)
            getState(state)
            getCity(city)
            getAddressLine2(addressLine2)
            getAddressLine1(addressLine1)
        }
    }

}
