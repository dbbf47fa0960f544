package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.counter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Compose lambda wrapper that re-invokes [ScoreCounterView] with the captured arguments. */
internal class ScoreCounterViewLambda(
    private val modifier: Modifier,
    private val label: String,
    private val value: Int,
    private val min: Int?,
    private val max: Int?,
    private val onValueChange: ((Int) -> Unit)?
) { @Composable operator fun invoke() { ScoreCounterView(modifier = modifier, teamName = label, value = value, min = min, max = max, onValueChange = onValueChange) } }
