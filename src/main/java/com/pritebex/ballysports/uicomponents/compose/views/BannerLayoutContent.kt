/*
 * Draws the banner's inner content as a row holding the banner icon and a column with an optional
 * title and an optional message. The message is rendered by HyperlinkText using the items list and
 * a link style copied from the body style. invoke sets up the row node, then the column node
 * inside it with the constructor and setters read for the row. Both are closed with two endGroups
 * calls. Title and message appear only when their getters return non-null.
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
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.uicomponents.compose.components.HyperlinkText
import com.pritebex.ballysports.uicomponents.compose.utils.ComposeUtils
import app.compose.runtime.ComposableLambdas
import composehelpers.ComposeOutlined
import composition.ComposeContext
import composition.NodeApplier
import composition.UpdaterScope
import designtokens.Spacing
import designtokens.TextStyles
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import layouts.ColumnLayout
import layouts.RowLayout
import painters.PainterResources
import textdecor.Decorations
import textstyle.StyleSpec
import uibase.Alignments
import uibase.ModifierRoot

/**
 * items is held only to be forwarded to HyperlinkText; this class passes no action callback
 * anywhere.
 */
internal class BannerLayoutContent(
    private val banner: BannerModel,
    private val items: List<String>,
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {
    override fun invoke(composer: ComposeContext, it: Int) {
        // Nothing changed and the composer may skip this group.
        if ((it and 0xb) == 2 && (composer as d_2).C()) {
            composer.Q()
        } else {
            val modifierRoot = ModifierRoot.instance
            val gap = Spacing.gap
            // The row modifier takes horizontalInset and gap. gap is reused for the column
            // modifier, so the two move together.
            val modifier = b_2.p(modifierRoot, Spacing.horizontalInset, gap)
            val composerImpl = composer as d_2
            // Row: error icon followed by a column with title and message.
            composerImpl.W(693286680)
            val rowPolicy = RowLayout.rowMeasurePolicy(
                androidx.compose.foundation.layout.a_2.a,
                Alignments.top,
                composerImpl
            )
            composerImpl.W(-1323940314)
            // The hash and locals are captured before the node is created and applied to it
            // afterwards; the column block repeats this for itself.
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.q()
            val constructor = g_2.b
            val materializedModifier = p_2.k(modifier)
            // Computed once; the column's check reuses this value instead of reading the applier
            // again.
            val hasApplier = composerImpl.a is NodeApplier
            if (!hasApplier) {
                // The thrown NullPointerException ensures nothing past this point runs even if
                // failInvalidApplier returns normally.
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
            // Writing the hash is skipped when O is false and L() already equals rowKeyHash.
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                ComposeOutlined.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            ComposeOutlined.invokeMaterializer(0, materializedModifier, UpdaterScope(composerImpl), composerImpl, 2058660585)
            val centerVertically = Alignments.centerVertically
            val iconModifier = o_2.a(VerticalAlignElement(centerVertically), "Banner_error_image")
            // The painter resource and the tint both come from BannerModel, so any change to the
            // icon goes through the model.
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
            composerImpl.W(645212407)
            // With a null title nothing is drawn here, and the message loses its top gap below.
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
            composerImpl.W(-766605594)
            if (message != null) {
                // With a title present the top padding is Spacing.textGap, and with a null title
                // it is 0.0f. banner.title() is read again here rather than reusing title.
                val messageModifier = o_2.a(
                    b_2.s(modifierRoot, 0.0f, if (banner.title() != null) Spacing.textGap else 0.0f, 0.0f, 0.0f, 13),
                    "Banner_message_text"
                )
                val messageText = ComposeUtils.resolveText(message, composerImpl)
                val bodyStyle = TextStyles.bodyStyle
                // The copy takes bodyStyle and Decorations.linkDecoration, so link appearance
                // depends on both; changing TextStyles.bodyStyle affects the links too.
                val linkStyle = StyleSpec.copy(
                    0, 0, 16773119, 0L, 0L, 0L, 0L, null, null, null,
                    bodyStyle, null, null, null, null, Decorations.linkDecoration
                )
                // HyperlinkText gets the message text, the body style, items and the link style.
                // No callback is passed here, unlike linkedText in BannerHyperlinkContent.
                HyperlinkText(messageModifier, messageText, bodyStyle, items, linkStyle, null, composerImpl, 4480, 32)
            }
            // There is one endGroups call per nested layout, column first; keep the count matched
            // to the layouts opened above.
            ComposeOutlined.endGroups(composerImpl, false, false, true, false)
            ComposeOutlined.endGroups(composerImpl, false, false, true, false)
            composerImpl.u(false)
        }
    }
}
