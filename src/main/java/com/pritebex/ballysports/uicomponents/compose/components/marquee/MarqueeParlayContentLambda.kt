/*
 * Draws one parlay selection row inside a ConstraintLayout scope: an icon box pinned to the top, a
 * text column below it, and up to two connector lines beside the icon. On invoke it either takes
 * the skip path, or resets the scope, creates four refs, and emits each child with constraints
 * from the ConstrainAs lambdas, keeping those lambdas stored through the composer. The icon box
 * and the text column are built by hand with the same node sequence. Their content depends on
 * betType, style and selection. Last, the scope's helper hash is compared with its value from
 * before the reset.
 */
package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.platform.o_2
import columns.ColumnLayout
import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.models.enums.marquee.MarqueeStyle
import com.pritebex.ballysports.uicomponents.compose.TextComponents
import com.pritebex.ballysports.uicomponents.compose.components.images.AsyncImages
import com.pritebex.ballysports.uicomponents.compose.models.marquee.parlayselections.NextNode
import com.bumptech.glide.e_2
import composition.Applier
import composition.Composer
import composition.ComposerCompanion
import composition.SkippableUpdater
import constraints.ConstraintLayoutScope
import dimens.Dimens
import errors.ComposeErrors
import kotlin.jvm.functions.Function0
import outlined.ComposeOutlines
import parlay.ParlaySelection
import recomposition.TextStyles
import text.AnnotatedTextBuilder
import uicore.Alignments

