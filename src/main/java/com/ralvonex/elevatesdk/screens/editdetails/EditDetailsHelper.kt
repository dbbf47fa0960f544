/*
 * Extension functions that read a Serializable extra from an Intent or Bundle. They use the
 * class-typed lookup on API 33 (TIRAMISU) and above, and the deprecated untyped lookup below that.
 */
package com.ralvonex.elevatesdk.screens.editdetails

import android.content.Intent
import android.os.Build
import android.os.Bundle

import java.io.Serializable

@Suppress("DEPRECATION")
fun <T : Serializable> Intent.getSerializableData(key: String?, clazz: Class<T>): Serializable? {
    // The result is typed Serializable?, not T, so callers compare or cast it themselves.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, clazz)
    } else {
        getSerializableExtra(key)
    }
}

@Suppress("DEPRECATION")
fun <T : Serializable> Bundle.getSerializableData(key: String?, clazz: Class<T>): Serializable? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, clazz)
    } else {
        getSerializable(key)
    }
}
