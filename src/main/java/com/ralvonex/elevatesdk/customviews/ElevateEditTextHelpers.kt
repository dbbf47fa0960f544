/*
 * Extension helpers for ElevateEditText that reach into its view binding and wire up the title
 * label and the clear ("cross") button. setupCross makes the cross clear the input, then keeps it
 * visible only while the field has text and focus. A focus listener and a text watcher both apply
 * that rule, so visibility updates on either kind of change. The accessor properties look up the
 * binding view on every read.
 */
package com.ralvonex.elevatesdk.customviews

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.common.input
import com.ralvonex.elevatesdk.common.onClick
import com.ralvonex.elevatesdk.common.visible
import com.ralvonex.elevatesdk.common.visibleOnlyIf

/**
 * A null title hides the label. Any non-null string, even an empty one, shows it.
 */
fun ElevateEditText.titleText(title: String?) {
    binding.tvEditextTitle.run {
        if (title == null) {
            gone()
        } else {
            visible()
            text = title
        }
    }
}


/**
 * With showCross false the cross is only hidden and no listeners are attached, so it stays hidden.
 */
fun ElevateEditText.setupCross(showCross: Boolean) {
    if (!showCross) {
        crossImage.gone()
        return
    }
    crossImage.onClick {
        inputEditText.text.clear()
    }
    // The cross is shown only while the field is focused and not empty
    inputEditText.setOnFocusChangeListener { _, isFocused ->
        crossImage.visibleOnlyIf {
            // Evaluated on focus changes; this listener replaces any focus listener set
            // earlier on the input.
            inputEditText.input().isNotEmpty() && isFocused
        }
    }
    // Typing while focused doesn't fire the focus listener, so this watcher applies the same rule,
    // reading focus via hasFocus(). Watchers accumulate rather than replace, so each
    // setupCross(true) call adds one more.
    inputEditText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            crossImage.visibleOnlyIf {
                inputEditText.input().isNotEmpty() && inputEditText.hasFocus()
            }
        }
    })
}

val ElevateEditText.errorEditText: TextView
    get() = binding.elevateEdittextError

val ElevateEditText.errorEditText2: TextView
    get() = binding.elevateEdittextError2

val ElevateEditText.errorEditText3: TextView
    get() = binding.elevateEdittextError3

val ElevateEditText.inputEditText: EditText
    get() = binding.edtBaseEdittext

val ElevateEditText.crossImage: ImageView
    get() = binding.elevateClearEdittext
