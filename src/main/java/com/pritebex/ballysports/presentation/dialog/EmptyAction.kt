/*
 * A no-argument callback whose invoke does nothing and returns Unit.
 */
package com.pritebex.ballysports.presentation.dialog

class EmptyAction : () -> Unit {
	override fun invoke() {}
}
