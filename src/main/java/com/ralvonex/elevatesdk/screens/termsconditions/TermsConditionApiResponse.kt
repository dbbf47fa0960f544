/*
 * Groups the list of Terms entries with separate header and footer text blocks.
 */
package com.ralvonex.elevatesdk.screens.termsconditions

import java.util.ArrayList

data class TermsConditionApiResponse(
    val terms: ArrayList<Terms>,
    val footer: TermsHeaderFooter,
    val header: TermsHeaderFooter
)
