/*
 * Holds nullable email and password, defaulting to empty; toString masks the password.
 */
package com.ralvonex.elevatesdk.screens.name

data class AccountDetailData(
    var email: String? = "",
    var password: String? = "",
) {

    override fun toString(): String {
        return "AccountDetailData(email=$email, password=***)"
    }
}
