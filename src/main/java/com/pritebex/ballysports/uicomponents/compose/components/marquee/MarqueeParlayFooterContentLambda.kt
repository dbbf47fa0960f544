/*
 * Builds the body of the footer's constraint layout by resetting the shared scope, creating three
 * references and placing an icon background, an icon box and a label text, each constrained
 * through one of the constraint classes. The background sits above the icon box and matches its
 * width, the box is centred vertically on the text, and the text spans the parent after a start
 * margin. A count suffix is added to the label only when the footer is not compact. The helpers
 * hash is compared before and after placement to decide whether onStateChanged must run.
 */
package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.pritebex.ballysports.models.enums.marquee.MarqueeStyle
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.TextOf
import com.bumptech.glide.e_2
import dimens.Dimens

/** Content of the footer's constraint layout: icon background, icon and label text. */
internal class MarqueeParlayFooterContentLambda(
    private val scope: ConstraintLayoutScope,
    private val onStateChanged: () -> Unit,
    private val style: MarqueeStyle,
    private val compact: Boolean,
    private val iconRes: Int,
    private val labelRes: Int,
    private val count: Int,
) {
    @Composable
    operator fun invoke() {
        // This is read before reset so that the final comparison can tell whether this composition
        // produced different helpers.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (iconRef, labelRef, textRef) = createRefs()

            // Icon
            MarqueeIconBackground(
                modifier = Modifier.constrainAs(iconRef, ConstrainIconLambda(labelRef)::invoke),
                backgroundColor = e_2.o0(style),
            )

            Box(
                modifier = Modifier.p(Dimens.iconSize).constrainAs(labelRef, ConstrainLabelLambda(textRef)::invoke),
                contentAlignment = z0.a_2.e,
            ) {
                FooterIcon(
                    style = style,
                    expanded = compact,
                    strategyIconRes = iconRes,
                )
            }

            // Label + Count
            TextOf(
                text = buildAnnotatedString {
                    append(stringResource(labelRes))
                    // With compact true, only the label string is shown; otherwise a space
                    // follows, then the short count string formatted with count in a separate span
                    // style.
                    if (!compact) {
                        append(" ")
                        withStyle(e_2.y(style).a) {
                            append(stringResource(R.string.uicomponents_marquee_parlay_footer_count_short, count))
                        }
                    }
                },
                alignment = TextAlign.Start,
                modifier = Modifier.constrainAs(textRef, ConstrainTextLambda::invoke),
                style = e_2.p0(style),
            )
        }

        // The layout has to be remeasured when its helpers changed.
        if (scope.helpersHashCode != previousHelpersHashCode) onStateChanged()
    }
}
