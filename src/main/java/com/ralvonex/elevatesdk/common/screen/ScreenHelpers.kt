/*
 * Reads the screen size in pixels from the system-level Resources, not from an app or Activity
 * context.
 */
package com.ralvonex.elevatesdk.common.screen

import android.content.res.Resources
import android.util.DisplayMetrics

fun getResources() = Resources.getSystem()
fun getDisplayMetrics(): DisplayMetrics? = getResources()?.displayMetrics
fun getScreenWidth() = getDisplayMetrics()?.widthPixels
fun getScreenHeight() = getDisplayMetrics()?.heightPixels
