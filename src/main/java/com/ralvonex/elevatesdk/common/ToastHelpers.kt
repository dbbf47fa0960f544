/*
 * Shows long or short toasts from a Context or Fragment, for text or a string resource id. The
 * Fragment overloads call requireContext(), which throws if the fragment is not attached. Each
 * variant shows its toast at once and returns it, so callers can cancel it.
 */
package com.ralvonex.elevatesdk.common

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.showLToast(s: String): Toast = requireContext().showLToast(s)

fun Context.showLToast(s: String) = showToast(s, Toast.LENGTH_LONG)
fun Fragment.showSToast(s: String): Toast = requireContext().showSToast(s)

fun Context.showSToast(s: String) = showToast(s, Toast.LENGTH_SHORT)
fun Fragment.showLToast(msg: Int): Toast = requireContext().showLToast(msg)

fun Context.showLToast(msg: Int) = showToast(msg, Toast.LENGTH_LONG)
fun Fragment.showSToast(msg: Int): Toast = requireContext().showSToast(msg)

fun Context.showSToast(msg: Int) = showToast(msg, Toast.LENGTH_SHORT)

fun Context.showToast(s: String, type: Int): Toast = Toast.makeText(this, s, type).apply {
    show()
}

fun Context.showToast(msg: Int, type: Int): Toast = Toast.makeText(this, msg, type).apply {
    show()
}
