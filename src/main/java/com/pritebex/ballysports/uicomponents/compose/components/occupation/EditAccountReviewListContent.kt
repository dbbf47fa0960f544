/*
 * Fills the lazy list from one read of resultsState. It passes m the results count, a per-index
 * content-type function that returns null, and a row renderer built over that same snapshot.
 */
package com.pritebex.ballysports.uicomponents.compose.components.occupation

import Z.f_2
import androidx.compose.foundation.lazy.d_2
import kotlin.jvm.internal.Lambda
import o0.W_2

internal class EditAccountReviewListContent(
	val resultsState: W_2<List<Pair<Any?, String>>>,
	val onSelect: (Any?) -> Unit,
) : Lambda<Unit>(1), Function1<d_2, Unit> {
	override fun invoke(content: d_2) {
		val results = resultsState.value
		val count = results.size
		val contentType = EditAccountReviewItemKeyLambda(results)
		val itemContent = EditAccountReviewItemContent(resultsState, results, onSelect)
		val composableContent = androidx.compose.runtime.internal.a_2(-1091073711, itemContent, true)
		(content as f_2).m(count, null, contentType, composableContent)
	}
}
