package com.ralvonex.elevatesdk.customviews

import android.widget.TextView

/*
 * The error views of ElevateEditText in the getter form the screens call; each returns the
 * same view as the property of that name in ElevateEditTextHelpers.kt.
 */
fun ElevateEditText.getErrorEditText(): TextView = errorEditText

fun ElevateEditText.getErrorEditText2(): TextView = errorEditText2

fun ElevateEditText.getErrorEditText3(): TextView = errorEditText3
