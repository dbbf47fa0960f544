/*
 * Shared constants: the default culture string and two numeric brand IDs.
 */
package com.ralvonex.elevatesdk.helpers

object BOElevateConstants {
    const val DEFAULT_CULTURE_INFO = "en-US"
    const val MONOPOLY_BRAND_ID = 151
    const val MONOPOLY_BRAND_ID_CAN = 163
}
