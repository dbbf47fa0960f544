package com.pritebex.ballysports.uicomponents.compose.components.markets

import alignment.Alignments
import alignment.EmptyModifier
import alternate.AltColors
import alternate.AltTypography
import android.graphics.PorterDuffColorFilter
import android.os.Build
import animation.Specs
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.node.g_2
import jalvedor.JalvedorClient
import com.pritebex.ballysports.designsystem.theme.ThemeLocals
import com.pritebex.ballysports.designsystem.theme.TypographyLocals
import com.pritebex.ballysports.helpers.sgp.SGPStatus
import com.pritebex.ballysports.cyvatra.client.MatchdayJalvedorClient
import com.pritebex.ballysports.models.domain.markettemplate.DomainMarketTag
import com.pritebex.ballysports.models.domain.marquee.MarqueeCallbacks
import com.pritebex.ballysports.models.domain.selection.SelectionGridType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import com.pritebex.ballysports.uicomponents.compose.AppTexts
import com.pritebex.ballysports.uicomponents.compose.components.Chevrons
import com.pritebex.ballysports.uicomponents.compose.components.markets.participant.ParticipantViews
import com.pritebex.ballysports.uicomponents.compose.components.tabs.TabLayouts
import com.pritebex.ballysports.uicomponents.compose.helpers.TabPages
import com.pritebex.ballysports.uicomponents.compose.utils.ModifierUtils
import com.pritebex.ballysports.uicomponents.compose.views.carousel.Carousels
import com.pritebex.ballysports.uicomponents.compose.views.fixture.FixtureClockViews
import com.pritebex.ballysports.uicomponents.controllers.matchclock.MatchClocks
import com.pritebex.ballysports.uicomponents.enums.ChevronOrientation
import com.pritebex.ballysports.uicomponents.util.FixtureTimes
import composition.ComposerApi
import composition.NodeApplier
import composition.NodeUpdater
import composition.ScopeFactory
import composition.Slots
import fixtures.CarouselItem
import app.domain2.FeaturedHeader
import fixtures.Fixture
import fixtures.FixtureItem
import fixtures.FixtureListComponent
import fixtures.GroupHeader
import fixtures.ResourceHeader
import fixtures.Selection
import graphics.BlendFilters
import graphics.Colors
import graphics.Shapes
import graphics.TintFilter
import app.layout3.SelectionGrid
import grids.SelectionInfo
import groups.GroupHelpers
import kotlin.coroutines.EmptyCoroutineContext
import layout.ColumnLayoutScope
import layout.ColumnPolicies
import layout.ColumnScopeImpl
import layout.RowPolicies
import layout.RowScopeImpl
import nodes.NodeHelpers
import resources.Painters
import runtimehelpers.ComposableHelpers
import scoreboards.Scoreboard
import semantics.Semantics
import shapes.RoundedShapes
import spacing.Spacing
import strings.StringConcat
import app.layout.TabItem
import tabs.TabState
import templates.MarketTemplate
import text.AppTextStyle
import themed.ThemeSelectors
import theming.AppTheme
import theming.AppTypography
import dimens.Dimens
import tokens.Palette
import tokens.TextStyles

/**
 * Lays out a fixture's selection grid as equal-weight columns. When there is nothing to show, it
 * draws a divider and a clickable link row that calls onFixture instead.
 */
fun CombinedLayoutGridItem(
    modifier: Modifier?,
    grid: SelectionGrid?,
    oddsFormat: OddsFormatOptions,
    jalvedorClient: JalvedorClient,
    color: Long,
    onFixture: Function0<Unit>,
    composer: ComposerApi?,
    changed: Int,
    defaults: Int,
) {
    val comp = composer as d_2
    comp.X(323485900)
    val empty = EmptyModifier.INSTANCE
    val modifier1: Modifier = if ((defaults and 1) != 0) empty else modifier!!
    var background = color
    if ((defaults and 0x10) != 0) {
        background = Colors.none
    }
    val modifier2 = s_2.f(modifier1, Dimens.rowHeight)
    comp.W(693286680)
    val rowPolicy = RowPolicies.rowPolicy(androidx.compose.foundation.layout.a_2.a, Alignments.top, comp)
    comp.W(-1323940314)
    val rowKeyHash = comp.P
    val rowLocals = comp.q()
    val rowFactory = g_2.b
    val rowContent = p_2.k(modifier2)
    val hasNodeApplier = comp.a is NodeApplier
    if (!hasNodeApplier) {
        ComposableHelpers.invalidApplier()
    }
    comp.Z()
    if (comp.O) {
        comp.p(rowFactory)
    } else {
        comp.l0()
    }
    e_2.i(comp, rowPolicy, g_2.f)
    e_2.i(comp, rowLocals, g_2.e)
    val rowSetKeyHash = g_2.i
    if (comp.O || comp.L() != rowKeyHash) {
        NodeHelpers.updateKeyHash(rowKeyHash, comp, rowKeyHash, rowSetKeyHash)
    }
    NodeHelpers.materialize(0, rowContent, NodeUpdater(comp), comp, 2058660585)
    val rowScope = RowScopeImpl.INSTANCE
    // The grid is shown unless its type is NO_GRID or all of its columns are empty.
    var showGrid = grid?.type != SelectionGridType.NO_GRID
    // A null grid passes the NO_GRID check, because null differs from NO_GRID. It then draws no
    // columns and leaves the row empty. A grid with null columns also keeps showGrid true and
    // draws nothing.
    if (showGrid && grid != null) {
        val columns = grid.columns
        if (columns != null) {
            val selections = ArrayList<Any?>()
            for (column in columns) {
                selections.addAll(column.selections)
            }
            if (selections.isEmpty()) {
                showGrid = false
            }
        }
    }
    if (showGrid) {
        comp.W(-171518328)
        val columns = if (grid != null) grid.columns else null
        if (columns != null) {
            for (column in columns) {
                val modifier3 = rowScope.weight(empty, 1.0F, true)
                comp.W(-483455358)
                val columnPolicy = ColumnPolicies.columnPolicy(androidx.compose.foundation.layout.a_2.c, Alignments.start, comp)
                comp.W(-1323940314)
                val columnKeyHash = comp.P
                val columnLocals = comp.q()
                val columnFactory = g_2.b
                val columnContent = p_2.k(modifier3)
                if (!hasNodeApplier) {
                    ComposableHelpers.invalidApplier()
                }
                comp.Z()
                if (comp.O) {
                    comp.p(columnFactory)
                } else {
                    comp.l0()
                }
                e_2.i(comp, columnPolicy, g_2.f)
                e_2.i(comp, columnLocals, g_2.e)
                val columnSetKeyHash = g_2.i
                if (comp.O || comp.L() != columnKeyHash) {
                    NodeHelpers.updateKeyHash(columnKeyHash, comp, columnKeyHash, columnSetKeyHash)
                }
                NodeHelpers.materialize(0, columnContent, NodeUpdater(comp), comp, 2058660585)
                val columnScope = ColumnScopeImpl.INSTANCE
                if (column.selections.isEmpty()) {
                    comp.W(2127878886)
                    // grid!! cannot fail here, because non-null columns came from a non-null grid.
                    // changed shr 6 moves this function's color slot (bits 13–15, 0xe000) into
                    // EmptyColumn's color slot (bits 7–9, 0x380). The 6 fills the columnScope slot
                    // the same way EmptyColumn fills it when that parameter is defaulted.
                    EmptyColumn(columnScope, grid!!.type, background, comp, 6 or ((changed shr 6) and 0x380), 0)
                    comp.u(false)
                } else {
                    comp.W(2127879005)
                    column.selections.forEachIndexed { index, item ->
                        comp.W(2127879070)
                        // Dividers go between selections only, never above the first one.
                        if (index != 0) {
                            androidx.compose.material3.b_2.d(0.0F, 0, 3, Palette.divider, comp, null)
                        }
                        comp.u(false)
                        // oddsFormat (0x380) and color (0xe000) sit in the same slot positions in
                        // both functions, so they are forwarded unshifted. defaults 32 sets the
                        // useAltStatus default bit, so SelectionView resolves it to false whatever
                        // value is passed.
                        SelectionView(
                            columnScope.weight(empty, 1.0F, true), item as Selection, oddsFormat, jalvedorClient,
                            background, false, true, comp,
                            (changed and 0x380) or 0x181040 or (0xe000 and changed), 32
                        )
                    }
                    comp.u(false)
                }
                NodeHelpers.endGroups(comp, false, true, false, false)
            }
        }
        comp.u(false)
    } else {
        comp.W(-171519469)
        val dividerModifier = s_2.p(s_2.c(empty, 1.0F), 1.0F)
        androidx.compose.material3.b_2.l(0.0F, 6, 2, Palette.divider, comp, dividerModifier)
        val modifier4 = s_2.c(rowScope.weight(empty, 1.0F, true), 1.0F)
        comp.W(-171519112)
        // onFixture is parameter 5, so its slot is bits 16–18 (0x70000), and 0x20000 there means
        // "differs". The cached click lambda is rebuilt when that slot reads 0x20000, or when the
        // slot is not settled and comp.h(onFixture) holds. It is also rebuilt when nothing is
        // cached yet.
        val invalid = ((0x70000 and changed) xor 0x30000) > 131072 && comp.h(onFixture) ||
            (changed and 0x30000) == 131072
        var remembered = comp.L()
        if (invalid || remembered === Slots.EMPTY) {
            remembered = { onFixture.invoke() }
            comp.i0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as Function0<Unit>
        comp.u(false)
        val modifier5 = ModifierUtils.onClick(modifier4, onClick)
        val arrangement = androidx.compose.foundation.layout.a_2.e
        val center = Alignments.centerVertically
        comp.W(693286680)
        val linkPolicy = RowPolicies.rowPolicy(arrangement, center, comp)
        comp.W(-1323940314)
        val linkKeyHash = comp.P
        val linkLocals = comp.q()
        val linkFactory = g_2.b
        val linkContent = p_2.k(modifier5)
        if (!hasNodeApplier) {
            ComposableHelpers.invalidApplier()
        }
        comp.Z()
        if (comp.O) {
            comp.p(linkFactory)
        } else {
            comp.l0()
        }
        e_2.i(comp, linkPolicy, g_2.f)
        e_2.i(comp, linkLocals, g_2.e)
        val linkSetKeyHash = g_2.i
        if (comp.O || comp.L() != linkKeyHash) {
            NodeHelpers.updateKeyHash(linkKeyHash, comp, linkKeyHash, linkSetKeyHash)
        }
        NodeHelpers.materialize(0, linkContent, NodeUpdater(comp), comp, 2058660585)
        // The link label is a string resource shown in upper case.
        val label = com.bumptech.glide.c_2.j0(2131952993, comp).uppercase()
        AppTexts.appText(label, null, 0L, 0, 0, false, 0, TextStyles.gridLink, comp, 12582912, 126)
        androidx.compose.foundation.layout.b_2.d(s_2.p(empty, Dimens.spacingSmall), comp)
        val iconModifier = s_2.f(empty, 10.0F)
        val painter = Painters.painter(2131231313, comp)
        val tint = Palette.link
        // Below API 29 the tint is built as a PorterDuffColorFilter from the same color and mode
        // 5. On API 29 and above it goes through BlendFilters instead.
        androidx.compose.foundation.e_2.c(
            painter, null, iconModifier, null, null, 0.0F,
            TintFilter(
                tint, 5,
                if (Build.VERSION.SDK_INT >= 29) BlendFilters.INSTANCE.create(tint, 5)
                else PorterDuffColorFilter(
                    androidx.compose.ui.graphics.b_2.w(tint),
                    androidx.compose.ui.graphics.b_2.y(5)
                )
            ),
            comp, 440, 56
        )
        NodeHelpers.endGroups(comp, false, true, false, false)
        comp.u(false)
    }
    // The restart block re-invokes this function with the resolved modifier and color and with bit
    // 0 of changed set. defaults is passed unchanged, so defaulted parameters resolve the same way
    // on every restart.
    val restartScope = GroupHelpers.endGroupsAndScope(comp, false, true, false, false)
    if (restartScope != null) {
        restartScope.block = { c, _ ->
            CombinedLayoutGridItem(
                modifier1, grid, oddsFormat, jalvedorClient, background, onFixture, c, changed or 1, defaults
            )
        }
    }
}

/**
 * Fills an empty grid column with placeholder cells whose count depends on the grid type.
 */
fun EmptyColumn(
    columnScope: ColumnLayoutScope,
    type: SelectionGridType,
    color: Long,
    composer: ComposerApi?,
    changed: Int,
    defaults: Int,
) {
    val comp = composer as d_2
    comp.X(-432154168)
    var count = 2
    var dirty: Int
    if ((defaults and Int.MIN_VALUE) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (comp.h(columnScope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 1) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.h(type)) 32 else 16)
    }
    val colorDefault = defaults and 2
    if (colorDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.g(color)) 256 else 128)
    }
    var background = color
    // Three 3-bit parameter slots follow bit 0. The body is skipped only when every slot reads 2
    // (unchanged), i.e. 2 + 16 + 128 = 146 under mask 0x2db, and comp.C() also holds.
    if ((dirty and 0x2db) == 146 && comp.C()) {
        comp.Q()
    } else {
        if (colorDefault != 0) {
            background = Colors.none
        }
        // Ordinal 1 draws one placeholder and ordinal 2 keeps the initial count of 2. Any other
        // ordinal draws none. Reordering the SelectionGridType constants changes these counts.
        val ordinal = type.ordinal
        if (ordinal != 1) {
            if (ordinal != 2) {
                count = 0
            }
        } else {
            count = 1
        }
        if (count > 0) {
            (1..count).forEachIndexed { index, _ ->
                comp.W(2105655206)
                // Dividers go between placeholders only, none above the first.
                if (index != 0) {
                    androidx.compose.material3.b_2.d(0.0F, 0, 3, Palette.divider, comp, null)
                }
                comp.u(false)
                // (dirty shr 3) and 0x70 moves color from slot 2 to the callee's slot 1. defaults
                // 12 (0b1100) defaults status and useAltStatus, so each placeholder shows as
                // CLOSED with the alt flag false.
                SelectionView(
                    ColumnLayoutScope.weightOf(columnScope, EmptyModifier.INSTANCE, 1.0F), background, null, false,
                    comp, (dirty shr 3) and 0x70, 12
                )
            }
        }
    }
    val restartScope = comp.w()
    if (restartScope != null) {
        restartScope.block = { c, _ -> EmptyColumn(columnScope, type, background, c, changed or 1, defaults) }
    }
}

