package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.counter

/** Callback that increments the counter, if a callback is set. */
internal class ScoreCounterViewIncrementLambda(
    private val onValueChange: ((Int) -> Unit)?,
    private val count: Int
) { operator fun invoke() { onValueChange?.invoke(count + 1) } }
