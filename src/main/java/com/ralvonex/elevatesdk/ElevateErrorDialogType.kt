/*
 * Lists the error dialog kinds: duplicate account, no internet, and HTTP failure.
 */
package com.ralvonex.elevatesdk

enum class ElevateErrorDialogType {
    REGISTER_USER_DUPLICATE_ACCOUNT_ERROR,
    NO_INTERNET_ERROR,
    HTTP_ERROR
}
