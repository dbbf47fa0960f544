/*
 * Packages one DebugScreenInput together with one DebugOptions value as a no-argument function, so
 * that each call navigates to that option.
 */
package com.pritebex.ballysports.debug.presentation

import com.pritebex.ballysports.debug.domain.enums.DebugOptions
import app.navigation.inputs.DebugScreenInput

internal class DebugOptionClick(
    private val actions: DebugScreenInput,
    private val option: DebugOptions
) : () -> Unit {

    override fun invoke() {
        actions.navigateTo(option)
    }
}
