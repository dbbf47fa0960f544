/*
 * Computes a per-item width from the box constraints and lays the promotion cards out in a lazy
 * grid. The grid gets a single interval, and each of its cells draws CarouselItem for the card at
 * its index. The cards, the shared CarouselUIState and the click callback are fixed at
 * construction and passed unchanged to every cell.
 */
package com.pritebex.ballysports.promotion.presentation.carousel

import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.Modifier
import app.promotion5.CarouselUIState
import composition.Composer
import constraintvalues.ConstraintValues
import app.typography.AppSpacing
import gridparts.FixedCellCount
import gridparts.GridInterval
import gridparts.GridItemScope
import layoutscope.ConstraintsScope
import layoutscope.Paddings
import app.promotion2.PromotionCard
import uibase.ModifierRoot

internal class CarouselBoxConstraintsLambda(
    private val wide: Boolean,
    private val modifier: Modifier,
    private val items: List<PromotionCard>,
    private val uiState: CarouselUIState,
    private val onItemClick: (PromotionCard) -> Unit
) : Function3<ConstraintsScope, Composer?, Int, Unit> {

    /**
     * Lays the items out through a FixedCellCount(1) lazy grid. Every cell has the fixed width
     * itemWidth, whose divisor is 2.5 when wide is set and 2.3 otherwise.
     */
    override fun invoke(scope: ConstraintsScope, composer: Composer?, changed: Int) {
        // An empty 0xe group in changed is filled with 4 or 2 from h(scope). So changed = 0 gives
        // a dirty value of 4 or 2, which never meets the 0x5b test. Changed = 18 keeps dirty at
        // 18, which is the value that test needs.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as d_2).h(scope)) 4 else 2)
        } else {
            changed
        }
        // Skip when the scope is unchanged and the composer allows skipping
        if ((dirty and 0x5b) == 18 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            val gridState = androidx.compose.foundation.lazy.grid.g_2.a(composer)
            val spacing: Float = AppSpacing.spacing
            val boxScope = scope as h_2
            val constraints = boxScope.b
            // An unbounded width yields infinity, which carries through into itemWidth.
            val maxWidth: Float = if (ConstraintValues.hasBoundedWidth(constraints)) {
                boxScope.a.pixelsToDp(ConstraintValues.maxWidth(constraints))
            } else {
                Float.POSITIVE_INFINITY
            }
            // With a bound of 400 and a spacing of 16, wide gives (400 - 32) / 2.5 = 147.2;
            // otherwise the result is 368 / 2.3 ≈ 160.
            val itemWidth: Float = (maxWidth - 2 * spacing) / (if (wide) 2.5f else 2.3f)
            val gridModifier = s_2.e(modifier, 1.0f)
            // The same spacing value pads all four sides and is passed again through a_2.g in the
            // grid call.
            val padding = Paddings(spacing, spacing, spacing, spacing)

            androidx.compose.foundation.lazy.grid.a_2.b(
                FixedCellCount(1),
                gridModifier,
                gridState,
                padding,
                false,
                androidx.compose.foundation.layout.a_2.g(spacing),
                null,
                null,
                false,
                { gridScope: androidx.compose.foundation.lazy.grid.d_2 ->
                    val contentType: (Any?) -> Any? = { null }
                    val size = items.size
                    // contentType returns null for every item, so all cells report one shared
                    // content type.
                    val typeAt = { index: Int -> contentType(items[index]) }
                    val itemContent = { itemScope: GridItemScope, index: Int, itemComposer: Composer?, itemChanged: Int ->
                        var itemDirty = if ((itemChanged and 0xe) == 0) {
                            (if ((itemComposer as d_2).h(itemScope)) 4 else 2) or itemChanged
                        } else {
                            itemChanged
                        }
                        if ((itemChanged and 0x70) == 0) {
                            // Each empty group is filled the same way: 0xe from h(itemScope) and
                            // 0x70 from f(index). So itemChanged = 0 gives 18, 20, 34 or 36, none
                            // of which equals 146, while itemChanged = 146 passes through
                            // unchanged and reaches the skip check.
                            itemDirty = itemDirty or (if ((itemComposer as d_2).f(index)) 32 else 16)
                        }
                        // Skip when scope and index are unchanged and the composer allows skipping
                        if ((itemDirty and 0x2db) == 146 && (itemComposer as d_2).C()) {
                            (itemComposer as d_2).Q()
                        } else {
                            CarouselItem(
                                s_2.p(ModifierRoot.empty, itemWidth),
                                items[index],
                                uiState,
                                onItemClick,
                                itemComposer,
                                64,
                                0
                            )
                        }
                    }
                    val composableContent =
                        androidx.compose.runtime.internal.a_2(699646206, itemContent, true)
                    val intervalContent = gridScope as androidx.compose.foundation.lazy.grid.b_2
                    val span = androidx.compose.foundation.lazy.grid.b_2.d
                    // The interval is added for items.size entries, so an empty list adds an
                    // interval of size 0.
                    intervalContent.b.a(size, GridInterval(null, span, typeAt, composableContent))
                },
                composer,
                0,
                464
            )
        }
    }
}
