/*
 * Holds the three password check results that isValidPassword computes and posts.
 */
package com.ralvonex.elevatesdk.screens.accountdetails

internal data class PasswordValidConstraint(
    val isBetweenCharLength: Boolean,
    val isContainUpperAndLowerCase: Boolean,
    val isContainsNumber: Boolean
)
