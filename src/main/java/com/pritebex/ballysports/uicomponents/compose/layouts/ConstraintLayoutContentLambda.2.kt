/*
 * Builds the info-page body inside a ConstraintLayout scope: a header pinned to the top, a footer
 * pinned to the bottom, and a scrolling column held between them. Each pass reads the scope's
 * helpers hash, resets the scope, creates three refs and composes the children with their
 * anchoring objects. It then calls onLayoutChanged if the hash moved. Text comes from the optional
 * locale object, image and button state from the map item, and click handling from the page's
 * actions.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.g_2
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.view.m0_2
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.uicomponents.compose.PritebexText
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView
import com.pritebex.ballysports.uicomponents.enums.PritebexLogoType
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import app.typography.AppSpacing
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.locale3.InfoPageLocale
import app.productmap.ProductMapUIData
import uistate.InfoPageUiState

/**
 * The subtitle is read through the ObjectRef only when the footer is composed, so it reflects the
 * holder's value at that moment, not when this object was built.
 */
class ConstraintLayoutContentLambda(
    private val scope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val infoPage: InfoPageUiState,
    private val subtitleRef: Ref.ObjectRef<String>,
    private val mapItem: ProductMapUIData,
    private val product: InfoPageLocale?,
    // Changed flags of the enclosing composable
    private val parentChanged: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When the change bits masked with 0xb equal 2 and the composer allows skipping, the
        // previous output is kept and no child below is recomposed.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Uppercasing with Locale.ROOT gives the same result on every device locale, e.g.
            // "map" becomes "MAP"; a null locale object or title yields an empty string.
            val title = this.product?.productMapTitle?.uppercase(Locale.ROOT) ?: ""
            val description = this.product?.productMapDescription ?: ""

            // The hash is read before reset so the final check compares this pass with the
            // previous one.
            val previousHelpersHashCode = scope.helpersHashCode
            scope.reset()
            // Destructuring order matters: the first ref is the header, the second the scrolling
            // content, the third the footer.
            val (headerRef, contentRef, footerRef) = scope.createRefs()

            with(scope) {
                // The header shows no logo; back click is taken straight from the page actions and
                // may be null, while close goes through a wrapper that calls onCloseClick only
                // when actions and the handler exist.
                PritebexLogoHeaderView(
                    modifier = b_2.t(Modifier.constrainAs(headerRef, ConstrainFirstLambda)),
                    config = PritebexLogoHeaderConfig(
                        ballyLogoType = PritebexLogoType.NO_LOGO,
                        onBackClick = infoPage.actions?.onBackClick,
                        onCloseClick = InfoPageCloseClickLambda(infoPage)
                    )
                )

                // The scroll state is remembered, so scroll position survives recomposition;
                // remember keyed on both refs reuses one anchoring object until either ref
                // changes.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .constrainAs(contentRef, remember(headerRef, footerRef) { ConstrainAnchorsLambda(headerRef, footerRef) })
                        .padding(horizontal = AppSpacing.contentPadding)
                        .padding(bottom = AppSpacing.sectionSpacing)
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        PritebexText(
                            title,
                            Modifier.testTag("InfoPage_Body_title_text"),
                            LocalBallyColorsPalette.current.terrainPalettes.primaryText,
                            style = LocalBallyTypography.current.heading
                        )

                        PritebexText(
                            description,
                            Modifier.padding(top = AppSpacing.contentPadding),
                            LocalBallyColorsPalette.current.terrainPalettes.secondaryText,
                            style = LocalBallyTypography.current.body
                        )

                        m0_2.c(
                            mapItem.mapImageUrl,
                            product?.productMapImageDescription ?: "",
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = AppSpacing.contentPadding, vertical = AppSpacing.sectionSpacing)
                                .heightIn(max = AppSpacing.mapImageMaxHeight)
                                .testTag("ProductMap_image"),
                            painterResource(2131231454),
                            painterResource(2131231449),
                            g_2.g,
                            null
                        )

                        MapLabelView(mapItem, product)
                    }

                    StateProductListView(mapItem, product)

                    PritebexText(
                        product?.productMapFooterText ?: "",
                        Modifier.padding(top = AppSpacing.sectionSpacing),
                        LocalBallyColorsPalette.current.terrainPalettes.primaryText,
                        style = LocalBallyTypography.current.body
                    )
                }

                // The footer sits on the parent's bottom; its label is the subtitle holder's
                // current value and its click forwards to the page's primary button handler.
                Footer(
                    Modifier.constrainAs(footerRef, ConstrainLastLambda),
                    subtitleRef.element,
                    mapItem.showButton,
                    InfoPageButtonClickLambda(infoPage)
                )
            }

            // Constraint helpers changed during this pass, so the layout has to be remeasured
            if (scope.helpersHashCode != previousHelpersHashCode) {
                onLayoutChanged()
            }
        }
    }
}
