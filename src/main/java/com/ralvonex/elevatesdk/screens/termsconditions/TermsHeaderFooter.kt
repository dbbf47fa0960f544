/*
 * Title and description pair that TermsConditionApiResponse uses for both its header and footer.
 */
package com.ralvonex.elevatesdk.screens.termsconditions

data class TermsHeaderFooter(
    val title: String,
    val description: String
)
