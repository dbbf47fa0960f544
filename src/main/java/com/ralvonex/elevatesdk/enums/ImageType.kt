/*
 * Captured image kinds. toIDType maps both DL sides to "DL" and ADDRESS_PROOF to "UtilityBill".
 * toIDSide returns "Back" only for DL_BACK.
 */
package com.ralvonex.elevatesdk.enums

enum class ImageType {
    SSN,
    ADDRESS_PROOF,
    DL_FRONT,
    DL_BACK;

    fun toIDType() = when (this) {
        SSN -> "SSN"
        ADDRESS_PROOF -> "UtilityBill"
        else -> "DL"
    }

    fun toIDSide() = when (this) {
        DL_BACK -> "Back"
        else -> "Front"
    }
}
