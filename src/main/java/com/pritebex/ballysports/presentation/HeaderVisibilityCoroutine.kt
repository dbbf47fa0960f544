/*
 * Shows the header and bottom navigation only when the destination label matches a
 * HeaderRequiredFragments entry, and hides both otherwise; the header animation gets 25L when
 * showing and 300L when hiding.
 */
package com.pritebex.ballysports.presentation

import android.view.View
import androidx.navigation.NavDestination
import com.pritebex.ballysports.models.HeaderRequiredFragments

suspend fun updateHeaderVisibility(
    navDestination: NavDestination,
    mainActivity: MainActivity
) {
    // A null label becomes the string "null" here, so it matches only an entry with that label.
    val destination = navDestination.label.toString()
    // The header is shown only on fragments listed in HeaderRequiredFragments
    val headerIsVisible = HeaderRequiredFragments.entries.firstOrNull { it.label == destination } != null

    if (headerIsVisible) {
        MainActivity.startHeaderAnimation(mainActivity, true, 25L)
    } else {
        MainActivity.startHeaderAnimation(mainActivity, false, 300L)
    }

    mainActivity.binding.bottomNavigation.visibility =
        if (headerIsVisible) View.VISIBLE else View.GONE
}
