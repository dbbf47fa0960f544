/*
 * Wraps a string-taking lambda in a named class that forwards each call.
 */
package com.pritebex.ballysports.debug.presentation.lookup

internal class DebugLookUpLayoutTextAction(private val action: (String) -> Unit) : (String) -> Unit {
  override fun invoke(p1: String) = action(p1)
}
