package com.pritebex.jalvedor.presentation.views.layouts

import alignment.Alignments
import alignment.RootModifier
import androidx.compose.runtime.d_2
import com.pritebex.ballysports.helpers.sgp.SGPStatus
import com.pritebex.ballysports.models.domain.selection.ZalrovexItemType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.uicomponents.compose.views.skeleton.SkeletonKt
import com.pritebex.jalvedor.R
import com.pritebex.jalvedor.presentation.views.JalvedorViews
import composehelpers.ComposeGroups
import composition.ComposerHandle
import composition.ComposerSlots
import composition.NodeApplier
import composition.NodeUpdater
import constraints.LayoutScope
import measurepolicies.ColumnPolicy
import measurepolicies.RowPolicy
import resources.Painters
import runtimeerrors.ComposeErrors
import selections.WagerableItem
import app.typography.AppSpacing
import app.typography.ComposeTextStyles

/**
 * Preview content in four parts: the count at the top, the title column below it, the details
 * column above the dismiss icon, and the icon itself. All values are fixed when this is built, so
 * new state needs a new instance.
 */
class JalvedorPreviewContent(
    private val scope: LayoutScope,
    private val onHelpersHashCodeChanged: () -> Unit,
    private val count: Int,
    private val title: String?,
    private val sgpStatus: SGPStatus,
    private val selection: WagerableItem?,
    private val isLoading: Boolean,
    private val label: String?,
    private val oddsFormat: OddsFormatOptions,
) : (ComposerHandle, Int) -> Unit {

    override fun invoke(composer: ComposerHandle, changed: Int) {
        // Skips the content when nothing it reads has changed
        if ((changed and 0xb xor 2) == 0 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            // Read before anything is composed, so the check at the end can tell whether composing
            // this pass changed the helpers.
            val helpersHashCode = scope.b
            scope.reset()
            val refs = scope.createRefs()
            // The refs are taken in this order: count, title, details, dismiss. The title block is
            // anchored to countRef and the details block to dismissRef.
            val countRef = refs.component1()
            val titleRef = refs.component2()
            val detailsRef = refs.component3()
            val dismissRef = refs.component4()
            val root = RootModifier.instance
            val countModifier = LayoutScope.constrainAs(root, countRef, JalvedorCountConstraints)
            val composerImpl = composer as d_2
            composerImpl.W(733328855)
            val boxPolicy = androidx.compose.foundation.layout.e_2.c(Alignments.topStart, false, composerImpl)
            composerImpl.W(-1323940314)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.q()
            val createNode = androidx.compose.ui.node.g_2.b
            val boxContent = androidx.compose.ui.layout.p_2.k(countModifier)
            // This is checked once and reused by every node below. Each node calls invalidApplier
            // when it is false.
            val hasNodeApplier = composerImpl.a is NodeApplier<*>
            if (!hasNodeApplier) {
                ComposeErrors.invalidApplier()
            }
            // Every layout node below follows this same order: Z, then createNode or l0, then
            // measure policy, locals, key hash and content.
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.p(createNode)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.f
            androidx.compose.runtime.e_2.i(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.g_2.e
            androidx.compose.runtime.e_2.i(composerImpl, boxLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.g_2.i
            // The key hash is written only when O is set or when L returns something other than
            // boxKeyHash.
            if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                ComposeGroups.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            ComposeGroups.applyContent(0, boxContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
            JalvedorViews.countView(count, composerImpl, 0)
            // The title column starts only after these four u calls, so keep them directly after
            // the count view.
            composerImpl.u(false)
            composerImpl.u(true)
            composerImpl.u(false)
            composerImpl.u(false)

            composerImpl.W(-485323146)
            // The title block is rebuilt only when countRef changed or no block is stored yet.
            // Otherwise the stored block is reused, with the countRef it was built from.
            val countRefChanged = composerImpl.h(countRef)
            var titleConstraints = composerImpl.L()
            val empty = ComposerSlots.empty
            if (countRefChanged || titleConstraints === empty) {
                titleConstraints = TitleColumnConstraints(countRef)
                composerImpl.i0(titleConstraints)
            }
            // The cast holds only while this slot stores nothing but TitleColumnConstraints.
            @Suppress("UNCHECKED_CAST")
            val titleBlock = titleConstraints as (androidx.constraintlayout.compose.d_2) -> Unit
            composerImpl.u(false)
            val titleModifier = LayoutScope.constrainAs(root, titleRef, titleBlock)
            val verticalArrangement = androidx.compose.foundation.layout.a_2.e
            composerImpl.W(-483455358)
            val titlePolicy = ColumnPolicy.columnMeasurePolicy(verticalArrangement, Alignments.start, composerImpl)
            composerImpl.W(-1323940314)
            val titleKeyHash = composerImpl.P
            val titleLocals = composerImpl.q()
            val titleContent = androidx.compose.ui.layout.p_2.k(titleModifier)
            if (!hasNodeApplier) {
                ComposeErrors.invalidApplier()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.p(createNode)
            } else {
                composerImpl.l0()
            }
            androidx.compose.runtime.e_2.i(composerImpl, titlePolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.i(composerImpl, titleLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != titleKeyHash) {
                ComposeGroups.setCompositeKeyHash(titleKeyHash, composerImpl, titleKeyHash, setKeyHash)
            }
            ComposeGroups.applyContent(0, titleContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
            // The heading is always shown, even when title is null.
            val heading = com.bumptech.glide.c_2.j0(R.string.jalvedor_briefview_label, composerImpl)
            ComposeTextUtils.textDefault(
                heading, null, 0L, 0, 0, false, 0, ComposeTextStyles.placeholderAction, composerImpl, 0, 126
            )
            composerImpl.W(-485322622)
            val selection = this.selection
            val title = this.title
            // The SGP row needs all of these: a non-null title, SGP enabled, and a player or game
            // prop bet. A null selection, a null bet or any other item type adds nothing.
            if (title != null) {
                composerImpl.W(1811943609)
                if (sgpStatus == SGPStatus.ENABLED) {
                    val itemType = selection?.bet()?.zalrovexItemType
                    val sgpIconRes = when (itemType) {
                        ZalrovexItemType.ProplinePlayer -> R.drawable.player_prop_item_sgp_tag
                        ZalrovexItemType.ProplineGame -> R.drawable.game_prop_item_sgp_tag
                        else -> null
                    }

                    if (sgpIconRes != null) {
                        composerImpl.W(693286680)
                        val rowPolicy = RowPolicy.rowMeasurePolicy(
                            androidx.compose.foundation.layout.a_2.a,
                            Alignments.centerVertically,
                            composerImpl
                        )
                        composerImpl.W(-1323940314)
                        val rowKeyHash = composerImpl.P
                        val rowLocals = composerImpl.q()
                        val rowContent = androidx.compose.ui.layout.p_2.k(root)
                        if (!hasNodeApplier) {
                            ComposeErrors.invalidApplier()
                        }
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.p(createNode)
                        } else {
                            composerImpl.l0()
                        }
                        androidx.compose.runtime.e_2.i(composerImpl, rowPolicy, setMeasurePolicy)
                        androidx.compose.runtime.e_2.i(composerImpl, rowLocals, setLocals)
                        if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                            ComposeGroups.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                        }
                        ComposeGroups.applyContent(0, rowContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
                        // Only the end padding is set, which puts smallSpacing between the icon
                        // and the label.
                        val iconModifier = androidx.compose.foundation.layout.b_2.s(
                            root, 0f, 0f, AppSpacing.smallSpacing, 0f, 11
                        )
                        androidx.compose.foundation.e_2.c(
                            Painters.painter(sgpIconRes, composerImpl), "SGP Tag", iconModifier, null, null,
                            0f, null, composerImpl, 56, 120
                        )
                        ComposeTextUtils.textDefault(
                            com.bumptech.glide.c_2.j0(R.string.single_game_parlay, composerImpl),
                            null, 0L, 0, 0, false, 0, ComposeTextStyles.chipLabel, composerImpl, 0, 126
                        )
                        ComposeGroups.endGroups(composerImpl, false, true, false, false)
                    }
                }
                composerImpl.u(false)
            }
            ComposeGroups.endGroups(composerImpl, false, false, true, false)
            composerImpl.u(false)

            val wrapModifier = androidx.compose.foundation.layout.s_2.s(root, null, 3)
            composerImpl.W(-485321292)
            // Like the title block, this is rebuilt only when dismissRef changed or nothing is
            // stored yet.
            val dismissRefChanged = composerImpl.h(dismissRef)
            var detailsConstraints = composerImpl.L()
            if (dismissRefChanged || detailsConstraints === empty) {
                detailsConstraints = DetailsColumnConstraints(dismissRef)
                composerImpl.i0(detailsConstraints)
            }
            @Suppress("UNCHECKED_CAST")
            val detailsBlock = detailsConstraints as (androidx.constraintlayout.compose.d_2) -> Unit
            composerImpl.u(false)
            // The details column is wrapped in wrapModifier before it is constrained, and its
            // children are centred horizontally.
            val detailsModifier = LayoutScope.constrainAs(wrapModifier, detailsRef, detailsBlock)
            val centerHorizontally = Alignments.centerHorizontally
            composerImpl.W(-483455358)
            val detailsPolicy = ColumnPolicy.columnMeasurePolicy(verticalArrangement, centerHorizontally, composerImpl)
            composerImpl.W(-1323940314)
            val detailsKeyHash = composerImpl.P
            val detailsLocals = composerImpl.q()
            val detailsContent = androidx.compose.ui.layout.p_2.k(detailsModifier)
            if (!hasNodeApplier) {
                ComposeErrors.invalidApplier()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.p(createNode)
            } else {
                composerImpl.l0()
            }
            androidx.compose.runtime.e_2.i(composerImpl, detailsPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.i(composerImpl, detailsLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != detailsKeyHash) {
                ComposeGroups.setCompositeKeyHash(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
            }
            ComposeGroups.applyContent(0, detailsContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
            // Loading takes priority over a selection. Two skeleton lines of different widths are
            // shown, each with lineTop as its top padding.
            if (isLoading) {
                composerImpl.W(1811945294)
                val firstLineWidth = AppSpacing.skeletonPrimaryWidth
                val lineTop = AppSpacing.defaultSpacing
                SkeletonKt.SkeletonText(
                    androidx.compose.foundation.layout.b_2.s(root, 0f, lineTop, 0f, 0f, 13),
                    firstLineWidth, 0f, null, composerImpl, 0, 12
                )
                val secondLineWidth = AppSpacing.skeletonSecondaryWidth
                SkeletonKt.SkeletonText(
                    androidx.compose.foundation.layout.b_2.s(root, 0f, lineTop, 0f, 0f, 13),
                    secondLineWidth, 0f, null, composerImpl, 0, 12
                )
                composerImpl.u(false)
            } else if (selection != null) {
                composerImpl.W(1811945709)
                if (title != null) {
                    val labelModifier = androidx.compose.foundation.layout.b_2.s(
                        root, 0f, 0f, 0f, AppSpacing.smallSpacing, 7
                    )
                    // Only the bottom padding is set, which gives smallSpacing between this text
                    // and the selection details below.
                    ComposeTextUtils.textDefault(
                        com.bumptech.glide.c_2.k0(
                            R.string.jalvedor_more_briefview_label_text,
                            arrayOf<Any?>(label, title),
                            composerImpl
                        ),
                        labelModifier, 0L, 0, 0, false, 0, ComposeTextStyles.chipLabel, composerImpl, 0, 124
                    )
                    SelectionDetails(selection, oddsFormat, composerImpl, 8)
                }
                composerImpl.u(false)
            } else {
                composerImpl.W(1811946262)
                composerImpl.u(false)
            }
            ComposeGroups.endGroups(composerImpl, false, true, false, false)

            // Constrained by DismissButtonConstraints to the bottom of the parent, centred between
            // its start and end.
            val dismissModifier = androidx.compose.ui.platform.o_2.a(
                androidx.compose.ui.draw.a_2.i(
                    LayoutScope.constrainAs(
                        androidx.compose.foundation.layout.s_2.f(
                            androidx.compose.foundation.layout.s_2.p(root, 14),
                            AppSpacing.defaultSpacing
                        ),
                        dismissRef,
                        DismissButtonConstraints
                    ),
                    180f
                ),
                "Jalvedor_down_dismiss_button"
            )
            androidx.compose.foundation.e_2.c(
                Painters.painter(R.drawable.dismiss, composerImpl), "Dismiss jalvedor icon", dismissModifier,
                null, null, 0f, null, composerImpl, 56, 120
            )
            // The constraint helpers changed while composing, so the layout has to be measured again
            if (scope.b != helpersHashCode) {
                onHelpersHashCodeChanged()
            }
        }
    }
}
