/*
 * Composes the body of a scrollable tab row and lays it out by hand. A coroutine scope and a
 * ScrollableTabData are remembered across recompositions. All tabs are measured at one shared
 * height and placed left to right between two edge paddings, and TabPosition entries are built
 * from those placements. The divider and indicator are subcomposed after that, and the indicator
 * receives the positions. When the selected index differs from the one stored in
 * ScrollableTabData, a centring offset is computed and a scroll is launched on the remembered
 * scope.
 */
package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.w_2
import androidx.compose.ui.layout.G_2
import androidx.compose.ui.layout.I_2
import androidx.compose.ui.layout.S_2
import androidx.compose.ui.layout.T_2
import androidx.compose.ui.layout.b0_2
import androidx.compose.ui.layout.p_2
import app.compose.helpers.ComposeHelpers
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import measure.ConstraintsFactory
import runtime.ComposeEffects
import runtime.Composer
import runtime.ComposerConstants
import ui.Alignment
import ui.ModifierCompanion
import ui.tabs.ScrollableTabData
import ui.tabs.TabDefaults
import ui.tabs.TabPosition
import unit.FloatEquality
import unit.PackedConstraints

internal class ScrollableTabRowImpBody(
    private val scroll: w_2,
    private val edgePadding: Float,
    private val tabs: Function2<Composer, Int, Unit>,
    private val divider: Function2<Composer, Int, Unit>,
    private val selectedTab: Int,
    private val indicator: Function3<List<TabPosition>, Composer, Int, Unit>
): Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The mask 0xb keeps bits 0, 1 and 3 of changed, and only a result of exactly 2 can skip. For
     * example, changed 6 gives 2 and may skip, while changed 3 gives 3 and always composes.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.d_2).C()) {
            composer.Q()
            return
        }
        val composerImpl = composer as androidx.compose.runtime.d_2
        // The scope is created only when the slot still holds ComposerConstants.empty, so later
        // recompositions reuse the same scope.
        val remembered = ComposeHelpers.startGroupsRemembered(composerImpl, 773894976, -492369756)
        val empty = ComposerConstants.empty
        val scopeHolder = if (remembered == empty) {
            ComposeHelpers.storeScopeHolder(
                ComposeEffects.createCoroutineScope(
                    EmptyCoroutineContext,
                    composerImpl
                ),
                composerImpl
            )
        } else {
            remembered
        }
        composerImpl.u(false)
        val scope = (scopeHolder as androidx.compose.runtime.f_2).b
        composerImpl.u(false)
        composerImpl.W(931760535)
        // ScrollableTabData is rebuilt only when scroll or scope changed or nothing is stored yet.
        // Reusing it keeps its selectedTab across recompositions, and the scroll check below
        // depends on that.
        val inputsChanged = composerImpl.h(scroll) or composerImpl.h(scope)
        var rememberedData = composerImpl.L()
        if (inputsChanged || rememberedData == empty) {
            rememberedData = ScrollableTabData(scroll, scope)
            composerImpl.i0(rememberedData)
        }
        val scrollData = rememberedData as ScrollableTabData
        composerImpl.u(false)
        p_2.c(
            androidx.compose.ui.draw.a_2.d(
                androidx.compose.foundation.selection.a_2.b(
                    androidx.compose.foundation.e_2.g(
                        s_2.t(
                            s_2.e(
                                ModifierCompanion.instance,
                                1f
                            ),
                            Alignment.centerStart,
                            2
                        ),
                        scroll
                    )
                )
            ),
            { available: b0_2, constraints: PackedConstraints ->
                val packedConstraints = constraints.value
                val minTabWidth = available.k0(ScrollableTabRowHeight)
                val edgePaddingPx = available.k0(edgePadding)
                val tabMeasurables = available.k(PritebexTabSlots.Tabs, tabs)
                // The row height is the largest value any tab returns from c(Integer.MAX_VALUE),
                // and it stays 0 with no tabs. For example, 40 and 48 give 48.
                var maxHeight = 0
                for (measurable in tabMeasurables) {
                    maxHeight = java.lang.Math.max(maxHeight, (measurable as G_2).c(Integer.MAX_VALUE))
                }
                val tabRowHeight = maxHeight
                // Every tab gets constraints whose height is fixed to tabRowHeight and whose
                // minimum comes from minTabWidth, so all tabs share one height.
                val tabConstraints = PackedConstraints.copy(packedConstraints, minTabWidth, 0, tabRowHeight, tabRowHeight, 2)
                val tabPlaceables = ArrayList<T_2>()
                val tabContentWidths = ArrayList<FloatEquality>()
                for (measurable in tabMeasurables) {
                    val item = measurable as G_2
                    val itemPlaceable = item.z(tabConstraints)
                    val right = available.N(Math.min(item.v(itemPlaceable.c), itemPlaceable.b))
                    tabPlaceables.add(itemPlaceable)
                    // The content width is stored minus two minimumPadding. For example, right 100
                    // with padding 16 stores 68.
                    tabContentWidths.add(FloatEquality(right - TabDefaults.minimumPadding * 2))
                }
                // The layout width is the edge padding twice plus every placeable's b. For
                // example, padding 16 with tabs 100 and 120 gives 252.
                var left = edgePaddingPx * 2
                for (itemPlaceable in tabPlaceables) {
                    left += itemPlaceable.b
                }
                val layoutWidth = left
                I_2.a0(available, layoutWidth, tabRowHeight) { s2: S_2 ->
                    val tabPositions = ArrayList<TabPosition>()
                    // Tabs are placed at y 0 starting after the left edge padding, and each x
                    // advances by the previous b. With the example above the tabs sit at 16 and
                    // 116.
                    var a = edgePaddingPx
                    for (index in tabPlaceables.indices) {
                        val itemPlaceable = tabPlaceables[index]
                        S_2.h(s2, itemPlaceable, a, 0)
                        tabPositions.add(
                            TabPosition(
                                available.N(a),
                                available.N(itemPlaceable.b),
                                tabContentWidths[index].value
                            )
                        )
                        a += itemPlaceable.b
                    }

                    // The divider is subcomposed inside the placement block and placed at x 0. Its
                    // y is tabRowHeight minus its c, so it sits on the bottom edge. For example,
                    // row 48 and c 2 give y 46.
                    val dividerPlaceable = available.k(
                        PritebexTabSlots.Divider,
                        divider
                    )
                    for (p in dividerPlaceable) {
                        val placeable = (p as G_2).z(
                            PackedConstraints.copy(packedConstraints, layoutWidth, layoutWidth, 0, 0, 8)
                        )
                        S_2.h(
                            s2,
                            placeable,
                            0,
                            tabRowHeight - placeable.c
                        )
                    }

                    // The indicator must be subcomposed after the tab loop because it is given the
                    // tabPositions filled there. It is measured at exactly layoutWidth by
                    // tabRowHeight and placed at the origin.
                    val indicatorPlaceable = available.k(
                        PritebexTabSlots.Indicator,
                        androidx.compose.runtime.internal.a_2(
                            2008478076,
                            { indicatorComposer: Composer, indicatorChanged: Int ->
                                if ((indicatorChanged and 0xb) == 2 &&
                                    (indicatorComposer as androidx.compose.runtime.d_2).C()
                                ) {
                                    indicatorComposer.Q()
                                } else {
                                    indicator.invoke(tabPositions, indicatorComposer, 8)
                                }
                            },
                            true
                        )
                    )
                    for (p in indicatorPlaceable) {
                        S_2.h(s2, (p as G_2).z(ConstraintsFactory.fixed(
                            layoutWidth,
                            tabRowHeight
                        )), 0, 0)
                    }

                    // Scroll so that a newly selected tab ends up centred in the viewport
                    val lastSelected = scrollData.selectedTab
                    // Scrolling runs only when the selection differs from the one stored, which
                    // includes the first pass when nothing is stored. The new index is stored
                    // first, so later layout passes with the same selection do not scroll again.
                    if (lastSelected == null || lastSelected != selectedTab) {
                        scrollData.selectedTab = selectedTab
                        // An index outside tabPositions yields null and skips scrolling. A
                        // non-null result means the list is non-empty, so last() cannot fail.
                        val targetPosition = tabPositions.getOrNull(selectedTab)
                        targetPosition?.let { currentTab ->
                            val lastTab = tabPositions.last()
                            val wholeWidth = available.k0(lastTab.left + lastTab.width) + edgePaddingPx
                            val scrollState = scrollData.scrollState
                            val viewportWidth = wholeWidth - scrollState.d.h()
                            // The offset is the tab's left minus half the viewport plus half the
                            // tab width, clamped to between 0 and max(wholeWidth - viewportWidth,
                            // 0). For example, left 300, viewport 200 and width 100 give 250,
                            // which stays 250 when wholeWidth is 600.
                            val tabWidth = available.k0(currentTab.left) - (viewportWidth / 2 - available.k0(currentTab.width) / 2)
                            val targetOffset = tabWidth.coerceIn(
                                0,
                                java.lang.Math.max(wholeWidth - viewportWidth, 0)
                            )
                            // The scroll is launched only when a.h() differs from the target. It
                            // hands ScrollableTabData$onLaidOut$1$1, carrying scrollData and
                            // targetOffset, to scrollData.scope.
                            if (scrollState.a.h() != targetOffset) {
                                androidx.camera.extensions.internal.sessionprocessor.d_2.v(
                                    scrollData.scope, null, null,
                                    `ScrollableTabData$onLaidOut$1$1`(
                                        scrollData,
                                        targetOffset,
                                        null
                                    ),
                                    3
                                )
                            }
                        }
                    }
                }
            },
            composerImpl,
            0,
            0
        )
    }

}