/**
 * Draws one equal-width, upper-cased column header per list entry. An empty list produces an empty
 * row.
 */
fun EventListGroupHeaderView(
    changed: Int,
    defaults: Int,
    composer: ComposerApi?,
    modifier: Modifier?,
    columns: List<String>?,
) {
    val comp = composer as d_2
    comp.X(129971461)
    val modifierDefault = defaults and 1
    var dirty: Int
    var modifier1: Modifier? = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (comp.h(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val listDefault = defaults and 2
    var list1: List<String>?
    if (listDefault == 2 && ((if (listDefault != 0) dirty or 0x10 else dirty) and 0x5b) == 18 && comp.C()) {
        comp.Q()
        list1 = columns
    } else {
        val empty = EmptyModifier.INSTANCE
        if (modifierDefault != 0) {
            modifier1 = empty
        }
        // A caller that does not set the default bit must pass a non-null list.
        val headers: List<String> = if (listDefault != 0) emptyList() else columns!!
        list1 = headers
        val center = Alignments.centerVertically
        comp.W(693286680)
        val rowPolicy = RowPolicies.rowPolicy(androidx.compose.foundation.layout.a_2.a, center, comp)
        comp.W(-1323940314)
        val rowKeyHash = comp.P
        val rowLocals = comp.q()
        val rowFactory = g_2.b
        val rowContent = p_2.k(modifier1!!)
        if (comp.a !is NodeApplier) {
            ComposableHelpers.invalidApplier()
        }
        comp.Z()
        if (comp.O) {
            comp.p(rowFactory)
        } else {
            comp.l0()
        }
        e_2.i(comp, rowPolicy, g_2.f)
        e_2.i(comp, rowLocals, g_2.e)
        val rowSetKeyHash = g_2.i
        if (comp.O || comp.L() != rowKeyHash) {
            NodeHelpers.updateKeyHash(rowKeyHash, comp, rowKeyHash, rowSetKeyHash)
        }
        NodeHelpers.materialize(0, rowContent, NodeUpdater(comp), comp, 2058660585)
        comp.W(-850007245)
        val size = headers.size
        // Every header gets weight 1, so with three headers each takes a third of the row.
        for (index in 0 until size) {
            if (!(1.0F > 0.0)) {
                val message = StringConcat.concat("invalid weight ", 1.0F, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            val element = LayoutWeightElement(1.0F.coerceAtMost(Float.MAX_VALUE), true)
            val label = headers[index].uppercase()
            val style = TextStyles.columnHeader
            AppTexts.appText(
                label, element, 0L, 0, 0, false, 0,
                AppTextStyle.copy(
                    0, 0, 16777087, 0L, 0L, com.bumptech.glide.d_2.J(1), 0L, null, null, null, style, null, null,
                    null, null, null
                ),
                comp, 0, 124
            )
        }
        NodeHelpers.endGroups(comp, false, false, true, false)
        comp.u(false)
    }
    val restartScope = comp.w()
    if (restartScope != null) {
        restartScope.block = { c, _ -> EventListGroupHeaderView(changed or 1, defaults, c, modifier1, list1) }
    }
}

/**
 * Draws a title row with a 0.55/0.45 split. The title sits on the left, optional column headers
 * sit on the right, and a chevron appears only when onClick is given.
 */
fun EventListHeaderView(
    modifier: Modifier?,
    title: String,
    columns: List<String>?,
    onClick: Function0<Unit>?,
    composer: ComposerApi?,
    changed: Int,
    defaults: Int,
) {
    val comp = composer as d_2
    comp.X(1451734032)
    val modifierDefault = defaults and 1
    var dirty: Int
    var modifier1: Modifier? = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (comp.h(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.h(title)) 32 else 16)
    }
    val listDefault = defaults and 4
    if (listDefault != 0) {
        dirty = dirty or 0x80
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (comp.j(onClick)) 2048 else 1024)
    }
    var list1: List<String>?
    if (listDefault == 4 && (dirty and 0x16db) == 1170 && comp.C()) {
        comp.Q()
        list1 = columns
    } else {
        val empty = EmptyModifier.INSTANCE
        if (modifierDefault != 0) {
            modifier1 = empty
        }
        val headers: List<String> = if (listDefault != 0) emptyList() else columns!!
        list1 = headers
        val modifier2 = Semantics.semantics(modifier1!!, false) { }
        val center = Alignments.centerVertically
        comp.W(693286680)
        val start = androidx.compose.foundation.layout.a_2.a
        val rowPolicy = RowPolicies.rowPolicy(start, center, comp)
        comp.W(-1323940314)
        val rowKeyHash = comp.P
        val rowLocals = comp.q()
        val nodeFactory = g_2.b
        val rowContent = p_2.k(modifier2)
        val hasNodeApplier = comp.a is NodeApplier
        if (!hasNodeApplier) {
            ComposableHelpers.invalidApplier()
        }
        comp.Z()
        if (comp.O) {
            comp.p(nodeFactory)
        } else {
            comp.l0()
        }
        val setPolicy = g_2.f
        e_2.i(comp, rowPolicy, setPolicy)
        val setLocals = g_2.e
        e_2.i(comp, rowLocals, setLocals)
        val setKeyHash = g_2.i
        if (comp.O || comp.L() != rowKeyHash) {
            NodeHelpers.updateKeyHash(rowKeyHash, comp, rowKeyHash, setKeyHash)
        }
        NodeHelpers.materialize(0, rowContent, NodeUpdater(comp), comp, 2058660585)
        val rowScope = RowScopeImpl.INSTANCE
        val modifier3 = rowScope.weight(empty, 0.55F, true)
        comp.W(-2101511777)
        // onClick is parameter 3, so its slot is bits 10–12, and 2048 there means "differs". The
        // lambda is rebuilt only in that case or when nothing is cached yet. Calling it with a
        // null onClick does nothing.
        val invalid = (dirty and 0x1c00) == 2048
        var remembered = comp.L()
        if (invalid || remembered === Slots.EMPTY) {
            remembered = { onClick?.invoke() }
            comp.i0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val titleClick = remembered as Function0<Unit>
        comp.u(false)
        val modifier4 = ModifierUtils.onClick(modifier3, titleClick)
        comp.W(693286680)
        val titlePolicy = RowPolicies.rowPolicy(start, center, comp)
        comp.W(-1323940314)
        val titleKeyHash = comp.P
        val titleLocals = comp.q()
        val titleContent = p_2.k(modifier4)
        if (!hasNodeApplier) {
            ComposableHelpers.invalidApplier()
        }
        comp.Z()
        if (comp.O) {
            comp.p(nodeFactory)
        } else {
            comp.l0()
        }
        e_2.i(comp, titlePolicy, setPolicy)
        e_2.i(comp, titleLocals, setLocals)
        if (comp.O || comp.L() != titleKeyHash) {
            NodeHelpers.updateKeyHash(titleKeyHash, comp, titleKeyHash, setKeyHash)
        }
        NodeHelpers.materialize(0, titleContent, NodeUpdater(comp), comp, 2058660585)
        val modifier5 = Semantics.semantics(empty, false) { }
        val upperTitle = title.uppercase()
        val style = TextStyles.sectionTitle
        AppTexts.appText(
            upperTitle, modifier5, 0L, 1, 0, false, 0,
            AppTextStyle.copy(
                0, 0, 16777087, 0L, 0L, com.bumptech.glide.d_2.J(1), 0L, null, null, null, style, null, null,
                null, null, null
            ),
            comp, 0, 116
        )
        comp.W(-2101511288)
        // The chevron is drawn only when the title is clickable.
        if (onClick != null) {
            Chevrons.chevron(null, Dimens.spacingMedium, Palette.accent, ChevronOrientation.RIGHT, false, null, comp, 3120, 49)
        }
        NodeHelpers.endGroups(comp, false, false, true, false)
        comp.u(false)
        comp.W(-1608671889)
        // No header cell is emitted for an empty list, so the title keeps its 0.55 share next to
        // an empty 0.45 space.
        if (!headers.isEmpty()) {
            EventListGroupHeaderView(64, 0, comp, rowScope.weight(empty, 0.45F, true), headers)
        }
        NodeHelpers.endGroups(comp, false, false, true, false)
        comp.u(false)
    }
    val restartScope = comp.w()
    if (restartScope != null) {
        restartScope.block = { c, _ ->
            EventListHeaderView(modifier1, title, list1, onClick, c, changed or 1, defaults)
        }
    }
}

/**
 * Shows the stream icon when hasStream is true. The row itself is always emitted, empty or not.
 */
fun FixtureBadging(hasStream: Boolean, composer: ComposerApi?, changed: Int) {
    val comp = composer as d_2
    comp.X(-1928087894)
    // Single slot: the body is skipped only when the hasStream slot reads 2 under mask 0xb and
    // comp.C() holds.
    if (((if ((changed and 0xe) == 0) (if (comp.i(hasStream)) 4 else 2) or changed else changed) and 0xb) == 2 &&
        comp.C()
    ) {
        comp.Q()
    } else {
        val center = Alignments.centerVertically
        comp.W(693286680)
        val empty = EmptyModifier.INSTANCE
        val rowPolicy = RowPolicies.rowPolicy(androidx.compose.foundation.layout.a_2.a, center, comp)
        comp.W(-1323940314)
        val rowKeyHash = comp.P
        val rowLocals = comp.q()
        val rowFactory = g_2.b
        val rowContent = p_2.k(empty)
        if (comp.a !is NodeApplier) {
            ComposableHelpers.invalidApplier()
        }
        comp.Z()
        if (comp.O) {
            comp.p(rowFactory)
        } else {
            comp.l0()
        }
        e_2.i(comp, rowPolicy, g_2.f)
        e_2.i(comp, rowLocals, g_2.e)
        val rowSetKeyHash = g_2.i
        if (comp.O || comp.L() != rowKeyHash) {
            NodeHelpers.updateKeyHash(rowKeyHash, comp, rowKeyHash, rowSetKeyHash)
        }
        NodeHelpers.materialize(0, rowContent, NodeUpdater(comp), comp, 2058660585)
        comp.W(437719146)
        if (hasStream) {
            val iconModifier = Semantics.semantics(empty, false) { }
            androidx.compose.foundation.e_2.c(
                Painters.painter(2131231332, comp), "Stream Available", iconModifier, null, null, 0.0F, null,
                comp, 56, 120
            )
        }
        NodeHelpers.endGroups(comp, false, false, true, false)
        comp.u(false)
    }
    val restartScope = comp.w()
    if (restartScope != null) {
        restartScope.block = { c, _ -> FixtureBadging(hasStream, c, changed or 1) }
    }
}

/**
 * A fixture row with two parts. The left 0.55 shows the info and opens the fixture on click. The
 * right 0.45 shows the selection grid.
 */
fun FixtureCard(
    modifier: Modifier?,
    fixture: Fixture,
    oddsFormat: OddsFormatOptions,
    jalvedorClient: JalvedorClient,
    scoreboard: Scoreboard?,
    hasStream: Boolean,
    onFixture: Function0<Unit>,
    composer: ComposerApi?,
    changed: Int,
    defaults: Int,
) {
    val comp = composer as d_2
    comp.X(-466515654)
    val empty = EmptyModifier.INSTANCE
    // Unless the modifier default bit is set, modifier must be non-null.
    val modifier1: Modifier = if ((defaults and 1) != 0) empty else modifier!!
    val modifier2 = Semantics.semantics(ModifierUtils.cardStyle(s_2.f(modifier1, Dimens.rowHeight)), false) { }
    comp.W(693286680)
    val rowPolicy = RowPolicies.rowPolicy(androidx.compose.foundation.layout.a_2.a, Alignments.top, comp)
    comp.W(-1323940314)
    val rowKeyHash = comp.P
    val rowLocals = comp.q()
    val rowFactory = g_2.b
    val rowContent = p_2.k(modifier2)
    if (comp.a !is NodeApplier) {
        ComposableHelpers.invalidApplier()
    }
    comp.Z()
    if (comp.O) {
        comp.p(rowFactory)
    } else {
        comp.l0()
    }
    e_2.i(comp, rowPolicy, g_2.f)
    e_2.i(comp, rowLocals, g_2.e)
    val rowSetKeyHash = g_2.i
    if (comp.O || comp.L() != rowKeyHash) {
        NodeHelpers.updateKeyHash(rowKeyHash, comp, rowKeyHash, rowSetKeyHash)
    }
    NodeHelpers.materialize(0, rowContent, NodeUpdater(comp), comp, 2058660585)
    val rowScope = RowScopeImpl.INSTANCE
    val modifier3 = rowScope.weight(empty, 0.55F, true)
    comp.W(132827285)
    // onFixture is parameter 6, so its slot is bits 19–21 (0x380000), and 0x100000 there means
    // "differs". The rule is otherwise the same as in CombinedLayoutGridItem.
    val invalid = ((0x380000 and changed) xor 0x180000) > 1048576 && comp.h(onFixture) ||
        (changed and 0x180000) == 1048576
    var remembered = comp.L()
    if (invalid || remembered === Slots.EMPTY) {
        remembered = { onFixture.invoke() }
        comp.i0(remembered)
    }
    @Suppress("UNCHECKED_CAST")
    val onClick = remembered as Function0<Unit>
    comp.u(false)
    val modifier4 = ModifierUtils.onClick(modifier3, onClick)
    // changed shr 9 moves scoreboard (0xe000) and hasStream (0x70000) down to FixtureInfoItem's
    // slots 1 and 2 (0x70 and 0x380).
    val shifted = changed shr 9
    FixtureInfoItem(modifier4, scoreboard, hasStream, comp, (shifted and 0x70) or (shifted and 0x380), 0)
    // (changed shr 3) and 0x70000 moves onFixture from slot 6 to the callee's slot 5. defaults 16
    // makes the callee use Colors.none instead of the 0L passed.
    CombinedLayoutGridItem(
        rowScope.weight(empty, 0.45F, true), fixture.grid, oddsFormat, jalvedorClient, 0L, onFixture, comp,
        (changed and 0x380) or 0x1040 or ((changed shr 3) and 0x70000), 16
    )
    val restartScope = GroupHelpers.endGroupsAndScope(comp, false, true, false, false)
    if (restartScope != null) {
        restartScope.block = { c, _ ->
            FixtureCard(
                modifier1, fixture, oddsFormat, jalvedorClient, scoreboard, hasStream, onFixture, c, changed or 1,
                defaults
            )
        }
    }
}

fun FixtureInfoItem(
    modifier: Modifier?,
    scoreboard: Scoreboard?,
    hasStream: Boolean,
    composer: ComposerApi?,
    changed: Int,
    defaults: Int,
) {
    val comp = composer as d_2
    comp.X(-1692767000)
    val modifierDefault = defaults and 1
    var dirty: Int
    var modifier1: Modifier? = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (comp.h(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.h(scoreboard)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.i(hasStream)) 256 else 128)
    }
    // Skipped only when all three slots read 2 (2 + 16 + 128 = 146 under mask 0x2db) and comp.C()
    // holds.
    if ((dirty and 0x2db) == 146 && comp.C()) {
        comp.Q()
    } else {
        val empty = EmptyModifier.INSTANCE
        if (modifierDefault != 0) {
            modifier1 = empty
        }
        val spacing = Dimens.spacingSmall
        val modifier2 = androidx.compose.foundation.layout.b_2.s(
            androidx.compose.foundation.layout.b_2.q(modifier1!!, 0.0F, spacing, 1), 0.0F, 0.0F, spacing, 0.0F, 11
        )
        comp.W(-483455358)
        val columnPolicy = ColumnPolicies.columnPolicy(androidx.compose.foundation.layout.a_2.c, Alignments.start, comp)
        comp.W(-1323940314)
        val columnKeyHash = comp.P
        val columnLocals = comp.q()
        val nodeFactory = g_2.b
        val columnContent = p_2.k(modifier2)
        val hasNodeApplier = comp.a is NodeApplier
        if (!hasNodeApplier) {
            ComposableHelpers.invalidApplier()
        }
        comp.Z()
        if (comp.O) {
            comp.p(nodeFactory)
        } else {
            comp.l0()
        }
        val setPolicy = g_2.f
        e_2.i(comp, columnPolicy, setPolicy)
        val setLocals = g_2.e
        e_2.i(comp, columnLocals, setLocals)
        val setKeyHash = g_2.i
        if (comp.O || comp.L() != columnKeyHash) {
            NodeHelpers.updateKeyHash(columnKeyHash, comp, columnKeyHash, setKeyHash)
        }
        NodeHelpers.materialize(0, columnContent, NodeUpdater(comp), comp, 2058660585)
        if (!(1.0F > 0.0)) {
            val message = StringConcat.concat("invalid weight ", 1.0F, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        // Participants are drawn even when scoreboard is null. They take the remaining height
        // through weight 1.
        ParticipantViews.participants(
            LayoutWeightElement(1.0F.coerceAtMost(Float.MAX_VALUE), true), scoreboard, comp, dirty and 0x70, 0
        )
        androidx.compose.foundation.layout.b_2.d(s_2.f(empty, spacing), comp)
        val modifier3 = s_2.e(empty, 1.0F)
        val center = Alignments.centerVertically
        val arrangement = androidx.compose.foundation.layout.a_2.g
        comp.W(693286680)
        val rowPolicy = RowPolicies.rowPolicy(arrangement, center, comp)
        comp.W(-1323940314)
        val rowKeyHash = comp.P
        val rowLocals = comp.q()
        val rowContent = p_2.k(modifier3)
        if (!hasNodeApplier) {
            ComposableHelpers.invalidApplier()
        }
        comp.Z()
        if (comp.O) {
            comp.p(nodeFactory)
        } else {
            comp.l0()
        }
        e_2.i(comp, rowPolicy, setPolicy)
        e_2.i(comp, rowLocals, setLocals)
        if (comp.O || comp.L() != rowKeyHash) {
            NodeHelpers.updateKeyHash(rowKeyHash, comp, rowKeyHash, setKeyHash)
        }
        NodeHelpers.materialize(0, rowContent, NodeUpdater(comp), comp, 2058660585)
        comp.W(720956845)
        // Without a scoreboard, neither the time nor the stream badge is drawn, even if hasStream
        // is true.
        if (scoreboard != null) {
            // (dirty shr 3) and 0xe moves scoreboard from slot 1 to FixtureTimeView's slot 0. The
            // next call moves hasStream from slot 2 the same way.
            FixtureTimeView(scoreboard, comp, (dirty shr 3) and 0xe)
            FixtureBadging(hasStream, comp, (dirty shr 6) and 0xe)
        }
        NodeHelpers.endGroups(comp, false, false, true, false)
        NodeHelpers.endGroups(comp, false, false, true, false)
        comp.u(false)
    }
    val restartScope = comp.w()
    if (restartScope != null) {
        restartScope.block = { c, _ -> FixtureInfoItem(modifier1, scoreboard, hasStream, c, changed or 1, defaults) }
    }
}

/**
 * Draws the featured header's title in the featuredHeader style from the current typography. It
 * draws nothing when the title is null.
 */
fun FixtureListFeaturedHeader(
    modifier: Modifier?,
    data: FeaturedHeader,
    composer: ComposerApi?,
    changed: Int,
    defaults: Int,
) {
    val comp = composer as d_2
    comp.X(-1019799720)
    val modifierDefault = defaults and 1
    var dirty: Int
    var modifier1: Modifier? = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (comp.h(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.h(data)) 32 else 16)
    }
    // 18 is 2 + 16: both slots unchanged under mask 0x5b.
    if ((dirty and 0x5b) == 18 && comp.C()) {
        comp.Q()
    } else {
        if (modifierDefault != 0) {
            modifier1 = EmptyModifier.INSTANCE
        }
        val typography = comp.n(TypographyLocals.local) as AppTypography
        val title = data.title
        if (title != null) {
            val top = Spacing.large
            val modifier2 = s_2.e(
                androidx.compose.foundation.layout.b_2.s(modifier1!!, Spacing.medium, top, 0.0F, 0.0F, 12), 1.0F
            )
            val start = androidx.compose.foundation.layout.a_2.a
            comp.W(693286680)
            val rowPolicy = RowPolicies.rowPolicy(start, Alignments.top, comp)
            comp.W(-1323940314)
            val rowKeyHash = comp.P
            val rowLocals = comp.q()
            val rowFactory = g_2.b
            val rowContent = p_2.k(modifier2)
            if (comp.a !is NodeApplier) {
                ComposableHelpers.invalidApplier()
            }
            comp.Z()
            if (comp.O) {
                comp.p(rowFactory)
            } else {
                comp.l0()
            }
            e_2.i(comp, rowPolicy, g_2.f)
            e_2.i(comp, rowLocals, g_2.e)
            val rowSetKeyHash = g_2.i
            if (comp.O || comp.L() != rowKeyHash) {
                NodeHelpers.updateKeyHash(rowKeyHash, comp, rowKeyHash, rowSetKeyHash)
            }
            NodeHelpers.materialize(0, rowContent, NodeUpdater(comp), comp, 2058660585)
            AppTexts.appText(title, null, 0L, 0, 0, false, 0, typography.featuredHeader, comp, 0, 126)
            NodeHelpers.endGroups(comp, false, true, false, false)
        }
    }
    val restartScope = comp.w()
    if (restartScope != null) {
        restartScope.block = { c, _ -> FixtureListFeaturedHeader(modifier1, data, c, changed or 1, defaults) }
    }
}

/**
 * Draws a clickable header row as a column. The title cell takes 0.55 of the width and the column
 * headers take 0.45. The title comes from a resource for ResourceHeader or from the text for
 * GroupHeader.
 */
fun FixtureListHeaderView(
    modifier: Modifier?,
    fixtureListComponent: FixtureListComponent,
    columns: List<String>?,
    onHeaderClick: Function1<FixtureListComponent, Unit>?,
    composer: ComposerApi?,
    changed: Int,
    defaults: Int,
) {
    val comp = composer as d_2
    comp.X(176908398)
    val empty = EmptyModifier.INSTANCE
    val modifier1: Modifier = if ((defaults and 1) != 0) empty else modifier!!
    comp.W(-483455358)
    val columnPolicy = ColumnPolicies.columnPolicy(androidx.compose.foundation.layout.a_2.c, Alignments.start, comp)
    comp.W(-1323940314)
    val columnKeyHash = comp.P
    val columnLocals = comp.q()
    val nodeFactory = g_2.b
    val columnContent = p_2.k(modifier1)
    val hasNodeApplier = comp.a is NodeApplier
    if (!hasNodeApplier) {
        ComposableHelpers.invalidApplier()
    }
    comp.Z()
    if (comp.O) {
        comp.p(nodeFactory)
    } else {
        comp.l0()
    }
    val setPolicy = g_2.f
    e_2.i(comp, columnPolicy, setPolicy)
    val setLocals = g_2.e
    e_2.i(comp, columnLocals, setLocals)
    val setKeyHash = g_2.i
    if (comp.O || comp.L() != columnKeyHash) {
        NodeHelpers.updateKeyHash(columnKeyHash, comp, columnKeyHash, setKeyHash)
    }
    columnContent.invoke(NodeUpdater(comp), comp, 0)
    comp.W(2058660585)
    // The whole row passes the component to onHeaderClick. With a null callback the row is still
    // clickable but does nothing.
    val modifier2 = Semantics.semantics(
        ModifierUtils.onClick(empty) { onHeaderClick?.invoke(fixtureListComponent) }, false
    ) { }
    val center = Alignments.centerVertically
    comp.W(693286680)
    val start = androidx.compose.foundation.layout.a_2.a
    val rowPolicy = RowPolicies.rowPolicy(start, center, comp)
    comp.W(-1323940314)
    val rowKeyHash = comp.P
    val rowLocals = comp.q()
    val rowContent = p_2.k(modifier2)
    if (!hasNodeApplier) {
        ComposableHelpers.invalidApplier()
    }
    comp.Z()
    if (comp.O) {
        comp.p(nodeFactory)
    } else {
        comp.l0()
    }
    e_2.i(comp, rowPolicy, setPolicy)
    e_2.i(comp, rowLocals, setLocals)
    if (comp.O || comp.L() != rowKeyHash) {
        NodeHelpers.updateKeyHash(rowKeyHash, comp, rowKeyHash, setKeyHash)
    }
    NodeHelpers.materialize(0, rowContent, NodeUpdater(comp), comp, 2058660585)
    val rowScope = RowScopeImpl.INSTANCE
    val modifier3 = s_2.f(rowScope.weight(empty, 0.55F, true), Dimens.headerHeight)
    comp.W(693286680)
    val titlePolicy = RowPolicies.rowPolicy(start, center, comp)
    comp.W(-1323940314)
    val titleKeyHash = comp.P
    val titleLocals = comp.q()
    val titleContent = p_2.k(modifier3)
    if (!hasNodeApplier) {
        ComposableHelpers.invalidApplier()
    }
    comp.Z()
    if (comp.O) {
        comp.p(nodeFactory)
    } else {
        comp.l0()
    }
    e_2.i(comp, titlePolicy, setPolicy)
    e_2.i(comp, titleLocals, setLocals)
    if (comp.O || comp.L() != titleKeyHash) {
        NodeHelpers.updateKeyHash(titleKeyHash, comp, titleKeyHash, setKeyHash)
    }
    NodeHelpers.materialize(0, titleContent, NodeUpdater(comp), comp, 2058660585)
    if (fixtureListComponent is ResourceHeader) {
        comp.W(-432788653)
        val titleRes = fixtureListComponent.titleRes
        if (titleRes != null) {
            // The stored resource id is narrowed with toInt() before the string lookup.
            val resId = titleRes.toInt()
            val titleModifier = Semantics.semantics(empty, false) { }
            val title = com.bumptech.glide.c_2.j0(resId, comp).uppercase()
            AppTexts.appText(title, titleModifier, 0L, 1, 0, false, 0, TextStyles.dateTitle, comp, 12582912, 116)
        }
        comp.u(false)
    } else if (fixtureListComponent is GroupHeader) {
        comp.W(-432788067)
        val titleModifier = Semantics.semantics(empty, false) { }
        val title = fixtureListComponent.title.uppercase()
        AppTexts.appText(title, titleModifier, 0L, 1, 0, false, 0, TextStyles.groupTitle, comp, 12582912, 116)
        // Only GroupHeader rows show a chevron, and only when a click handler exists.
        // ResourceHeader rows never do.
        if (onHeaderClick != null) {
            Chevrons.chevron(null, Dimens.spacingMedium, Palette.accent, ChevronOrientation.RIGHT, false, null, comp, 3120, 49)
        }
        comp.u(false)
    } else {
        comp.W(-432787320)
        comp.u(false)
    }
    NodeHelpers.endGroups(comp, false, true, false, false)
    comp.W(-416583183)
    // Column headers are drawn only for a non-null, non-empty list.
    if (columns != null) {
        comp.W(-159062488)
        if (!columns.isEmpty()) {
            EventListGroupHeaderView(64, 0, comp, rowScope.weight(empty, 0.45F, true), columns)
        }
        comp.u(false)
    }
    NodeHelpers.endGroups(comp, false, false, true, false)
    NodeHelpers.endGroups(comp, false, false, true, false)
    comp.u(false)
    val restartScope = comp.w()
    if (restartScope != null) {
        restartScope.block = { c, _ ->
            FixtureListHeaderView(modifier1, fixtureListComponent, columns, onHeaderClick, c, changed or 1, defaults)
        }
    }
}

/**
 * Live fixtures show the match clock. Others show a countdown icon, when there is one, followed by
 * the fixture time label.
 */
fun FixtureTimeView(scoreboard: Scoreboard, composer: ComposerApi?, changed: Int) {
    val comp = composer as d_2
    comp.X(-759096450)
    val dirty: Int = if ((changed and 0xe) == 0) {
        (if (comp.h(scoreboard)) 4 else 2) or changed
    } else {
        changed
    }
    // Single slot: skipped only when the scoreboard slot reads 2 under mask 0xb and comp.C()
    // holds.
    if ((dirty and 0xb) == 2 && comp.C()) {
        comp.Q()
    } else {
        val typography = comp.n(TypographyLocals.local) as AppTypography
        val colors = (comp.n(ThemeLocals.local) as AppTheme).colors
        val isLive = scoreboard.isLive()
        val empty = EmptyModifier.INSTANCE
        if (isLive) {
            comp.W(1532871530)
            val clock = scoreboard.clock()
            comp.W(1532871565)
            // With no clock, matchClock is null, but fixtureClock is still drawn with the
            // scoreboard.
            val matchClock = if (clock == null) null
            else MatchClocks.rememberMatchClock(clock, scoreboard.clockStatus(), scoreboard.clockFormat(), comp, 0)
            comp.u(false)
            // (dirty shl 3) and 0x70 moves scoreboard from slot 0 to the callee's slot 1.
            FixtureClockViews.fixtureClock(
                androidx.compose.foundation.layout.b_2.s(empty, Dimens.spacingSmall, 0.0F, 0.0F, 0.0F, 14),
                scoreboard, matchClock, true, null, comp, 0xc06 or ((dirty shl 3) and 0x70), 16
            )
            comp.u(false)
        } else {
            comp.W(1532872009)
            val fixtureTime = FixtureTimes.rememberFixtureTime(scoreboard, true, comp, 0)
            val modifier = androidx.compose.foundation.layout.b_2.s(empty, Dimens.spacingSmall, 0.0F, 0.0F, 0.0F, 14)
            val rowPolicy = GroupHelpers.rowPolicy(2, comp, 693286680, Alignments.centerVertically, comp)
            comp.W(-1323940314)
            val rowKeyHash = comp.P
            val rowLocals = comp.q()
            val rowFactory = g_2.b
            val rowContent = p_2.k(modifier)
            if (comp.a !is NodeApplier) {
                ComposableHelpers.invalidApplier()
            }
            comp.Z()
            if (comp.O) {
                comp.p(rowFactory)
            } else {
                comp.l0()
            }
            e_2.i(comp, rowPolicy, g_2.f)
            e_2.i(comp, rowLocals, g_2.e)
            val rowSetKeyHash = g_2.i
            if (comp.O || comp.L() != rowKeyHash) {
                NodeHelpers.updateKeyHash(rowKeyHash, comp, rowKeyHash, rowSetKeyHash)
            }
            NodeHelpers.materialize(0, rowContent, NodeUpdater(comp), comp, 2058660585)
            comp.W(-301437461)
            val countDown = fixtureTime.countDown
            // The icon is drawn only when the fixture time carries a countdown.
            if (countDown != null) {
                val iconModifier = Semantics.semantics(empty, false) { }
                val painter = Painters.painter(countDown.iconRes, comp)
                val secondary = colors.content.secondary
                val altTint = AltColors.text
                comp.W(-681512233)
                // AltColors.text is used when the composition local read here is true. Otherwise
                // the theme's secondary content color is used.
                val tint = if (comp.n(androidx.compose.ui.platform.n_2.a) as Boolean) altTint else secondary
                comp.u(false)
                androidx.compose.material3.n_2.b(painter, null, iconModifier, tint, comp, 56, 0)
            }
            comp.u(false)
            val labelModifier = Semantics.semantics(empty, false) { }
            val label = fixtureTime.label
            // A null label is shown as empty text, so the row keeps its layout.
            val labelText = label ?: ""
            AppTexts.appText(
                labelText, labelModifier, ThemeSelectors.pickColor(colors.content.secondary, AltColors.text, comp),
                0, 0, false, 0, ThemeSelectors.pickStyle(typography.fixtureTime, AltTypography.time, comp), comp,
                0, 120
            )
            NodeHelpers.endGroups(comp, false, true, false, false)
            comp.u(false)
        }
    }
    val restartScope = comp.w()
    if (restartScope != null) {
        restartScope.block = { c, _ -> FixtureTimeView(scoreboard, c, changed or 1) }
    }
}

/**
 * A bordered, rounded card made of a header that toggles expansion and a body animated on the
 * expanded state.
 */
fun MarketCard(
    modifier: Modifier?,
    marketTemplate: MarketTemplate,
    jalvedorClient: JalvedorClient,
    oddsFormat: OddsFormatOptions,
    sgpStatus: SGPStatus,
    label: String?,
    onHeaderClick: Function2<String?, Boolean, Unit>?,
    composer: ComposerApi?,
    changed: Int,
    defaults: Int,
) {
    val comp = composer as d_2
    comp.X(-264590981)
    val base: Modifier = if ((defaults and 1) != 0) EmptyModifier.INSTANCE else modifier!!
    val label1: String? = if ((defaults and 0x20) != 0) null else label
    // When defaults bit 0x40 is set, headerClick is null and clicking the header does nothing.
    val headerClick: Function2<String?, Boolean, Unit>? = if ((defaults and 0x40) != 0) null else onHeaderClick
    val state = marketTemplate.state()
    val expanded = androidx.lifecycle.compose.a_2.e(state.expanded, null, comp, 8, 7).value as Boolean
    // The combinable icon needs both the IN_EVENT_COMBINABLE tag on the market and SGP status
    // ENABLED. Either alone is not enough.
    val combinable = marketTemplate.market().tags().contains(DomainMarketTag.IN_EVENT_COMBINABLE) &&
        sgpStatus == SGPStatus.ENABLED
    val borderWidth = 1.0F
    val radius = Dimens.spacingSmall
    val shape = RoundedShapes.rounded(radius)
    val modifier1 = Semantics.semantics(
        androidx.compose.ui.draw.a_2.c(
            androidx.compose.foundation.e_2.e(
                com.bumptech.glide.c_2.j(base, borderWidth, Palette.border, shape), Colors.surface,
                RoundedShapes.rounded(radius)
            ),
            RoundedShapes.rounded(radius)
        ),
        false
    ) { }
    comp.W(-483455358)
    val columnPolicy = ColumnPolicies.columnPolicy(androidx.compose.foundation.layout.a_2.c, Alignments.start, comp)
    comp.W(-1323940314)
    val columnKeyHash = comp.P
    val columnLocals = comp.q()
    val columnFactory = g_2.b
    val columnContent = p_2.k(modifier1)
    if (comp.a !is NodeApplier) {
        ComposableHelpers.invalidApplier()
    }
    comp.Z()
    if (comp.O) {
        comp.p(columnFactory)
    } else {
        comp.l0()
    }
    e_2.i(comp, columnPolicy, g_2.f)
    e_2.i(comp, columnLocals, g_2.e)
    val columnSetKeyHash = g_2.i
    if (comp.O || comp.L() != columnKeyHash) {
        NodeHelpers.updateKeyHash(columnKeyHash, comp, columnKeyHash, columnSetKeyHash)
    }
    NodeHelpers.materialize(0, columnContent, NodeUpdater(comp), comp, 2058660585)
    val columnScope = ColumnScopeImpl.INSTANCE
    MarketCardHeader(
        { headerClick?.invoke(label1, !expanded) },
        androidx.lifecycle.compose.a_2.e(state.expanded, null, comp, 8, 7).value as Boolean,
        marketTemplate.market().name(),
        combinable,
        comp,
        0
    )
    androidx.compose.animation.a_2.d(
        columnScope, expanded, null, null, null, null,
        ComposableHelpers.composableLambda(comp, -764818835, { _: Any?, _: ComposerApi?, _: Int -> }),
        comp, 1572870, 30
    )
    val restartScope = GroupHelpers.endGroupsAndScope(comp, false, true, false, false)
    if (restartScope != null) {
        restartScope.block = { c, _ ->
            MarketCard(
                base, marketTemplate, jalvedorClient, oddsFormat, sgpStatus, label1, headerClick, c, changed or 1,
                defaults
            )
        }
    }
}

/**
 * A tab strip over a pager of tabContentLayout pages. disabledTabs are handed to the tab row, and
 * the selection is moved off them.
 */
fun MarketTabbedLayout(
    modifier: Modifier?,
    marketTemplateType: MarketTemplate,
    tabController: com.bumptech.glide.d_2,
    tabContentLayout: Function4<Any?, MarketTemplate, ComposerApi?, Int, Unit>,
    disabledTabs: List<TabItem>?,
    composer: ComposerApi?,
    changed: Int,
    defaults: Int,
) {
    val comp = composer as d_2
    comp.X(784322126)
    val modifierDefault = defaults and 1
    var dirty: Int
    var modifier1: Modifier? = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (comp.h(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.h(marketTemplateType)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.h(tabController)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (comp.j(tabContentLayout)) 2048 else 1024)
    }
    val listDefault = defaults and 0x10
    // A defaulted disabledTabs sets 0x2000 in its slot (bits 13–15).
    val flags = if (listDefault != 0) dirty or 0x2000 else dirty
    var list1: List<TabItem>?
    if (listDefault == 16 && (0xb6db and flags) == 9362 && comp.C()) {
        comp.Q()
        list1 = disabledTabs
    } else {
        if (modifierDefault != 0) {
            modifier1 = EmptyModifier.INSTANCE
        }
        // Unless the default bit is set, disabledTabs must be non-null.
        val tabsList: List<TabItem> = if (listDefault != 0) emptyList() else disabledTabs!!
        list1 = tabsList
        val value = androidx.lifecycle.compose.a_2.e(tabController.L(), null, comp, 8, 7).value as TabState
        // When the selected tab is one of the listed tabs, select the first tab that is not listed.
        if (!tabsList.isEmpty()) {
            // The selected tab is matched against the list by title only.
            val selectedListed = tabsList.any {
                it.title() == (tabController.G().value as TabItem?)?.title()
            }
            if (selectedListed) {
                // The scan below compares tabs with contains(), i.e. equals on TabItem. If every
                // tab is listed, firstOther stays 0 and the first tab is selected even though it
                // is listed.
                var firstOther = 0
                for ((index, tab) in value.tabs.withIndex()) {
                    if (!tabsList.contains(tab)) {
                        firstOther = index
                        break
                    }
                }
                // This runs during composition on every pass where the selected tab is listed.
                tabController.X(firstOther)
            }
        }
        // The page count is read through a lambda, so it follows value.tabs.size when the tab list
        // changes.
        val pagerState = androidx.compose.foundation.pager.e_2.a(tabController.H(), { value.tabs.size }, comp, 2)
        val modifier2 = s_2.e(modifier1!!, 1.0F)
        comp.W(-483455358)
        val columnPolicy = ColumnPolicies.columnPolicy(androidx.compose.foundation.layout.a_2.c, Alignments.start, comp)
        comp.W(-1323940314)
        val columnKeyHash = comp.P
        val columnLocals = comp.q()
        val columnFactory = g_2.b
        val columnContent = p_2.k(modifier2)
        if (comp.a !is NodeApplier) {
            ComposableHelpers.invalidApplier()
        }
        comp.Z()
        if (comp.O) {
            comp.p(columnFactory)
        } else {
            comp.l0()
        }
        e_2.i(comp, columnPolicy, g_2.f)
        e_2.i(comp, columnLocals, g_2.e)
        val columnSetKeyHash = g_2.i
        if (comp.O || comp.L() != columnKeyHash) {
            NodeHelpers.updateKeyHash(columnKeyHash, comp, columnKeyHash, columnSetKeyHash)
        }
        NodeHelpers.materialize(0, columnContent, NodeUpdater(comp), comp, 2058660585)
        // A divider is drawn above the tab row.
        androidx.compose.material3.b_2.d(1.0F, 48, 1, Palette.tabDivider, comp, null)
        TabLayouts.tabs(
            null, tabController, false, value, pagerState,
            TabPages.tabPages(
                value,
                ComposableHelpers.composableLambda(comp, -1111108079, { tab: Any?, c: ComposerApi?, _: Int ->
                    tabContentLayout.invoke(tab, marketTemplateType, c, flags and 0x70)
                })
            ),
            false, false, tabsList, comp, ((flags shr 3) and 0x70) or 0x8dc1000, 5
        )
        NodeHelpers.endGroups(comp, false, true, false, false)
    }
    val restartScope = comp.w()
    if (restartScope != null) {
        restartScope.block = { c, _ ->
            MarketTabbedLayout(
                modifier1, marketTemplateType, tabController, tabContentLayout, list1, c, changed or 1, defaults
            )
        }
    }
}

/**
 * One tappable selection cell. Its price is formatted for oddsFormat, it shows whether the
 * selection is in the jalvedor, and a click toggles it there.
 */
fun SelectionView(
    modifier: Modifier?,
    selection: Selection,
    oddsFormat: OddsFormatOptions,
    jalvedorClient: JalvedorClient,
    color: Long,
    useAltStatus: Boolean,
    showName: Boolean,
    composer: ComposerApi?,
    changed: Int,
    defaults: Int,
) {
    val comp = composer as d_2
    comp.X(699139966)
    val base: Modifier = if ((defaults and 1) != 0) EmptyModifier.INSTANCE else modifier!!
    var background = color
    if ((defaults and 0x10) != 0) {
        background = Colors.none
    }
    var altStatus = useAltStatus
    if ((defaults and 0x20) != 0) {
        altStatus = false
    }
    var showName1 = showName
    if ((defaults and 0x40) != 0) {
        showName1 = false
    }
    val remembered = NodeHelpers.startGroups(comp, 773894976, -492369756)
    // The coroutine scope is created on the first composition at this call site and reused
    // afterwards. Jalvedor lookups and toggles therefore share one scope across recompositions.
    val scopeHolder = if (remembered === Slots.EMPTY) {
        NodeHelpers.rememberScope(ScopeFactory.create(EmptyCoroutineContext, comp), comp)
    } else {
        remembered
    }
    comp.u(false)
    val scope = (scopeHolder as androidx.compose.runtime.f_2).b
    comp.u(false)
    // A selection with no status counts as CLOSED, both in the info sent to the jalvedor and in the
    // layout.
    val status: DomainMarketStatus = selection.status ?: DomainMarketStatus.CLOSED
    val jalvedorSelection = selection.jalvedorSelection
    val info = SelectionInfo(com.bumptech.glide.f_2.U0(selection.price, oddsFormat), status, jalvedorSelection)
    // Only a MatchdayJalvedorClient works here. Any other JalvedorClient throws ClassCastException.
    val client = jalvedorClient as MatchdayJalvedorClient
    val selectedState = androidx.lifecycle.compose.a_2.e(client.isInJalvedor(scope, jalvedorSelection), null, comp, 8, 7)
    val price = com.bumptech.glide.f_2.U0(selection.price, oddsFormat)
    val isSelected = selectedState.value as Boolean
    // The click reads selectedState.value when it happens, not the isSelected captured at
    // composition. The toggle therefore uses the current jalvedor state.
    val onClick = { client.toggleSelection(scope, info, selectedState.value as Boolean) }
    val shifted = changed shl 3
    // changed shl 3 moves color (0xe000 to 0x70000) and useAltStatus (0x70000 to 0x380000) one
    // slot up. changed shl 9 moves showName from slot 6 to slot 9 (0x70000000). The modifier slot
    // stays at 0xe.
    SelectionViewLayout(
        base, selection.name, price, status, selection.marketType, background, altStatus, isSelected, onClick,
        showName1, comp,
        (changed and 0xe) or (0x70000 and shifted) or (shifted and 0x380000) or ((changed shl 9) and 0x70000000), 0
    )
    val restartScope = comp.w()
    if (restartScope != null) {
        restartScope.block = { c, _ ->
            SelectionView(
                base, selection, oddsFormat, client, background, altStatus, showName1, c, changed or 1, defaults
            )
        }
    }
}

/**
 * Draws an empty selection cell with no name, price or type. It is never selected and its click
 * does nothing. A defaulted status shows as CLOSED.
 */
fun SelectionView(
    modifier: Modifier?,
    color: Long,
    status: DomainMarketStatus?,
    useAltStatus: Boolean,
    composer: ComposerApi?,
    changed: Int,
    defaults: Int,
) {
    val comp = composer as d_2
    comp.X(435335284)
    val modifierDefault = defaults and 1
    var dirty: Int
    var modifier1: Modifier? = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (comp.h(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val colorDefault = defaults and 2
    if (colorDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.g(color)) 32 else 16)
    }
    val statusDefault = defaults and 4
    var status1: DomainMarketStatus? = status
    if (statusDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.h(status)) 256 else 128)
    }
    val altDefault = defaults and 8
    if (altDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (comp.i(useAltStatus)) 2048 else 1024)
    }
    var background = color
    var altStatus = useAltStatus
    // 1170 is 2 + 16 + 128 + 1024: all four slots unchanged under mask 0x16db.
    if ((dirty and 0x16db) == 1170 && comp.C()) {
        comp.Q()
    } else {
        if (modifierDefault != 0) {
            modifier1 = EmptyModifier.INSTANCE
        }
        background = if (colorDefault != 0) Colors.none else background
        if (statusDefault != 0) {
            status1 = DomainMarketStatus.CLOSED
        }
        if (altDefault != 0) {
            altStatus = false
        }
        // The shifts move status (slot 2 to 3), color (1 to 5) and useAltStatus (3 to 6) into
        // SelectionViewLayout's slots. defaults 512 defaults showName to false.
        SelectionViewLayout(
            modifier1!!, null, null, status1, null, background, altStatus, false, { }, false, comp,
            0x6c061b0 or (dirty and 0xe) or ((dirty shl 3) and 0x1c00) or ((dirty shl 12) and 0x70000) or
                ((dirty shl 9) and 0x380000),
            512
        )
    }
    val restartScope = comp.w()
    if (restartScope != null) {
        restartScope.block = { c, _ -> SelectionView(modifier1, background, status1, altStatus, c, changed or 1, defaults) }
    }
}

