/*
 * Binds one list pair to the selection callback, so invoking it passes only the pair's first value
 * to onSelect.
 */
package com.pritebex.ballysports.uicomponents.compose.components.occupation

import kotlin.jvm.internal.Lambda

internal class EditAccountReviewSelectAction(
	val onSelect: (Any?) -> Unit,
	val item: Pair<Any?, String>,
) : Lambda<Unit>(0), Function0<Unit> {
	override fun invoke() {
		val first = item.first
		onSelect.invoke(first)
	}
}
