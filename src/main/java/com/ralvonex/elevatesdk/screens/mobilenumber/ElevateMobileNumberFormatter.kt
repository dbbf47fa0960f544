/*
 * Reformats phone-number input as the user types. An EditText extension attaches a watcher that
 * rewrites the field through toElevateMobileNumber, and a masked variant hides the first six
 * digits for display.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.ralvonex.elevatesdk.common.onlyDigits

internal fun EditText.addElevateMobileNumberFormatter () {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val mobileNumber = s.toString().toElevateMobileNumber()
            // This check matters because setText fires afterTextChanged again; once the text
            // equals its formatted form, nothing is rewritten and the loop ends. For example,
            // typing 5551234 becomes "(555) 123-4".
            if (text.toString() != mobileNumber) {
                setText(mobileNumber)
                // Replacing the text resets the cursor, so it is moved to the end.
                setSelection(length())
            }
        }
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
    })
}

// Formats the digits as "(123) 456-7890"; digits past the tenth are appended as-is.
internal fun String.toElevateMobileNumber () = this.onlyDigits().mapIndexed { index, digit ->
    ("" +
            if(index == 0) "(" else "" +
            if(index == 3) ") " else "" +
            if(index == 6) "-" else "") + digit
}.joinToString("")

// Same format as toElevateMobileNumber, with the first six digits replaced by "X".
internal fun String.toMaskedElevateMobileNumber () = this.onlyDigits().mapIndexed { index, digit ->
    ("" +
            if(index == 0) "(" else "" +
            if(index == 3) ") " else "" +
            if(index == 6) "-" else "") + if (index in 0..5) "X" else digit
}.joinToString("")
