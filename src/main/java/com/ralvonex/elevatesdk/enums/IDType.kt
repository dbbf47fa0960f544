/*
 * Internal enum naming three identity document kinds: DL, SSN, UtilityBill.
 */
package com.ralvonex.elevatesdk.enums

internal enum class IDType {
    DL,
    SSN,
    UtilityBill
}
