package com.pritebex.ballysports.login.presentation.view.login

import Y.G_2
import Y.k_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.platform.o_2
import app.compose.runtime.F_2
import com.pritebex.ballysports.R
import com.pritebex.ballysports.designsystem.theme.LocalAppTypography
import com.pritebex.ballysports.designsystem.theme.LocalColorsPalette
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.uicomponents.compose.AppText
import com.pritebex.ballysports.uicomponents.compose.components.buttons.PrimaryButton
import com.pritebex.ballysports.uicomponents.compose.views.ErrorBanner
import com.pritebex.ballysports.uicomponents.compose.views.FormFields
import com.pritebex.ballysports.uicomponents.compose.views.HyperlinkBanner
import app.typography.AppSpacing
import app.auth.form2.LoginForm
import app.dialog2.HyperlinkTextData
import login3.LoginInput
import java.util.Locale
import app.locale3.LoginScreenLocale
import o0.g_2
import o0.m0_2
import tokens.AppTypography
import tokens.ColorsPalette
import z0.j_2

internal class LoginBodyContentLambda(
    private val `$viewModel`: LoginForm,
    private val `$uiState`: LoginScreenLocale?,
    private val `$onLoginAction`: LoginInput,
    private val `$footerLabel`: String?,
    private val `$logoRes`: Int,
    private val `$isLoadingState`: Boolean,
) : Function2<g_2, Int, Unit> {

    override fun invoke(composer: g_2, p1: Int) {
        // The 0xb mask (binary 1011) tests bits 0, 1 and 3 only. A value of 2 means only bit 1 is
        // set, and in that case nothing below is emitted when C() is true.
        if ((p1 and 0xb) == 2 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            val companion = j_2.b
            val columnModifier = b_2.o(companion, AppSpacing.screenPadding)
            val defaultArrangement = androidx.compose.foundation.layout.a_2.a
            val sectionSpacing = AppSpacing.sectionSpacing
            // The column spaces its children by sectionSpacing. FormFields further down builds its
            // own arrangement with the same spacing.
            val columnArrangement = androidx.compose.foundation.layout.a_2.g(sectionSpacing)
            val composerImpl = composer as d_2

            // Column holding the title row, error banner, form fields, login button and footer text
            composerImpl.W(-483455358)
            val columnPolicy = k_2.a(columnArrangement, z0.a_2.m, composerImpl)
            composerImpl.W(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.q()
            val nodeFactory = androidx.compose.ui.node.g_2.b
            val columnContent = p_2.k(columnModifier)
            // Computed once and reused for the nested row, which runs on the same composer.
            val hasApplier = composerImpl.a is o0.c_2
            if (!hasApplier) {
                F_2.i()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.p(nodeFactory)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.f
            e_2.i(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.g_2.e
            e_2.i(composerImpl, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.g_2.i
            // The key hash is re-applied when O is set or when L() no longer matches the value
            // read before the node step.
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                P4.b_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            P4.b_2.A(0, columnContent, m0_2(composerImpl), composerImpl, 2058660585)

            // Title row with the sportsbook logo
            val rowModifier = s_2.e(companion, 1.0f)
            val rowAlignment = z0.a_2.k
            val rowArrangement = androidx.compose.foundation.layout.a_2.e
            composerImpl.W(693286680)
            val rowPolicy = G_2.a(rowArrangement, rowAlignment, composerImpl)
            composerImpl.W(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.q()
            val rowContent = p_2.k(rowModifier)
            if (!hasApplier) {
                F_2.i()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.p(nodeFactory)
            } else {
                composerImpl.l0()
            }
            e_2.i(composerImpl, rowPolicy, setMeasurePolicy)
            e_2.i(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                P4.b_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            P4.b_2.A(0, rowContent, m0_2(composerImpl), composerImpl, 2058660585)

            val locale = `$uiState`
            // Upper-casing with Locale.ROOT keeps the title independent of the device language, so
            // Turkish "i" does not become dotted "İ". A null locale or title shows an empty
            // string.
            val titleUpper = locale?.title?.uppercase(Locale.ROOT) ?: ""
            val titleStyle = (composerImpl.n(LocalAppTypography) as AppTypography).modalTitle
            AppText(
                titleUpper,
                null,
                (composerImpl.n(LocalColorsPalette) as ColorsPalette).terrainPalettes.primary,
                0,
                0,
                false,
                0,
                titleStyle,
                composerImpl,
                0,
                122,
            )
            val spacerWidth = AppSpacing.spacer
            // This group wraps only the spacer that sits between the title and the logo.
            composerImpl.W(1684036663)
            b_2.d(s_2.p(companion, spacerWidth), composerImpl)
            composerImpl.u(false)
            androidx.compose.foundation.e_2.c(
                B.h_2.s(`$logoRes`, composerImpl),
                null,
                s_2.f(companion, AppSpacing.iconSize),
                null,
                null,
                0.0f,
                null,
                composerImpl,
                56,
                120,
            )
            // Ends the title row, so the banner, fields and button below go into the outer column.
            P4.b_2.C(composerImpl, false, true, false, false)

            val form = `$viewModel`
            val errorBanner = form.error?.banner
            // This group wraps the whole optional banner. It is closed after both branches, even
            // when no banner is shown.
            composerImpl.W(-562062914)
            val actions = `$onLoginAction`
            // No banner is drawn when the form has no error or the error carries no banner.
            if (errorBanner != null) {
                // When isLoadingState is true, the banner gets a reset-password link. Otherwise a
                // plain ErrorBanner forwards link clicks to onHyperlinkClicked. Each branch opens
                // and closes its own keyed group.
                if (`$isLoadingState`) {
                    composerImpl.W(1920968720)
                    // Both branches use the same tag string, so the banner keeps one identifier
                    // whichever form it takes.
                    val bannerModifier = o_2.a(s_2.e(companion, 1.0f), "Login_error_banner")
                    val resetLabel = com.bumptech.glide.c_2.j0(R.string.forget_label, composerImpl)
                    val platformLocale = e1.f_2.a.a().b().a
                    // The link text is lower-cased with the locale taken from e1.f_2, not
                    // Locale.ROOT as the title is.
                    val resetText = resetLabel.lowercase((platformLocale as e1.a_2).a)
                    val resetPath = WebRoute.ACCOUNT_RESET_PASSWORD.path
                    val onResetPassword = actions.onResetPassword
                    HyperlinkBanner(
                        bannerModifier,
                        errorBanner,
                        false,
                        null,
                        null,
                        listOf(HyperlinkTextData(resetText, resetPath, onResetPassword)),
                        null,
                        null,
                        composerImpl,
                        70,
                        220,
                    )
                    composerImpl.u(false)
                } else {
                    composerImpl.W(1920969405)
                    val bannerModifier = o_2.a(s_2.e(companion, 1.0f), "Login_error_banner")
                    val fontStyle = c1.o_2(0)
                    val textDecoration = i1.i_2.c
                    ErrorBanner(
                        bannerModifier,
                        errorBanner,
                        X0.r_2(
                            0L, 0L, null, fontStyle, null, null, null, 0L, null, null, null, 0L,
                            textDecoration, null, 61431,
                        ),
                        actions.onHyperlinkClicked,
                        composerImpl,
                        70,
                        0,
                    )
                    composerImpl.u(false)
                }
            }
            composerImpl.u(false)
            FormFields(
                null,
                androidx.compose.foundation.layout.a_2.g(sectionSpacing),
                form.credentialsItems,
                null,
                composerImpl,
                512,
                9,
            )
            val buttonModifier = o_2.a(companion, "Login_logIn_button")
            // With a null locale or label the button shows empty text. Its enabled state always
            // follows form.submitButton.
            val loginLabel = locale?.loginButtonLabel ?: ""
            PrimaryButton(
                buttonModifier,
                null,
                0L,
                null,
                form.submitButton.isEnabled,
                loginLabel,
                null,
                null,
                actions.onLogin,
                composerImpl,
                6,
                206,
            )
            composerImpl.W(-1308038631)
            val footerLabel = `$footerLabel`
            // The footer text is emitted only when a label was passed in.
            if (footerLabel != null) {
                val footerModifier = s_2.e(companion, 1.0f)
                val footerStyle = (composerImpl.n(LocalAppTypography) as AppTypography).footnote
                AppText(
                    footerLabel,
                    footerModifier,
                    (composerImpl.n(LocalColorsPalette) as ColorsPalette).textPalettes.secondary,
                    3,
                    0,
                    false,
                    0,
                    footerStyle,
                    composerImpl,
                    48,
                    112,
                )
            }
            P4.b_2.C(composerImpl, false, false, true, false)
            composerImpl.u(false)
        }
    }
}
