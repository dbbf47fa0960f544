/*
 * Constant lookup tables: two country prefixes, and the keys BOTH, FRONT and BACK mapped to
 * version strings.
 */
package com.ralvonex.elevatesdk.common

val countryCodes = mapOf(
    "US" to "+1",
    "IN" to "+91",
)

val launchDarklyVersionMap = mapOf(
    "BOTH" to "2.2",
    "FRONT" to "2.0",
    "BACK" to "2.1",
)
