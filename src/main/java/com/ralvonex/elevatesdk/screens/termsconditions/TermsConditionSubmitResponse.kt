/*
 * Response model holding a single message string and nothing else.
 */
package com.ralvonex.elevatesdk.screens.termsconditions

data class TermsConditionSubmitResponse(
    val message: String
)
