/*
 * Lays out a banner's inner content as a row with an icon, and a column nested in that row. The
 * column shows an optional title above an optional message whose links report through onAction.
 * invoke either takes the early branch or sets up the row node and then the column node inside it.
 * The column reuses the constructor and setters first read for the row, and both are closed at the
 * end. Title and message are drawn only when the banner's getter returns non-null.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.platform.o_2
import banners.BannerModel
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.uicomponents.compose.utils.ComposeUtils
import app.compose.runtime.ComposableLambdas
import composehelpers.ComposeOutlined
import composition.ComposeContext
import composition.NodeApplier
import composition.UpdaterScope
import designtokens.Spacing
import designtokens.TextStyles
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import layouts.ColumnLayout
import layouts.RowLayout
import painters.PainterResources
import textstyle.SpanSpec
import uibase.Alignments
import uibase.ModifierRoot

internal class BannerHyperlinkContent(
    private val banner: BannerModel,
    private val override: SpanSpec,
    private val onAction: Function1<Text, Unit>?,
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {
    override fun invoke(composer: ComposeContext, it: Int) {
        // Nothing changed and the composer may skip this group.
        if ((it and 0xb) == 2 && (composer as d_2).C()) {
            composer.Q()
        } else {
            val modifierRoot = ModifierRoot.instance
            val gap = Spacing.gap
            // The same gap value is passed again for the column modifier, so changing Spacing.gap
            // shifts both modifiers.
            val modifier = b_2.p(modifierRoot, Spacing.horizontalInset, gap)
            val composerImpl = composer as d_2
            // Row: error icon followed by a column with title and linked message.
            composerImpl.W(693286680)
            val rowPolicy = RowLayout.rowMeasurePolicy(
                androidx.compose.foundation.layout.a_2.a,
                Alignments.top,
                composerImpl
            )
            composerImpl.W(-1323940314)
            // Hash and locals are read before the node exists and are written onto it afterwards
            // through setKeyHash and setLocals. The column repeats this capture for its own node.
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.q()
            val constructor = g_2.b
            val materializedModifier = p_2.k(modifier)
            // Checked once and reused by the column's check, so both layouts depend on the applier
            // seen here.
            val hasApplier = composerImpl.a is NodeApplier
            if (!hasApplier) {
                // If failInvalidApplier returns, the NullPointerException still ends execution
                // before any node is created.
                ComposableLambdas.failInvalidApplier()
                throw NullPointerException()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.p(constructor)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = g_2.f
            e_2.i(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = g_2.e
            e_2.i(composerImpl, rowLocals, setLocals)
            val setKeyHash = g_2.i
            // updateKeyHash runs only when O is set or L() differs from the captured hash, so an
            // unchanged value is not rewritten.
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                ComposeOutlined.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            ComposeOutlined.invokeMaterializer(0, materializedModifier, UpdaterScope(composerImpl), composerImpl, 2058660585)
            val centerVertically = Alignments.centerVertically
            // The icon is centered vertically on its own, while the column keeps the alignment
            // passed to rowMeasurePolicy.
            val iconModifier = o_2.a(VerticalAlignElement(centerVertically), "Banner_error_image")
            androidx.compose.material.o_2.a(
                PainterResources.load(banner.iconRes(), composerImpl),
                null,
                iconModifier,
                banner.iconTint(),
                composerImpl,
                56,
                0
            )
            val columnModifier = b_2.s(modifierRoot, gap, 0.0f, 0.0f, 0.0f, 14)
            composerImpl.W(-483455358)
            val columnPolicy = ColumnLayout.columnMeasurePolicy(
                androidx.compose.foundation.layout.a_2.c,
                Alignments.start,
                composerImpl
            )
            composerImpl.W(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.q()
            val materializedModifier2 = p_2.k(columnModifier)
            if (!hasApplier) {
                ComposableLambdas.failInvalidApplier()
                throw NullPointerException()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.p(constructor)
            } else {
                composerImpl.l0()
            }
            e_2.i(composerImpl, columnPolicy, setMeasurePolicy)
            e_2.i(composerImpl, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                ComposeOutlined.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposeOutlined.invokeMaterializer(0, materializedModifier2, UpdaterScope(composerImpl), composerImpl, 2058660585)
            val title = banner.title()
            composerImpl.W(645214832)
            // A null title draws nothing here and also sets the message's top gap to zero below.
            if (title != null) {
                val titleText = ComposeUtils.resolveText(title, composerImpl)
                val titleStyle = TextStyles.titleStyle
                ComposeTextUtils.styledText(
                    titleText,
                    o_2.a(modifierRoot, "Banner_title_text"),
                    0L,
                    5,
                    0,
                    false,
                    0,
                    titleStyle,
                    composerImpl,
                    12582960,
                    116
                )
            }
            composerImpl.u(false)
            val message = banner.message()
            composerImpl.W(-766603169)
            if (message != null) {
                // The top gap is Spacing.textGap only when banner.title() is non-null. With a null
                // title and a message present it is 0.0f, so the message starts at the column's
                // top. The getter is called again here instead of reusing title.
                val messageModifier = o_2.a(
                    b_2.s(modifierRoot, 0.0f, if (banner.title() != null) Spacing.textGap else 0.0f, 0.0f, 0.0f, 13),
                    "Banner_message_text"
                )
                val bodyStyle = TextStyles.bodyStyle
                val messageText = ComposeUtils.resolveText(message, composerImpl)
                // Links take the override span spec and report through onAction, which is
                // forwarded as given, null included. BannerLayoutContent uses HyperlinkText with a
                // string list instead.
                ComposeTextUtils.linkedText(
                    messageModifier,
                    bodyStyle,
                    0.0f,
                    override,
                    messageText,
                    null,
                    onAction,
                    composerImpl,
                    48,
                    36
                )
            }
            // Two endGroups calls follow the row and the column nested in it. Adding or removing a
            // nested layout means changing this count too.
            ComposeOutlined.endGroups(composerImpl, false, false, true, false)
            ComposeOutlined.endGroups(composerImpl, false, false, true, false)
            composerImpl.u(false)
        }
    }
}
