/*
 * A shared callback that does nothing when invoked.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.helper

internal val CustomTextFieldNoOpAction: () -> Unit = {}
