package com.pritebex.ballysports.uicomponents.compose.components.occupation

import kotlin.jvm.internal.Lambda

class EditAccountReviewItemKeyLambda(val items: List<Pair<Any?, String>>) : Lambda<Any?>(1), Function1<Int, Any?> {
	override fun invoke(index: Int): Any? {
		// Every item has a null content type; the lookup only touches the index
		items[index]
		return null
	}
}
