/*
 * Limits an EditText to English letters and spaces, with the keyboard capitalising each word.
 */
package com.ralvonex.elevatesdk.screens.name

import android.text.InputType
import android.text.method.DigitsKeyListener
import android.widget.EditText

fun EditText.addAlphabetWithCapsWordOnlyInput() {
    this.keyListener = DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ ")
    // Must follow the keyListener assignment, which replaces the input type with its own, so text
    // with cap-words is set again.
    this.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
}