/**
 * Shared cell layout used by real and placeholder selections. It paints the background, a leading
 * divider and content animated on status.
 */
fun SelectionViewLayout(
    modifier: Modifier,
    name: String?,
    price: String?,
    status: DomainMarketStatus?,
    type: DomainMarketType?,
    color: Long,
    useAltStatus: Boolean,
    isSelected: Boolean,
    onClick: Function0<Unit>,
    showName: Boolean,
    composer: ComposerApi?,
    changed: Int,
    defaults: Int,
) {
    val comp = composer as d_2
    comp.X(-388247970)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (comp.h(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.h(name)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.h(price)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (comp.h(status)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (comp.h(type)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (comp.g(color)) 131072 else 65536)
    }
    val altDefault = defaults and 0x40
    if (altDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (comp.i(useAltStatus)) 1048576 else 524288)
    }
    if ((defaults and 0x80) != 0) {
        dirty = dirty or 12582912
    } else if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (comp.i(isSelected)) 8388608 else 4194304)
    }
    if ((defaults and 0x100) != 0) {
        dirty = dirty or 100663296
    } else if ((0xe000000 and changed) == 0) {
        dirty = dirty or (if (comp.j(onClick)) 67108864 else 33554432)
    }
    val showNameDefault = defaults and 0x200
    if (showNameDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (comp.i(showName)) 536870912 else 268435456)
    }
    var altStatus = useAltStatus
    var showName1 = showName
    // Ten slots all reading 2 sum to 2 × (1 + 8 + … + 8^9) = 306783378 under mask 0x5b6db6db.
    if ((dirty and 0x5b6db6db) == 306783378 && comp.C()) {
        comp.Q()
    } else {
        if (altDefault != 0) {
            altStatus = false
        }
        if (showNameDefault != 0) {
            showName1 = false
        }
        // The accent background is used only when the selection is both OPEN and selected. A
        // selected selection in any other status keeps color.
        val background = if (status == DomainMarketStatus.OPEN && isSelected) Palette.accent else color
        val modifier1 = Semantics.semantics(
            androidx.compose.foundation.e_2.e(ModifierUtils.onClick(modifier, onClick), background, Shapes.rectangle),
            false
        ) { }
        comp.W(693286680)
        val rowPolicy = RowPolicies.rowPolicy(androidx.compose.foundation.layout.a_2.a, Alignments.top, comp)
        comp.W(-1323940314)
        val rowKeyHash = comp.P
        val rowLocals = comp.q()
        val rowFactory = g_2.b
        val rowContent = p_2.k(modifier1)
        if (comp.a !is NodeApplier) {
            ComposableHelpers.invalidApplier()
        }
        comp.Z()
        if (comp.O) {
            comp.p(rowFactory)
        } else {
            comp.l0()
        }
        e_2.i(comp, rowPolicy, g_2.f)
        e_2.i(comp, rowLocals, g_2.e)
        val rowSetKeyHash = g_2.i
        if (comp.O || comp.L() != rowKeyHash) {
            NodeHelpers.updateKeyHash(rowKeyHash, comp, rowKeyHash, rowSetKeyHash)
        }
        NodeHelpers.materialize(0, rowContent, NodeUpdater(comp), comp, 2058660585)
        val dividerModifier = s_2.p(s_2.c(EmptyModifier.INSTANCE, 1.0F), 1.0F)
        androidx.compose.material3.b_2.d(0.0F, 6, 2, Palette.divider, comp, dividerModifier)
        val contentAlt = altStatus
        val contentShowName = showName1
        // The content is keyed on status with a 500 ms tween. The lambda receives the target
        // status and casts it back to DomainMarketStatus. (dirty shr 9) and 0xe moves status from
        // slot 3 to slot 0.
        androidx.compose.animation.a_2.i(
            status, null, Specs.tween(500, 0, null, 6), "selection_content",
            ComposableHelpers.composableLambda(comp, -848752773, { target: Any?, c: ComposerApi?, _: Int ->
                SelectionViewContent(
                    name, type, contentAlt, isSelected, target as DomainMarketStatus, price, contentShowName, c, 0, 0
                )
            }),
            comp, ((dirty shr 9) and 0xe) or 0x6d80, 2
        )
        NodeHelpers.endGroups(comp, false, true, false, false)
    }
    val restartScope = comp.w()
    if (restartScope != null) {
        restartScope.block = { c, _ ->
            SelectionViewLayout(
                modifier, name, price, status, type, color, altStatus, isSelected, onClick, showName1, c,
                changed or 1, defaults
            )
        }
    }
}

