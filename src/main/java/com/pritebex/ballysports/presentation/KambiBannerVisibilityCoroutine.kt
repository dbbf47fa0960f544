/*
 * Shows the banner view for destinations whose label the KambiBannerRequiredFragments matcher
 * accepts, and sets it to GONE for all others.
 */
package com.pritebex.ballysports.presentation

import android.view.View
import androidx.navigation.NavDestination
import com.pritebex.ballysports.models.KambiBannerRequiredFragments

suspend fun updateKambiBannerVisibility(
    navDestination: NavDestination,
    mainActivity: MainActivity
) {
    val destination = navDestination.label.toString()
    val kambiIsVisible = KambiBannerRequiredFragments.matcher.label(destination)

    mainActivity.binding.banner.visibility =
        if (kambiIsVisible) View.VISIBLE else View.GONE
}
