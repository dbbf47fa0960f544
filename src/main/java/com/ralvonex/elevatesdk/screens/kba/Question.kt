/*
 * Models one question from the questions reply: its prompt, a type string and the list of answer
 * choices.
 */
package com.ralvonex.elevatesdk.screens.kba

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("prompt")
    var prompt: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("answer")
    var answer: ArrayList<String> = arrayListOf()
) {
    /**
     * Starts at -1, which is never a valid list index, and sits outside the constructor, so
     * equals, hashCode and copy ignore it.
     */
    var selectedAnswerPosition: Int = -1
}
