/*
 * Calls EditAccountReviewDetailsBottomSheet again with the captured items, query and callbacks. It
 * passes the captured changed value, with its lowest bit set, through d_2.y.
 */
package com.pritebex.ballysports.uicomponents.compose.components.occupation

import L1.d_2
import kotlin.jvm.internal.Lambda
import o0.g_2

internal class EditAccountReviewSheetContent(
	val items: List<Pair<Any?, String>>,
	val query: String,
	val onDismiss: () -> Unit,
	val onSelect: (Any?) -> Unit,
	val changed: Int,
) : Lambda<Unit>(2), Function2<g_2, Int, Unit> {
	override fun invoke(composer: g_2, force: Int) {
		val updatedChanged = d_2.y(changed or 1)
		EditAccountReviewDetailsBottomSheet(items, query, onDismiss, onSelect, composer, updatedChanged)
	}
}
