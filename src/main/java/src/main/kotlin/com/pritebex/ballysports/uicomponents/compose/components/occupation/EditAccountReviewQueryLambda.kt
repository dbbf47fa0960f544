package com.pritebex.ballysports.uicomponents.compose.components.occupation

import kotlin.jvm.internal.Lambda
import kotlin.text.StringsKt
import o0.W_2

internal class EditAccountReviewQueryLambda(
	val items: List<Pair<Any?, String>>,
	val queryState: W_2<String>,
	val resultsState: W_2<List<Pair<Any?, String>>>,
) : Lambda<Unit>(1), Function1<String, Unit> {
	override fun invoke(value: String) {
		// The query is stored before filtering, so the field keeps every keystroke.
		queryState.value = value
		// An empty query shows every item; otherwise keep items whose label matches
		var results = items
		if (value.length != 0) {
			// Filtering always starts from the full items list, so deleting characters widens the
			// results again.
			val filtered = ArrayList<Pair<Any?, String>>()
			for (item in items) {
				if (StringsKt.b(item.second as CharSequence, value)) {
					filtered.add(item)
				}
			}
			results = filtered
		}
		resultsState.value = results
	}
}
