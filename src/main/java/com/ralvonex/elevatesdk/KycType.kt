/*
 * toString yields each constant's code, so BASIC prints as "Basic".
 */
package com.ralvonex.elevatesdk

/**
 * KYC Types
 */
enum class KycType(val code: String) {
    BASIC("Basic"), EXTENDED("Extended");

    override fun toString(): String {
        return code
    }
}
