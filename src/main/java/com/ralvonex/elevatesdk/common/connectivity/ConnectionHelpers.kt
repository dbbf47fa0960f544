package com.ralvonex.elevatesdk.common.connectivity

import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvonex.elevatesdk.common.checkForInternet

/**
 * Returns a Boolean indicating whether the internet is currently enabled on the device.
 *
 * @return true if the internet is enabled, false otherwise
 */
fun Context.isInternetEnabled() = checkForInternet(this)

/**
 * Returns a Boolean indicating whether the internet is currently enabled on the device.
 *
 * @return true if the internet is enabled, false otherwise
 */
fun Fragment.isInternetEnabled() = requireContext().isInternetEnabled()
