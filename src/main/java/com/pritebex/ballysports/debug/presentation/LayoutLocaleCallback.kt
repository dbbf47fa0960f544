/*
 * Wraps a locale function as a callable object and forwards each call unchanged.
 */
package com.pritebex.ballysports.debug.presentation

import locale.AppLocale

private class LayoutLocaleCallback(private val function: (AppLocale) -> Unit) : (AppLocale) -> Unit {
    override fun invoke(it: AppLocale) {
        function.invoke(it)
    }
}
