/*
 * Lists registration types; toString returns the code, so MANUAL prints "Manual".
 */
package com.ralvonex.elevatesdk

enum class RegistrationType(val code: String) {
    AUTOMATIC("Automatic"), MANUAL("Manual"), KYC("KYC");

    override fun toString(): String {
        return code
    }
}
