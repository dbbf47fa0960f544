package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import recompose.ChangedFlags

/**
 * Replays fullOverAskHeader with captured arguments; the passed changed value is ignored and bit 0
 * always set.
 */
internal class FullOverAskHeaderLambda(
    private val modifier: Modifier,
    private val text: Int,
    private val label: String,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        fullOverAskHeader(modifier, text, label, onClick, composer, ChangedFlags.update(changedFlags or 1), defaultFlags)
    }
}
