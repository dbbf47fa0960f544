/*
 * Describes one terms entry plus its checkbox and error state.
 */
package com.ralvonex.elevatesdk.screens.termsconditions

data class Terms(
    val productType: String,
    val termId: String,
    val termsText: String?,
    val jurisdiction: String,
    val hyperlinkText: List<HyperLink>?,
    val siteCode: String,
    val isOptional: Boolean
) {
    /**
     * Body properties, so equals, hashCode and copy ignore both flags.
     */
    var isCheckSelected = false
    var isCheckedError = false
}
