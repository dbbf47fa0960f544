/*
 * Lists KYC methods; toString returns the code, so DL_SCAN prints "DL_Scan".
 */
package com.ralvonex.elevatesdk

enum class KycMethod(val code: String) {
    DL_SCAN("DL_Scan"), KBA("KBA"),REGISTER("REGISTER"),POST_LOGIN_RECOVERY("POST_LOGIN_RECOVERY");

    override fun toString(): String {
        return code
    }
}
