/*
 * Request origin after KYC, whose toString yields "Login" or "Registration".
 */
package com.ralvonex.elevatesdk.enums

enum class PostKycRequest(val code: String) {
    LOGIN("Login"),
    REGISTRATION("Registration");
    override fun toString(): String {
        return code
    }
}
