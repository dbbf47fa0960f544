/*
 * Defines the intent extra key whose false or absent value hides the phone and SMS rows.
 */
package com.ralvonex.elevatesdk.screens.contactPrefrence

internal const val KEY_IS_OPTIONAL_TERM_CONDITION_SELECTED = "IS_OPTIONAL_TERM_CONDITION_SELECTED"
