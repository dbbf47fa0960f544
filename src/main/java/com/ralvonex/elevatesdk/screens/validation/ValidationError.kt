/*
 * Closed set of outcomes passed to the validation callbacks: NoError on success, otherwise an
 * empty or invalid marker for each name or mobile field, plus one marker for the whole address.
 */
package com.ralvonex.elevatesdk.screens.validation

sealed class ValidationError {
    object NoError : ValidationError()
    object MobileNumberEmpty : ValidationError()
    object MobileNumberInvalid : ValidationError()
    object FirstNameEmpty : ValidationError()
    object FirstNameInvalid : ValidationError()
    object LastNameEmpty : ValidationError()
    object LastNameInvalid : ValidationError()
    object FullNameEmpty : ValidationError()
    object FullNameInvalid : ValidationError()
    object FullAddressInvalid : ValidationError()
}