/**
 * Shows the optional name label and a status-dependent body: the price, a suspended image or a
 * status text.
 */
fun SelectionViewContent(
    name: String?,
    type: DomainMarketType?,
    useAltStatus: Boolean,
    isSelected: Boolean,
    status: DomainMarketStatus,
    price: String?,
    showName: Boolean,
    composer: ComposerApi?,
    changed: Int,
    defaults: Int,
) {
    val comp = composer as d_2
    comp.X(122721923)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (comp.h(name)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.h(type)) 32 else 16)
    }
    val altDefault = defaults and 4
    if (altDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.i(useAltStatus)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (comp.i(isSelected)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (comp.h(status)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 196608
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (comp.h(price)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 1572864
    } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (comp.i(showName)) 1048576 else 524288)
    }
    var altStatus = useAltStatus
    // Seven slots all reading 2 give 599186 under mask 0x2db6db.
    if ((dirty and 0x2db6db) == 599186 && comp.C()) {
        comp.Q()
    } else {
        val alt = if (altDefault != 0) false else useAltStatus
        val empty = EmptyModifier.INSTANCE
        val modifier = androidx.compose.foundation.layout.b_2.q(s_2.d(empty, 1.0F), Dimens.spacingTiny, 0.0F, 2)
        val arrangement = androidx.compose.foundation.layout.a_2.e
        val horizontal = Alignments.centerHorizontally
        comp.W(-483455358)
        val columnPolicy = ColumnPolicies.columnPolicy(arrangement, horizontal, comp)
        comp.W(-1323940314)
        val columnKeyHash = comp.P
        val columnLocals = comp.q()
        val columnFactory = g_2.b
        val columnContent = p_2.k(modifier)
        if (comp.a !is NodeApplier) {
            ComposableHelpers.invalidApplier()
        }
        comp.Z()
        if (comp.O) {
            comp.p(columnFactory)
        } else {
            comp.l0()
        }
        e_2.i(comp, columnPolicy, g_2.f)
        e_2.i(comp, columnLocals, g_2.e)
        val columnSetKeyHash = g_2.i
        if (comp.O || comp.L() != columnKeyHash) {
            NodeHelpers.updateKeyHash(columnKeyHash, comp, columnKeyHash, columnSetKeyHash)
        }
        NodeHelpers.materialize(0, columnContent, NodeUpdater(comp), comp, 2058660585)
        comp.W(793265163)
        var priceText = ""
        // When not selected, the price goes through a formatted string resource, with a null price
        // passed as "". When selected, the raw price is shown, or "" when it is null.
        if (!isSelected) {
            priceText = com.bumptech.glide.c_2.k0(2131951662, arrayOf<Any>(price ?: ""), comp)
        } else if (price != null) {
            priceText = price
        }
        comp.u(false)
        comp.W(793265393)
        if (name != null) {
            val isHandicap = type == DomainMarketType.THREE_WAY_HANDICAP
            val isCorrectScore = type == DomainMarketType.CORRECT_SCORE
            val isOpen = status == DomainMarketStatus.OPEN
            // The label is hidden for a THREE_WAY_HANDICAP market when showName is false. It is
            // also hidden for any status other than OPEN unless the market is CORRECT_SCORE. For
            // example, a non-open CORRECT_SCORE selection keeps its name, while a non-open
            // selection of any other type loses it.
            val showLabel = !(!showName && isHandicap || !isOpen && !isCorrectScore)
            comp.W(793265777)
            if (showLabel) {
                val labelModifier = Semantics.semantics(empty, false) { }
                val style = if (isSelected) TextStyles.selectedName else TextStyles.selectionName
                AppTexts.appText(name, labelModifier, 0L, 0, 1, false, 2, style, comp, (dirty and 0xe) or 0x186000, 44)
            }
            comp.u(false)
        }
        comp.u(false)
        // The branches key on the ordinal rather than on named constants, so reordering
        // DomainMarketStatus changes which body each status gets. Only ordinal 3 depends on the
        // alt flag, and ordinals above 3 render nothing.
        when (status.ordinal) {
            0 -> {
                comp.W(793266457)
                val shownText = priceText
                // The price text is keyed on price with a 500 ms tween. It shows priceText as
                // resolved above. (dirty shr 15) and 0xe moves price from slot 5 to slot 0.
                androidx.compose.animation.a_2.i(
                    price, null, Specs.tween(500, 0, null, 6), "selection_text",
                    ComposableHelpers.composableLambda(comp, 505523520, { _: Any?, c: ComposerApi?, _: Int ->
                        val style = if (isSelected) TextStyles.selectedName else TextStyles.selectionName
                        AppTexts.appText(shownText, null, 0L, 0, 1, false, 2, style, c, 0, 124)
                    }),
                    comp, ((dirty shr 15) and 0xe) or 0x6d80, 2
                )
                comp.u(false)
            }
            1 -> {
                comp.W(793267472)
                val imageModifier = s_2.e(empty, 1.0F)
                androidx.compose.foundation.e_2.c(
                    Painters.painter(2131231423, comp), "Market suspended", imageModifier, null, null, 0.0F, null,
                    comp, 440, 120
                )
                comp.u(false)
            }
            2 -> {
                comp.W(793267762)
                val statusModifier = Semantics.semantics(empty, false) { }
                val statusText = com.bumptech.glide.c_2.j0(2131952992, comp)
                AppTexts.appText(statusText, statusModifier, 0L, 0, 0, false, 0, TextStyles.selectionStatus, comp, 12582912, 124)
                comp.u(false)
            }
            3 -> {
                comp.W(793268171)
                // The alt flag only swaps which status string is shown. Style and layout stay the
                // same.
                if (alt) {
                    comp.W(793268206)
                    val statusModifier = Semantics.semantics(empty, false) { }
                    val statusText = com.bumptech.glide.c_2.j0(2131953090, comp)
                    AppTexts.appText(statusText, statusModifier, 0L, 0, 0, false, 0, TextStyles.selectionStatus, comp, 12582912, 124)
                    comp.u(false)
                } else {
                    comp.W(793268588)
                    val statusModifier = Semantics.semantics(empty, false) { }
                    val statusText = com.bumptech.glide.c_2.j0(2131952992, comp)
                    AppTexts.appText(statusText, statusModifier, 0L, 0, 0, false, 0, TextStyles.selectionStatus, comp, 12582912, 124)
                    comp.u(false)
                }
                comp.u(false)
            }
            else -> {
                comp.W(793268983)
                comp.u(false)
            }
        }
        NodeHelpers.endGroups(comp, false, true, false, false)
        altStatus = alt
    }
    val restartScope = comp.w()
    if (restartScope != null) {
        restartScope.block = { c, _ ->
            SelectionViewContent(name, type, altStatus, isSelected, status, price, showName, c, changed or 1, defaults)
        }
    }
}
