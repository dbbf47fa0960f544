/*
 * Reformats date-of-birth input as it is typed, rebuilding the text from its digits with " / "
 * separators.
 */
package com.ralvonex.elevatesdk.screens.dob

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.ralvonex.elevatesdk.common.onlyDigits

fun EditText.addDobFormatter() {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val text = s.toString().toElevateDob()
            // setText fires this listener again, and the second pass finds the text already
            // formatted, which ends the loop.
            if (this@addDobFormatter.text.toString() != text) {
                setText(text)
                setSelection(length())
            }
        }
    })
}

/**
 * For example, "01021990" gives "01 / 02 / 1990", and "010" gives "01 / 0".
 */
fun String.toElevateDob(): String {
    val digitOnlyMobile = this.onlyDigits()
    return with(StringBuilder()) {
        digitOnlyMobile.forEachIndexed { index, char ->
            if (index == 2) {
                append(" / ")
            }
            if (index == 4) {
                append(" / ")
            }
            append(char)
        }
        return@with toString()
    }
}
