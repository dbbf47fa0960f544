/*
 * Handles a change to the search text. queryState is written first, then resultsState gets either
 * the full items list or a new filtered list that keeps the original order.
 */
package com.pritebex.ballysports.uicomponents.compose.components.occupation

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

internal class EditAccountReviewQueryLambda(
	val items: List<Pair<Any?, String>>,
	val queryState: MutableState<String>,
	val resultsState: MutableState<List<Pair<Any?, String>>>,
) : Lambda<Unit>(1), Function1<String, Unit> {
	override fun invoke(value: String) {
		queryState.value = value
		// An empty query shows every item; otherwise keep items whose label matches
		var results = items
		if (value.length != 0) {
			val filtered = ArrayList<Pair<Any?, String>>()
			for (item in items) {
				// Matching is a case-insensitive substring test on the label. For example, the
				// query "eng" keeps "Engineer" and "Mechanical engineer".
				if (item.second.contains(value, ignoreCase = true)) {
					filtered.add(item)
				}
			}
			results = filtered
		}
		resultsState.value = results
	}
}