class MarqueeParlayContentLambda(
    private val scope: ConstraintLayoutScope,
    private val onChanged: Function0<Unit>,
    private val isSelected: Boolean,
    private val style: MarqueeStyle,
    private val nextNode: NextNode,
    private val betType: DomainBetType,
    private val selection: ParlaySelection,
    private val defaultFlags: Int,
    private val parlayLabel: String?,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer2: Composer, int: Int) {
        val composer = composer2 as d_2

        // The mask keeps bits 0, 1 and 3 of int, and the skip path needs that to equal 2 and C()
        // to be true. For int 6, 6 and 11 is 2, and 2 xor 2 is 0. For int 3 the result is 1, so
        // the else branch runs.
        if ((int and 11 xor 2) == 0 && composer.C()) {
            composer.Q()
        } else {
            // The hash is read before reset so the end of this branch can tell whether composing
            // the children altered the scope's helpers.
            val key = scope.helpersHashCode
            scope.reset()

            // Going by the constraints below, teamNameRef is the line left of the icon, oddsRef
            // the line right of it, branchDotRef the icon box and teamNameDotRef the text column.
            val (
                teamNameRef,
                oddsRef,
                branchDotRef,
                teamNameDotRef
            ) = scope.createRefs()

            // This group is closed by the u(false) after the if, so the W and u calls stay paired
            // whether or not the left line is drawn, which happens only for an unselected item.
            composer.W(1069395349)
            val empty = ComposerCompanion.empty

            if (!isSelected) {
                composer.W(1069395470)
                val refChanged = composer.h(branchDotRef)
                var lineConstraints = composer.L()
                // A new lambda is built and passed to i0 only when h reports true for branchDotRef
                // or L returns the empty sentinel; otherwise the instance from L is reused.
                if (refChanged || lineConstraints === empty) {
                    lineConstraints = ConstrainAsBetweenLambda(branchDotRef)
                    composer.i0(lineConstraints)
                }
                composer.u(false)
                SelectionLine(
                    modifier = ConstraintLayoutScope.constrainAs(
                        Modifier,
                        teamNameRef,
                        lineConstraints as (androidx.constraintlayout.compose.d_2) -> Unit
                    ),
                    color = e_2.o0(style),
                    composer = composer,
                    changed = 0,
                    defaultFlags = 0
                )
            }
            composer.u(false)

            val nodeSize = Dimens.nodeSize
            val boxModifier = s_2.p(Modifier, nodeSize)
            composer.W(1069395931)
            // Same stored-lambda pattern, keyed on teamNameDotRef: the icon box is centred on the
            // text column's start and end, and its top is tied to the parent's top.
            val textRefChanged = composer.h(teamNameDotRef)
            var iconConstraints = composer.L()
            if (textRefChanged || iconConstraints === empty) {
                iconConstraints = ConstrainAsTopLambda(teamNameDotRef)
                composer.i0(iconConstraints)
            }
            composer.u(false)
            val iconModifier = ConstraintLayoutScope.constrainAs(
                boxModifier,
                branchDotRef,
                iconConstraints as (androidx.constraintlayout.compose.d_2) -> Unit
            )
            val boxAlignment = Alignments.boxAlignment
            composer.W(733328855)
            val boxPolicy = androidx.compose.foundation.layout.e_2.c(boxAlignment, false, composer)
            composer.W(-1323940314)
            val boxKeyHash = composer.P
            val boxLocals = composer.q()
            val nodeConstructor = androidx.compose.ui.node.g_2.b
            val boxContent = p_2.k(iconModifier)
            // The check is computed once and reused for the text column. A composer.a that is not
            // an Applier makes ComposeErrors.invalidApplier run before any node setup.
            val hasApplier = composer.a is Applier<*>
            if (!hasApplier) {
                ComposeErrors.invalidApplier()
            }
            composer.Z()
            // When O is true, the key-hash update below also runs regardless of what L returns.
            if (composer.O) {
                composer.p(nodeConstructor)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.f
            androidx.compose.runtime.e_2.i(composer, boxPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.g_2.e
            androidx.compose.runtime.e_2.i(composer, boxLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.g_2.i
            if (composer.O || composer.L() != boxKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            ComposeOutlines.materializeContent(0, boxContent, SkippableUpdater(composer), composer, 2058660585)

            // PARLAY rows show the selection's logo when logoUrl is non-empty and NodeIcon
            // otherwise. Every other bet type gets NodeIcon.
            when (betType) {
                DomainBetType.PARLAY -> {
                    composer.W(-2065655231)
                    if (!selection.logoUrl.isNullOrEmpty()) {
                        composer.W(-2065655081)
                        AsyncImages.BaseAsyncImage(
                            o_2.a(s_2.l(Modifier, nodeSize), "MGP_Marquee_Sport_logo"),
                            selection.logoUrl ?: "",
                            null,
                            false,
                            2131231536,
                            composer,
                            0,
                            12
                        )
                        composer.u(false)
                    } else {
                        composer.W(-2065655158)
                        // Bits 1 to 3 of defaultFlags become bits 4 to 6 of changed. For
                        // defaultFlags 6, 6 shl 3 is 48, and 48 and 0x70 is 48.
                        NodeIcon(modifier = null, style = style, composer = composer, changed = defaultFlags shl 3 and 0x70, defaultFlags = 1)
                        composer.u(false)
                    }
                    composer.u(false)
                }
                else -> {
                    composer.W(-2065654650)
                    NodeIcon(modifier = null, style = style, composer = composer, changed = defaultFlags shl 3 and 0x70, defaultFlags = 1)
                    composer.u(false)
                }
            }
            ComposeOutlines.endNodeGroups(composer, false, true, false, false)

            composer.W(1069396894)
            // The line from the icon's end to the parent's end appears only when nextNode is not
            // NONE. It uses the same stored-lambda pattern on branchDotRef.
            if (nextNode != NextNode.NONE) {
                composer.W(1069397035)
                val dotRefChanged = composer.h(branchDotRef)
                var lineBelowConstraints = composer.L()
                if (dotRefChanged || lineBelowConstraints === empty) {
                    lineBelowConstraints = ConstrainAsEndLambda(branchDotRef)
                    composer.i0(lineBelowConstraints)
                }
                composer.u(false)
                SelectionLine(
                    modifier = ConstraintLayoutScope.constrainAs(
                        Modifier,
                        oddsRef,
                        lineBelowConstraints as (androidx.constraintlayout.compose.d_2) -> Unit
                    ),
                    color = e_2.o0(style),
                    composer = composer,
                    changed = 0,
                    defaultFlags = 0
                )
            }
            composer.u(false)

            // ConstrainAsRootLambda is an object, so it is passed directly with no stored copy.
            val textModifier = ConstraintLayoutScope.constrainAs(Modifier, teamNameDotRef, ConstrainAsRootLambda)
            composer.W(-483455358)
            val columnPolicy = ColumnLayout.measurePolicy(
                androidx.compose.foundation.layout.a_2.c,
                Alignments.columnAlignment,
                composer
            )
            composer.W(-1323940314)
            val columnKeyHash = composer.P
            val columnLocals = composer.q()
            val columnContent = p_2.k(textModifier)
            if (!hasApplier) {
                ComposeErrors.invalidApplier()
            }
            composer.Z()
            if (composer.O) {
                composer.p(nodeConstructor)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.e_2.i(composer, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.i(composer, columnLocals, setLocals)
            if (composer.O || composer.L() != columnKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            ComposeOutlines.materializeContent(0, columnContent, SkippableUpdater(composer), composer, 2058660585)

            val detailModifier = s_2.e(Modifier, 0.9f)
            // The text is the label, two spaces, then the detail in the chosen span style. For
            // label "A" and detail "B" it reads "A  B", with only "B" styled.
            val builder = AnnotatedTextBuilder()
            builder.append(selection.label)
            builder.append("  ")
            // Ordinals 0, 1 and 2 each pick a style pair, with the Parlay variant for PARLAY bets;
            // ordinal 1 with PARLAY gives secondStyleParlayText. Any other ordinal throws
            // NoWhenBranchMatchedException.
            val detailStyle = when (style.ordinal) {
                0 -> if (betType == DomainBetType.PARLAY) TextStyles.firstStyleParlayText else TextStyles.firstStyleText
                1 -> if (betType == DomainBetType.PARLAY) TextStyles.secondStyleParlayText else TextStyles.secondStyleText
                2 -> if (betType == DomainBetType.PARLAY) TextStyles.thirdStyleParlayText else TextStyles.thirdStyleText
                else -> throw NoWhenBranchMatchedException()
            }
            val styleIndex = builder.pushStyle(detailStyle.spanStyle)
            // pop sits in finally so the pushed style is removed even if append throws.
            try {
                builder.append(selection.detail)
            } finally {
                builder.pop(styleIndex)
            }
            TextComponents.annotatedText(
                builder.build(),
                detailModifier,
                0L,
                5,
                1,
                e_2.p0(style),
                null,
                2,
                composer,
                12607536,
                68
            )

            composer.W(1069398326)
            // The extra label line appears only for PARLAY bets with a non-null parlayLabel.
            if (betType == DomainBetType.PARLAY && parlayLabel != null) {
                val labelStyle = e_2.y(style)
                val labelModifier = s_2.e(Modifier, 0.9f)
                // The flags value is ((defaultFlags shr 12) and 0xe) or 0x186030. For defaultFlags
                // 0x6000 that is 6 and 14, which is 6, giving 0x186036.
                TextComponents.plainText(
                    parlayLabel,
                    labelModifier,
                    0L,
                    5,
                    1,
                    false,
                    2,
                    labelStyle,
                    composer,
                    defaultFlags shr 12 and 0xe or 0x186030,
                    36
                )
            }
            // Closes the text column's node groups. The u(false) that follows closes the group
            // opened before the PARLAY label check.
            ComposeOutlines.endNodeGroups(composer, false, false, true, false)

            composer.u(false)

            // The helpers changed while composing, so the layout has to be updated.
            if (scope.helpersHashCode != key) {
                onChanged.invoke()
            }
        }
    }
}
