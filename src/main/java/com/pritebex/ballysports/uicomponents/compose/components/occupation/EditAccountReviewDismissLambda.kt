/*
 * Provides one shared zero-argument function, reached through the companion's instance, whose
 * invocation does nothing.
 */
package com.pritebex.ballysports.uicomponents.compose.components.occupation

import kotlin.jvm.internal.Lambda

internal class EditAccountReviewDismissLambda : Lambda<Unit>(0), Function0<Unit> {
	override fun invoke() {
	}

	companion object {
		val instance = EditAccountReviewDismissLambda()
	}
}
