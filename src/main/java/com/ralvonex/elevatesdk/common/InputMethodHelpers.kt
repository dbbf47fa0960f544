/*
 * Keyboard helpers built on the InputMethodManager from a context, which is null if that service
 * cast fails. Fragment.hideKeyboard acts only when the root window insets report the IME visible,
 * and isKeyboardOpen answers false on any throwable, such as requireView on a fragment with no
 * view. noKeyboardAdjustment sets SOFT_INPUT_ADJUST_NOTHING on the activity or dialog window and
 * does nothing when that window is null.
 */
package com.ralvonex.elevatesdk.common

import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

val Context.inputMethodManager
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

val Fragment.inputMethodManager
    get() = requireContext().inputMethodManager

private fun InputMethodManager.hideKeyboard(view: View) {
    hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyboard() {
    if (isKeyboardOpen()) {
        inputMethodManager?.hideKeyboard(requireView())
    }
}

fun Fragment.isKeyboardOpen() = try {

    val insets = ViewCompat.getRootWindowInsets(requireView())
    // Null insets compare unequal to true, so they count as a closed keyboard.
    insets?.isVisible(WindowInsetsCompat.Type.ime()) == true

} catch (e:Throwable) {
    false
}

fun Window.noKeyboardAdjustment() = setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

fun Fragment.noKeyboardAdjustment() =requireActivity().window?.noKeyboardAdjustment()

fun DialogFragment.noKeyboardAdjustment() =this@noKeyboardAdjustment.dialog?.window?.noKeyboardAdjustment()
