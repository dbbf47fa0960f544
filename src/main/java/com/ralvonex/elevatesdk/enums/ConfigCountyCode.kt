/*
 * Country codes whose toString returns the bare code, such as "USA".
 */
package com.ralvonex.elevatesdk.enums

enum class ConfigCountyCode(val code: String) {
    CAN("CAN"),
    US("US"),
    USA("USA");
    override fun toString(): String {
        return code
    }
}
