/*
 * Gson-mapped pair of a question type and the answer given to it, both nullable.
 */
package com.ralvonex.elevatesdk.screens.kba

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("questionType") val questionType: String?,
    @SerializedName("answer") val answer: String?
)
