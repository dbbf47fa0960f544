/*
 * Pairs the terms-and-conditions content with a message string in a single wrapper.
 */
package com.ralvonex.elevatesdk.screens.termsconditions

data class TermsCondition(
    val data: TermsConditionApiResponse,
    val message: String
)
