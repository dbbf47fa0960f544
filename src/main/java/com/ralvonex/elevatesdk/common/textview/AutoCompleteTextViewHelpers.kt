/*
 * Sets up an AutoCompleteTextView as a pick-from-list field and reports failures as a Result
 * instead of throwing.
 */
package com.ralvonex.elevatesdk.common.textview

import android.content.Context
import android.text.InputType
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.ralvonex.elevatesdk.common.ENABLE_TRACE_CATCHING

fun AutoCompleteTextView.restrictUserInput(): Result<Unit> {
    return try {
        // With TYPE_NULL the keyboard does not type into the field, so picking from the dropdown
        // is how the value changes.
        setInputType(InputType.TYPE_NULL)
        Result.success(Unit)
    } catch (t: Throwable) {
        if (ENABLE_TRACE_CATCHING) t.printStackTrace()
        Result.failure(t)
    }
}

fun AutoCompleteTextView.setOptionsWithPreselect(
        context: Context,
        options: List<String>,
        resource: Int = android.R.layout.simple_list_item_1,
        preselect: Int = 0
): Result<Unit> {
    return try {
        if (options.isEmpty()) {
            throw IllegalArgumentException("List is empty")
        } else {
            setAdapter(ArrayAdapter(context, resource, options))
            // -1 leaves the text untouched, and any other out-of-range index throws and becomes a
            // failure. Passing false stops filtering, so the dropdown is not narrowed to the
            // preselected option.
            if (!(preselect == -1)) {
                setText(options[preselect], false)
            }
        }
        Result.success(Unit)
    } catch (t: Throwable) {
        if (ENABLE_TRACE_CATCHING) t.printStackTrace()
        Result.failure(t)
    }
}
