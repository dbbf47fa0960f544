/*
 * Holds HTTP status codes that responses are matched against, along with SDK error codes paired
 * with messages, such as 6001 for "No Internet".
 */
package com.ralvonex.elevatesdk.network

object NetworkConstant {
    const val USER_SUCCESSFULLY_CREATED = 201
    const val ERROR_CODE_400 = 400
    const val SUCCESS = 200
    const val REGISTRATION_ACCEPTED = 202
    const val DUPLICATE_ACCOUNT = 409


   internal const val ERROR_MESSAGE_SOMETHING_WENT_WRONG = "Something went wrong"
    internal const val ERROR_MESSAGE_NO_INTERNET = "No Internet"

    internal const val ERROR_CODE_SOMETHING_WENT_WRONG = 6002
    internal const val ERROR_CODE_NO_INTERNET = 6001
}
