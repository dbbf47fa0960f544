/*
 * Draws one leg of a parlay marquee as a row on a vertical track: a node with optional connecting
 * lines, laid out in a ConstraintLayout beside the leg's text. NodeIcon is the plain dot used when
 * no sport logo is drawn. MarqueeParlaySelectionItem decides, for each leg, whether the lines
 * before and after appear, whether the node is a logo or a dot, and whether the extra label line
 * shows. Every colour comes from marqueeContentColor: primary for LIGHT, white for all other
 * styles.
 */
package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.ConstraintLayout
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.models.enums.marquee.MarqueeSize
import com.pritebex.ballysports.models.enums.marquee.MarqueeStyle
import com.pritebex.ballysports.uicomponents.compose.TextDefault
import com.pritebex.ballysports.uicomponents.compose.components.images.BaseAsyncImage
import com.pritebex.ballysports.uicomponents.compose.models.marquee.parlayselections.NextNode
import com.pritebex.ballysports.uicomponents.compose.views.coupon.SelectionLine
import dimens.Dimens
import parlay.ParlaySelection

/** A parlay leg's node: a dot in the style's content colour. */
@Composable
internal fun NodeIcon(modifier: Modifier = Modifier, style: MarqueeStyle) {
    // The dot is Dimens.nodeSize, the same size as the node box it sits in, so it fills the box
    // that the lines are constrained against.
    Box(modifier.size(Dimens.nodeSize).background(style.marqueeContentColor, CircleShape))
}

/**
 * One parlay selection row of a marquee (written from MarqueeParlaySelectionItemLambda and the
 * lowered MarqueeParlayContentLambda): an optional line before the node (rows not selected), the
 * node (the sport's logo on a PARLAY with a logo, else [NodeIcon]), a line after it when a next
 * node follows, and the text column: the label, two spaces and the detail in its span style,
 * then, for PARLAY only, [label] when not null.
 */
@Composable
internal fun MarqueeParlaySelectionItem(
    style: MarqueeStyle,
    betType: DomainBetType,
    size: MarqueeSize,
    isSelected: Boolean,
    label: String?,
    nextNode: NextNode,
    selection: ParlaySelection,
) {
    ConstraintLayout(Modifier.fillMaxWidth()) {
        // All four references are created every time; lineBeforeRef and lineAfterRef go unused
        // when their lines are not drawn.
        val (lineBeforeRef, lineAfterRef, nodeRef, textRef) = createRefs()
        if (!isSelected) {
            // The incoming line is placed through ConstrainAsBetweenLambda against nodeRef, so it
            // moves with the node.
            SelectionLine(
                modifier = Modifier.constrainAs(lineBeforeRef, ConstrainAsBetweenLambda(nodeRef)::invoke),
                color = style.marqueeContentColor,
            )
        }
        // The box is fixed at nodeSize whatever the image loads, so a logo and a dot take the same
        // space and the lines line up in both cases; its placement follows textRef.
        Box(
            modifier = Modifier.size(Dimens.nodeSize).constrainAs(nodeRef, ConstrainAsTopLambda(textRef)::invoke),
            contentAlignment = Alignment.TopStart,
        ) {
            // Read once into a local, so the emptiness check and the image call use the same
            // value.
            val logoUrl = selection.logoUrl
            // Both conditions must hold. A PARLAY whose logoUrl is null or empty falls back to the
            // dot, and so does every other bet type, even one with a logo; for example, an SGP leg
            // with a logo still shows the dot.
            if (betType == DomainBetType.PARLAY && !logoUrl.isNullOrEmpty()) {
                BaseAsyncImage(Modifier.size(Dimens.nodeSize).testTag("MGP_Marquee_Sport_logo"), logoUrl)
            } else {
                NodeIcon(style = style)
            }
        }
        // Any NextNode other than NONE draws the outgoing line; a NONE row ends at its node.
        if (nextNode != NextNode.NONE) {
            SelectionLine(
                modifier = Modifier.constrainAs(lineAfterRef, ConstrainAsEndLambda(nodeRef)::invoke),
                color = style.marqueeContentColor,
            )
        }
        // The text column is the anchor: it is placed through ConstrainAsRootLambda, and the node
        // is positioned from textRef.
        Column(Modifier.constrainAs(textRef, ConstrainAsRootLambda::invoke)) {
            // One style serves both text lines: the caption style recoloured to the style's
            // content colour.
            val textStyle = ComposeTextStyles.caption.copy(color = style.marqueeContentColor)
            // One line at 0.9 of the width with an ellipsis, so a long label and detail are cut at
            // the end, and the detail is cut first.
            TextDefault(
                text = buildAnnotatedString {
                    append(selection.label)
                    append("  ")
                    withStyle(SpanStyle(color = style.marqueeContentColor)) { append(selection.detail) }
                },
                modifier = Modifier.fillMaxWidth(0.9f),
                textAlign = TextAlign.Start,
                maxLines = 1,
                style = textStyle,
                overflow = TextOverflow.Ellipsis,
            )
            // An empty label passes the null check and still takes up an empty line.
            if (betType == DomainBetType.PARLAY && label != null) {
                TextDefault(
                    text = label,
                    modifier = Modifier.fillMaxWidth(0.9f),
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = textStyle,
                )
            }
        }
    }
}
