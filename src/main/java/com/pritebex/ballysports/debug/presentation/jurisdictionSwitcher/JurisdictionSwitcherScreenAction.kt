package com.pritebex.ballysports.debug.presentation.jurisdictionSwitcher

/**
 * Holds no state, so every instance behaves the same as any other.
 */
class JurisdictionSwitcherScreenAction
{
    // The parameter type admits no value, so this can never be called normally.
    fun invoke(it: Nothing) = Unit
}
