/*
 * Single-method functional interface, so focus handlers can be written as Kotlin lambdas.
 */
package com.ralvonex.elevatesdk.customviews

import android.view.View

fun interface OnElevateEdittextFocusChangeListener {
    fun onElevateEdittextFocusChange(view: View, isFocus: Boolean)
}
