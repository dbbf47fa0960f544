/*
 * Wraps a dismiss callback as a zero-argument function that calls onDismiss each time it is
 * invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.components.occupation

import kotlin.jvm.internal.Lambda

internal class EditAccountReviewDismissAction(val onDismiss: () -> Unit) : Lambda<Unit>(0), Function0<Unit> {
	override fun invoke() {
		onDismiss.invoke()
	}
}
