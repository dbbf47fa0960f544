/*
 * Pairs a question string with an isSelected flag, which is the only property that can change.
 */
package com.ralvonex.elevatesdk.screens.kba

data class QuestionAdapterData(
    var isSelected: Boolean,
    val question: String,
)
