/*
 * Adds one Dot per animated float state to a lazy list, passing each state's current value and the
 * shared colour.
 */
package com.pritebex.ballysports.designsystem.component.animations

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State

internal class LoadingDotsRowContent(private val items: List<State<Float>>, private val color: Long) : (LazyListScope) -> Unit {
	override fun invoke(scope: LazyListScope) {
		scope.items(items) {
			Dot(it.value, color)
		}
	}
}
