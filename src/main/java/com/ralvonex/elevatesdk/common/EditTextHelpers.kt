/*
 * Extension functions on EditText that filter or reformat typed text, push LiveData strings into
 * the field, and show or hide the soft keyboard. The filter functions share one pattern: after
 * every edit the whole text goes through a string transform, and only when the result differs is
 * it written back and the caret moved to the end. Each call adds another watcher, so applying a
 * filter twice to one field runs it twice per edit.
 */
package com.ralvonex.elevatesdk.common

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.LiveData

fun EditText.noFirstWhiteSpace() {

    this.addTextChangedListener(object:TextWatcher {
        override fun afterTextChanged(p0: Editable?){
            val processedText = "${p0}".removeFirstWhiteSpace()
            // setText fires afterTextChanged again on this same watcher, so this check is what
            // ends that nested pass once the transform leaves the text unchanged.
            if("${p0}" != processedText){
                this@noFirstWhiteSpace.setText(processedText)
                // setText resets the caret, so it is put after the last character of the rewritten
                // text.
                this@noFirstWhiteSpace.setSelection(this@noFirstWhiteSpace.length())
            }
        }
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int){}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int){}
    })
}

fun EditText.input() = this.text.toString()

/**
 * traceCatching catches any failure here and prints it when tracing is enabled, so bind never
 * throws; with a null componentActivity nothing is observed.
 */
fun EditText.bind(liveData: LiveData<String>) = traceCatching {
    this@bind.componentActivity?.watchLiveData(liveData) {
        setText(it)
    }
}

fun EditText.onDoneClickHideKeyboard() {
    val ourEditText = this@onDoneClickHideKeyboard
    ourEditText.setOnEditorActionListener { textView, actionId, keyEvent ->
        var handled = false
        // Only these two action ids hide the keyboard and are consumed; any other action returns
        // false and gets the default handling.
        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_DONE) {
            // Hide the keyboard
            ourEditText.hideKeyboard()
            handled = true
        }

        handled
    }
}

fun EditText.onlyAlphabetsSpace() {

    this.addTextChangedListener(object:TextWatcher {
        override fun afterTextChanged(p0: Editable?){
            val processedText = "${p0}".onlyAlphabetsSpace()
            if("${p0}" != processedText){
                this@onlyAlphabetsSpace.setText(processedText)
                this@onlyAlphabetsSpace.setSelection(this@onlyAlphabetsSpace.length())
            }
        }
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int){}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int){}
    })
}

fun EditText.onlyAlphabetsDigitsSpace() {

    this.addTextChangedListener(object:TextWatcher {
        override fun afterTextChanged(p0: Editable?){
            val processedText = "${p0}".onlyAlphabetsDigitsSpace()
            if("${p0}" != processedText){
                this@onlyAlphabetsDigitsSpace.setText(processedText)
                this@onlyAlphabetsDigitsSpace.setSelection(this@onlyAlphabetsDigitsSpace.length())
            }
        }
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int){}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int){}
    })
}

/**
 * The watcher is returned so the caller can later remove it. Example: with an uppercasing
 * formatter, typing "a" gives "a" != "A", so "A" is set; the nested pass sees "A" equal to "A" and
 * stops.
 */
fun EditText.formatAfterTextChanged(formatter:(String)->String):TextWatcher {
    val formatterListener = object:TextWatcher {
        override fun afterTextChanged(p0: Editable?){
            val processedText = formatter("${p0}")
            if("${p0}" != processedText){
                this@formatAfterTextChanged.setText(processedText)
                this@formatAfterTextChanged.setSelection(this@formatAfterTextChanged.length())
            }
        }
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int){}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int){}
    }

    addTextChangedListener(formatterListener)
    return formatterListener
}

fun EditText.showKeyboard() {
    val imm: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this@showKeyboard, InputMethodManager.SHOW_IMPLICIT)
}

fun EditText.hideKeyboard() {
    val imm: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun EditText.requestInput() {
    // Focus comes first because showSoftInput acts on the focused view.
    requestFocus()
    showKeyboard()
}
