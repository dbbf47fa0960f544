/*
 * Wraps a no-argument lambda in a named class that forwards each call.
 */
package com.pritebex.ballysports.debug.presentation.lookup

internal class DebugLookUpLayoutAction(private val action: () -> Unit) : () -> Unit {
  override fun invoke() = action()
}
