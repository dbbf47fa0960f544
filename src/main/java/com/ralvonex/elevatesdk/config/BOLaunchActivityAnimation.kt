package com.ralvonex.elevatesdk.config

/**
 * Data class to hold the enter and exit transitions used when launching an activity.
 *
 * @property enterTransition The enter transition.
 * @property exitTransition The exit transition.
 */
data class BOLaunchActivityAnimation(
    val enterTransition: Int,
    val exitTransition: Int
)
