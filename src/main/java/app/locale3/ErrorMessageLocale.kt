/*
 * Holds a fixed set of message strings for one locale as a read-only value with hand-written
 * equality. All thirty-eight fields are non-null Strings, so an instance can be built only once
 * every message is supplied. For the same reason, equals, hashCode and toString use the fields
 * directly without null checks. All three methods walk the fields in the same declaration order.
 * Keeping that field list in step across the three is what makes equal instances hash alike and
 * print alike.
 */
package app.locale3

/**
 * Every constructor parameter is a positional String, so swapping two arguments still compiles and
 * puts a message under the wrong field; named arguments at the call site prevent that mix-up.
 */
class ErrorMessageLocale(
    val emptyField: String,
    val validEmail: String,
    val passwordRegistration: String,
    val passwordRegistrationStrict: String,
    val emptyPasswordLogin: String,
    val passwordCannotMatchEmail: String,
    val dobBelow21: String,
    val emptyDob: String,
    val emptyMobileNumber: String,
    val invalidMobileNumber: String,
    val invalidMobileOrEmail: String,
    val invalidLoginDetails: String,
    val emptyFirstName: String,
    val firstNameLengthInvalid: String,
    val lastNameLengthInvalid: String,
    val middleNameLengthInvalid: String,
    val emptyLastName: String,
    val invalidName: String,
    val addressFinderEmpty: String,
    val addressLineEmpty: String,
    val addressCityEmpty: String,
    val addressStateEmpty: String,
    val addressZipCodeEmpty: String,
    val addressZipCodeInvalid: String,
    val addressPostalCodeEmpty: String,
    val addressPostalCodeInvalid: String,
    val addressProvinceEmpty: String,
    val addressLine1LengthInvalid: String,
    val addressLine2LengthInvalid: String,
    val addressCityLengthInvalid: String,
    val industryFinderEmpty: String,
    val jobTitleFinderEmpty: String,
    val fieldMandatory: String,
    val checkBoxList: String,
    val undefined: String,
    val resetPasswordHelper: String,
    val jobTitleNotSelected: String,
    val socialSecurityNumberHelper: String
) {
    /**
     * Returns true at once for the same reference and false for anything that is not an
     * ErrorMessageLocale, null included. It then compares the strings field by field and returns
     * false at the first difference, so a mismatch in an early field ends the check sooner than
     * one near the end.
     */
    override fun equals(`$other`: Any?): Boolean {
        if (this === `$other`) {
            return true
        }
        if (`$other` !is ErrorMessageLocale) {
            return false
        }
        // String != compares content rather than reference, so two instances loaded separately
        // with identical text are equal.
        if (emptyField != `$other`.emptyField) {
            return false
        }
        if (validEmail != `$other`.validEmail) {
            return false
        }
        if (passwordRegistration != `$other`.passwordRegistration) {
            return false
        }
        if (passwordRegistrationStrict != `$other`.passwordRegistrationStrict) {
            return false
        }
        if (emptyPasswordLogin != `$other`.emptyPasswordLogin) {
            return false
        }
        if (passwordCannotMatchEmail != `$other`.passwordCannotMatchEmail) {
            return false
        }
        if (dobBelow21 != `$other`.dobBelow21) {
            return false
        }
        if (emptyDob != `$other`.emptyDob) {
            return false
        }
        if (emptyMobileNumber != `$other`.emptyMobileNumber) {
            return false
        }
        if (invalidMobileNumber != `$other`.invalidMobileNumber) {
            return false
        }
        if (invalidMobileOrEmail != `$other`.invalidMobileOrEmail) {
            return false
        }
        if (invalidLoginDetails != `$other`.invalidLoginDetails) {
            return false
        }
        if (emptyFirstName != `$other`.emptyFirstName) {
            return false
        }
        if (firstNameLengthInvalid != `$other`.firstNameLengthInvalid) {
            return false
        }
        if (lastNameLengthInvalid != `$other`.lastNameLengthInvalid) {
            return false
        }
        if (middleNameLengthInvalid != `$other`.middleNameLengthInvalid) {
            return false
        }
        if (emptyLastName != `$other`.emptyLastName) {
            return false
        }
        if (invalidName != `$other`.invalidName) {
            return false
        }
        if (addressFinderEmpty != `$other`.addressFinderEmpty) {
            return false
        }
        if (addressLineEmpty != `$other`.addressLineEmpty) {
            return false
        }
        if (addressCityEmpty != `$other`.addressCityEmpty) {
            return false
        }
        if (addressStateEmpty != `$other`.addressStateEmpty) {
            return false
        }
        if (addressZipCodeEmpty != `$other`.addressZipCodeEmpty) {
            return false
        }
        if (addressZipCodeInvalid != `$other`.addressZipCodeInvalid) {
            return false
        }
        if (addressPostalCodeEmpty != `$other`.addressPostalCodeEmpty) {
            return false
        }
        if (addressPostalCodeInvalid != `$other`.addressPostalCodeInvalid) {
            return false
        }
        if (addressProvinceEmpty != `$other`.addressProvinceEmpty) {
            return false
        }
        if (addressLine1LengthInvalid != `$other`.addressLine1LengthInvalid) {
            return false
        }
        if (addressLine2LengthInvalid != `$other`.addressLine2LengthInvalid) {
            return false
        }
        if (addressCityLengthInvalid != `$other`.addressCityLengthInvalid) {
            return false
        }
        if (industryFinderEmpty != `$other`.industryFinderEmpty) {
            return false
        }
        if (jobTitleFinderEmpty != `$other`.jobTitleFinderEmpty) {
            return false
        }
        if (fieldMandatory != `$other`.fieldMandatory) {
            return false
        }
        if (checkBoxList != `$other`.checkBoxList) {
            return false
        }
        if (undefined != `$other`.undefined) {
            return false
        }
        if (resetPasswordHelper != `$other`.resetPasswordHelper) {
            return false
        }
        if (jobTitleNotSelected != `$other`.jobTitleNotSelected) {
            return false
        }
        // This is the last field checked; a field added to the constructor needs its own check
        // here, or instances differing only in it would compare equal.
        if (socialSecurityNumberHelper != `$other`.socialSecurityNumberHelper) {
            return false
        }
        // Reached only when all thirty-eight strings match.
        return true
    }

    /**
     * Starts from emptyField's hash and, for each later field in declaration order, multiplies the
     * running value by 31 and adds that field's hash. Example: if emptyField is "a" (hash 97) and
     * validEmail is "b" (hash 98), the second step yields 31*97+98 = 3105. Later steps keep
     * multiplying, and values past the Int range wrap around without error. Wrapping is harmless
     * because only equality of hashes for equal instances matters.
     */
    override fun hashCode(): Int {
        var result: Int = emptyField.hashCode()
        result = 31 * result + validEmail.hashCode()
        result = 31 * result + passwordRegistration.hashCode()
        result = 31 * result + passwordRegistrationStrict.hashCode()
        result = 31 * result + emptyPasswordLogin.hashCode()
        result = 31 * result + passwordCannotMatchEmail.hashCode()
        result = 31 * result + dobBelow21.hashCode()
        result = 31 * result + emptyDob.hashCode()
        result = 31 * result + emptyMobileNumber.hashCode()
        result = 31 * result + invalidMobileNumber.hashCode()
        result = 31 * result + invalidMobileOrEmail.hashCode()
        result = 31 * result + invalidLoginDetails.hashCode()
        result = 31 * result + emptyFirstName.hashCode()
        result = 31 * result + firstNameLengthInvalid.hashCode()
        result = 31 * result + lastNameLengthInvalid.hashCode()
        result = 31 * result + middleNameLengthInvalid.hashCode()
        result = 31 * result + emptyLastName.hashCode()
        result = 31 * result + invalidName.hashCode()
        result = 31 * result + addressFinderEmpty.hashCode()
        result = 31 * result + addressLineEmpty.hashCode()
        result = 31 * result + addressCityEmpty.hashCode()
        result = 31 * result + addressStateEmpty.hashCode()
        result = 31 * result + addressZipCodeEmpty.hashCode()
        result = 31 * result + addressZipCodeInvalid.hashCode()
        result = 31 * result + addressPostalCodeEmpty.hashCode()
        result = 31 * result + addressPostalCodeInvalid.hashCode()
        result = 31 * result + addressProvinceEmpty.hashCode()
        result = 31 * result + addressLine1LengthInvalid.hashCode()
        result = 31 * result + addressLine2LengthInvalid.hashCode()
        result = 31 * result + addressCityLengthInvalid.hashCode()
        result = 31 * result + industryFinderEmpty.hashCode()
        result = 31 * result + jobTitleFinderEmpty.hashCode()
        result = 31 * result + fieldMandatory.hashCode()
        result = 31 * result + checkBoxList.hashCode()
        result = 31 * result + undefined.hashCode()
        result = 31 * result + resetPasswordHelper.hashCode()
        result = 31 * result + jobTitleNotSelected.hashCode()
        // This is the last term. Every earlier term is multiplied by 31 once more for each later
        // field, so reordering this chain changes the hash values but not which instances are
        // equal.
        result = 31 * result + socialSecurityNumberHelper.hashCode()
        return result
    }

    /**
     * Prints every message string in declaration order, unquoted. A message that itself contains
     * commas, equals signs or parentheses can therefore make the output hard to split back into
     * fields.
     */
    override fun toString(): String {
        return "ErrorMessageLocale(emptyField=$emptyField, validEmail=$validEmail, passwordRegistration=$passwordRegistration, passwordRegistrationStrict=$passwordRegistrationStrict, emptyPasswordLogin=$emptyPasswordLogin, passwordCannotMatchEmail=$passwordCannotMatchEmail, dobBelow21=$dobBelow21, emptyDob=$emptyDob, emptyMobileNumber=$emptyMobileNumber, invalidMobileNumber=$invalidMobileNumber, invalidMobileOrEmail=$invalidMobileOrEmail, invalidLoginDetails=$invalidLoginDetails, emptyFirstName=$emptyFirstName, firstNameLengthInvalid=$firstNameLengthInvalid, lastNameLengthInvalid=$lastNameLengthInvalid, middleNameLengthInvalid=$middleNameLengthInvalid, emptyLastName=$emptyLastName, invalidName=$invalidName, addressFinderEmpty=$addressFinderEmpty, addressLineEmpty=$addressLineEmpty, addressCityEmpty=$addressCityEmpty, addressStateEmpty=$addressStateEmpty, addressZipCodeEmpty=$addressZipCodeEmpty, addressZipCodeInvalid=$addressZipCodeInvalid, addressPostalCodeEmpty=$addressPostalCodeEmpty, addressPostalCodeInvalid=$addressPostalCodeInvalid, addressProvinceEmpty=$addressProvinceEmpty, addressLine1LengthInvalid=$addressLine1LengthInvalid, addressLine2LengthInvalid=$addressLine2LengthInvalid, addressCityLengthInvalid=$addressCityLengthInvalid, industryFinderEmpty=$industryFinderEmpty, jobTitleFinderEmpty=$jobTitleFinderEmpty, fieldMandatory=$fieldMandatory, checkBoxList=$checkBoxList, undefined=$undefined, resetPasswordHelper=$resetPasswordHelper, jobTitleNotSelected=$jobTitleNotSelected, socialSecurityNumberHelper=$socialSecurityNumberHelper)"
    }
}
