/*
 * Carries the questions payload: an optional idNumber, a hasQuestions flag, and the list of
 * Question entries read from the JSON key "question".
 */
package com.ralvonex.elevatesdk.screens.kba

import com.google.gson.annotations.SerializedName

data class KbaQuestionsData(
    @SerializedName("idNumber")
    var idNumber: Long? = null,
    @SerializedName("hasQuestions")
    var hasQuestions: Boolean = false,
    @SerializedName("question")
    var question: ArrayList<Question> = arrayListOf()
)
