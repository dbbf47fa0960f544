/*
 * Named-argument wrapper that sets compound drawables by resource id; each side defaults to 0,
 * meaning none.
 */
package com.ralvonex.elevatesdk.common

import android.widget.TextView

fun TextView.compoundDrawablesWithIntrinsicBounds(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) =
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
