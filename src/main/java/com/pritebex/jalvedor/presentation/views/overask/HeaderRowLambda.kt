package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.bumptech.glide.c_2
import kotlin.jvm.internal.Lambda
import odds.OddsChanges
import recompose.ChangedFlags

/**
 * Replays headerRow with the betInfo, odds format and odds changes captured at construction.
 */
internal class HeaderRowLambda(
    private val modifier: Modifier,
    private val betInfo: c_2,
    private val oddsFormat: OddsFormatOptions,
    private val oddsChanges: OddsChanges,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Ignores changed; the captured flags get bit 0 set before ChangedFlags.update.
        headerRow(modifier, betInfo, oddsFormat, oddsChanges, composer, ChangedFlags.update(changedFlags or 1), defaultFlags)
    }
}
