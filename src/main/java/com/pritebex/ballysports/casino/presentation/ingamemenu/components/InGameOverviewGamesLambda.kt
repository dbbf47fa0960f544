package com.pritebex.ballysports.casino.presentation.ingamemenu.components

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.D_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.node.h_2
import carousel.CarouselModel
import com.pritebex.ballysports.casino.domain.contract.model.lobby.CarouselType
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.carouselComponent
import app.compose.runtime.ComposableLambdas
import app.compose.helpers.ComposeHelpers
import composelayout.ColumnMeasurePolicy
import composelayout.ColumnScope
import composeruntime.Applier
import composeruntime.ComposableLambdaHolder
import composeruntime.Composer
import composeui.Alignment
import composeui.ModifierCompanion
import dalvaria.DalvaRiaNavigator
import dimens.AppDimensions
import app.casino.presentation.PresentationGamesItem
import app.device.AppTypography

/**
 * Column content for one games section: a title from item.viewConfig.label(), followed by a
 * carousel of item.games.
 */
internal class InGameOverviewGamesLambda(
    private val item: PresentationGamesItem,
    private val navigator: DalvaRiaNavigator,
    private val onClick: CarouselModel,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, intValue: Int) {
        // Skip the content when nothing changed and the composer allows skipping
        if ((intValue and 0x51) == 0x10 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            val baseModifier = ModifierCompanion.INSTANCE
            val modifier = s_2.e(baseModifier, 1.0f)
            // spacing feeds the column modifier, the item arrangement, the title modifier and the
            // carousel. One change to standardPadding moves all four.
            val spacing = AppDimensions.standardPadding
            val padding = b_2.q(modifier, 0.0f, spacing, 1)
            val verticalArrangement = androidx.compose.foundation.layout.a_2.g(spacing)
            val localComposer = composer as d_2
            localComposer.W(-483455358)
            val maybeCache: MeasurePolicy = ColumnMeasurePolicy.measurePolicy(verticalArrangement, Alignment.start, localComposer)
            localComposer.W(-1323940314)
            val compoundHashKey = localComposer.P
            val currentCompositionLocalMap = localComposer.q()
            h_2.t0.javaClass
            val factory = androidx.compose.ui.node.g_2.b
            val contentLambda = p_2.k(padding)
            // With any applier that is not an Applier, invalidApplier runs and a
            // NullPointerException is thrown, so no node is started.
            if (localComposer.a !is Applier) {
                ComposableLambdas.invalidApplier()
                throw NullPointerException()
            }
            localComposer.Z()
            if (localComposer.O) {
                localComposer.p(factory)
            } else {
                localComposer.l0()
            }
            e_2.i(localComposer, maybeCache, androidx.compose.ui.node.g_2.f)
            e_2.i(localComposer, currentCompositionLocalMap, androidx.compose.ui.node.g_2.e)
            val update = androidx.compose.ui.node.g_2.i
            if (localComposer.O || localComposer.L() != compoundHashKey) {
                ComposeHelpers.setCompositeKeyHash(compoundHashKey, localComposer, compoundHashKey, update)
            }
            ComposeHelpers.renderContent(0, contentLambda, ComposableLambdaHolder(localComposer), localComposer, 2058660585)
            val modifier2 = b_2.s(baseModifier, spacing, 0.0f, 0.0f, 0.0f, 14)
            // A null label becomes an empty string, so the title text is still composed rather
            // than skipped.
            val label = item.viewConfig.label()
            D_2.b(
                label ?: "",
                modifier2,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                AppTypography.withOffWhiteColor(AppTypography.displayMedium),
                localComposer,
                48,
                0,
                65532,
            )
            // The label is read a second time for the carousel title with the same null fallback.
            // The title and the carousel heading therefore always show the same text.
            val productCarouselModel = item.viewConfig
            val id = productCarouselModel.id()
            val title = productCarouselModel.label()
            val carouselTitle = title ?: ""
            // The carousel type is always DVD for this section, whatever item holds.
            val type = CarouselType.DVD
            // onClick is a CarouselModel, not a function. It is passed through unchanged to
            // carouselComponent.
            carouselComponent(
                1,
                id,
                120.0,
                item.games,
                false,
                null,
                null,
                navigator,
                carouselTitle,
                type,
                false,
                null,
                null,
                onClick,
                spacing,
                false,
                null,
                null,
                localComposer,
                823882118,
                24576,
                236544,
            )
            // Closes the groups opened above. Anything added after this call falls outside the
            // column.
            ComposeHelpers.endLayoutGroups(localComposer, false, true, false, false)
        }
    }
}
