package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components

import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.e_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.D_2
import androidx.compose.material3.n_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.view.m0_2
import app.flow.ButtonShapes
import app.casino.presentation.PresentationGame
import app.casino.presentation.PresentationLobbyHeader
import app.coil.mapping.ImageLoader
import app.compose.helpers.ComposeHelpers
import app.compose.runtime.ComposableLambdas
import app.concurrent.IconPainters
import app.device.AppColors
import app.device.AppDimens
import app.device.AppTypography
import fonts.FontWeights
import app.layout.AlignmentMeasurePolicies
import app.numeric.BlendColorFilters
import app.numeric.ColorDefaults
import app.numeric.ColorFilterState
import app.theme4.Shapes
import app.palette.BallyColorsPalette
import app.runtime.Applier
import app.runtime.Composer
import app.runtime.Composers
import app.runtime.SkippableUpdater
import app.shape.RoundedShapes
import app.spacing.Spacing
import app.text.TextAlign
import app.ui.Alignment
import app.ui.ModifierCompanion
import com.pritebex.ballysports.R
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameTagComponent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.jackpotcomponent.JackpotComponent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.compositionlocal.LocalCachedImageLoader
import com.pritebex.ballysports.casino.presentation.util.compose.StyledText
import com.pritebex.ballysports.casino.presentation.util.createImageRequest
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import graphics.TextStyle

/**
 * Draws the info icon at one fifth of the given size, e.g. size 100.0 gives a 20f square, padded
 * by the icon padding.
 */
public fun GameInfoIcon(
    modifier: Modifier,
    size: Double,
    ComposeComposer: Composer?,
    ComposeChanged: Int
) {
    val composerImpl = ComposeComposer as d_2
    composerImpl.X(124837839)
    // Each parameter has a 3-bit slot in the flags: modifier uses bits 1-3 (0xe), size uses bits
    // 4-6 (0x70). A slot the caller left at zero is filled here with 4 or 2 (16 or 32 for size),
    // depending on the composer's answer for that value.
    val changed = if (ComposeChanged and 0xe == 0) {
        (if (composerImpl.h(modifier)) 4 else 2) or ComposeChanged
    } else {
        ComposeChanged
    }
    val dirty = if (ComposeChanged and 0x70 == 0) changed or (if (composerImpl.d(size)) 32 else 16) else changed
    // 0x5b keeps both slots plus bit 0. Equality with 18 (2 + 16) holds only when both slots hold
    // the lower value and bit 0 is clear. The restart lambda always sets bit 0, so a re-invocation
    // through it never takes this branch.
    if (dirty and 0x5b == 18 && composerImpl.C()) {
        composerImpl.Q()
    } else {
        val iconModifier = s_2.l(
            androidx.compose.foundation.layout.b_2.o(modifier, AppDimens.iconPadding),
            (size / 5).toFloat()
        )
        val painter = IconPainters.painterResource(R.drawable.game_info_icon, composerImpl)
        val black = ColorDefaults.black
        e_2.c(
            painter,
            "Game Info Icon",
            iconModifier,
            null,
            null,
            0.7f,
            ColorFilterState(
                black,
                5,
                if (Build.VERSION.SDK_INT >= 29) BlendColorFilters.instance.create(black, 5)
                else PorterDuffColorFilter(
                    androidx.compose.ui.graphics.b_2.w(black),
                    androidx.compose.ui.graphics.b_2.y(5)
                )
            ),
            composerImpl,
            1769528,
            24
        )
    }
    val endRestartGroup = composerImpl.w()
    if (endRestartGroup != null) {
        // Re-invokes with the caller's original flags plus bit 0, not with the computed ones, so
        // every slot is worked out again on the next pass.
        endRestartGroup.d = { composer: Composer, _: Int ->
            GameInfoIcon(modifier, size, composer, ComposeChanged or 1)
        }
    }
}

/**
 * There is no early-exit check here, so the tile body runs on every call whatever the incoming
 * flags say.
 */
public fun GameTile(
    modifier: Modifier,
    lobbyGame: PresentationGame,
    imgUrl: String,
    detailedImgUrl: String?,
    onClick: ((String) -> Unit)?,
    onJackpotClick: ((String) -> Unit)?,
    ComposeComposer: Composer?,
    ComposeChanged: Int
) {
    val composerImpl = ComposeComposer as d_2
    composerImpl.X(1126015699)
    // Without a detailed image the placeholder is a drawable, otherwise the plain image stands in until it loads
    val placeholder = if (detailedImgUrl == null) {
        composerImpl.W(-802892943)
        val placeholderPainter = IconPainters.painterResource(R.drawable.lobby_category_placeholder, composerImpl)
        composerImpl.u(false)
        placeholderPainter
    } else {
        composerImpl.W(-802892879)
        val placeholderPainter = m0_2.T(
            createImageRequest(composerImpl.n(AndroidCompositionLocals_androidKt.b) as Context, imgUrl),
            null,
            composerImpl,
            30
        )
        composerImpl.u(false)
        placeholderPainter
    }
    // The caller's modifier is reused for the image, every tag and the jackpot box, so any size or
    // padding it carries applies to each of them.
    val fillModifier = s_2.d(modifier, 1.0f)
    val centerStart = Alignment.centerStart
    composerImpl.W(733328855)
    val boxMeasurePolicy = androidx.compose.foundation.layout.e_2.c(centerStart, false, composerImpl)
    composerImpl.W(-1323940314)
    val boxKeyHash = composerImpl.P
    val boxLocals = composerImpl.q()
    val nodeConstructor = androidx.compose.ui.node.g_2.b
    val boxContent = p_2.k(fillModifier)
    // Checked once and reused by the box, the tag row and the jackpot box below.
    val hasApplier = composerImpl.a is Applier<*>
    if (!hasApplier) {
        ComposableLambdas.invalidApplier()
    }
    composerImpl.Z()
    if (composerImpl.O) {
        composerImpl.p(nodeConstructor)
    } else {
        composerImpl.l0()
    }
    val setMeasurePolicy = androidx.compose.ui.node.g_2.f
    androidx.compose.runtime.e_2.i(composerImpl, boxMeasurePolicy, setMeasurePolicy)
    val setLocals = androidx.compose.ui.node.g_2.e
    androidx.compose.runtime.e_2.i(composerImpl, boxLocals, setLocals)
    val setKeyHash = androidx.compose.ui.node.g_2.i
    if (composerImpl.O || composerImpl.L() != boxKeyHash) {
        ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
    }
    ComposeHelpers.invokeMaterializer(0, boxContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
    val boxScope = androidx.compose.foundation.layout.g_2.a
    val imageModifier = s_2.d(modifier, 1.0f)
    // The detailed URL wins when present; the plain URL is then only the placeholder. The same
    // painter goes into both painter arguments.
    val imageData = detailedImgUrl ?: imgUrl
    val imageRequest = createImageRequest(composerImpl.n(AndroidCompositionLocals_androidKt.b) as Context, imageData)
    val contentScale = androidx.compose.ui.layout.g_2.a
    coil.compose.b_2.b(
        imageRequest,
        "banner",
        composerImpl.n(LocalCachedImageLoader) as ImageLoader,
        imageModifier,
        placeholder,
        placeholder,
        null,
        null,
        null,
        null,
        null,
        contentScale,
        0.0f,
        null,
        0,
        composerImpl,
        295480,
        48,
        30656
    )
    val modifierCompanion = ModifierCompanion.instance
    val topStart = Alignment.topStart
    val tagsRowModifier = boxScope.b(modifierCompanion, topStart)
    composerImpl.W(693286680)
    val rowMeasurePolicy = AlignmentMeasurePolicies.rowMeasurePolicy(
        androidx.compose.foundation.layout.a_2.a,
        Alignment.top,
        composerImpl
    )
    composerImpl.W(-1323940314)
    val rowKeyHash = composerImpl.P
    val rowLocals = composerImpl.q()
    val rowContent = p_2.k(tagsRowModifier)
    if (!hasApplier) {
        ComposableLambdas.invalidApplier()
    }
    composerImpl.Z()
    if (composerImpl.O) {
        composerImpl.p(nodeConstructor)
    } else {
        composerImpl.l0()
    }
    androidx.compose.runtime.e_2.i(composerImpl, rowMeasurePolicy, setMeasurePolicy)
    androidx.compose.runtime.e_2.i(composerImpl, rowLocals, setLocals)
    if (composerImpl.O || composerImpl.L() != rowKeyHash) {
        ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
    }
    ComposeHelpers.invokeMaterializer(0, rowContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
    composerImpl.W(899461220)
    // One tag component per entry, each with large start and small top padding. An empty tag list
    // leaves an empty row in the top-start corner.
    for (tag in lobbyGame.gameTags) {
        val small = Spacing.small
        gameTagComponent(
            tag,
            androidx.compose.foundation.layout.b_2.s(modifier, Spacing.large, small, 0.0f, 0.0f, 12),
            composerImpl,
            0
        )
    }
    ComposeHelpers.endGroups(composerImpl, false, false, true, false)
    composerImpl.u(false)
    composerImpl.W(-802891899)
    val jackpotAmount = lobbyGame.jackpotAmount
    // A null static amount hides the jackpot box entirely, even if a live amount exists.
    if (jackpotAmount != null) {
        val jackpotModifier = androidx.compose.foundation.layout.b_2.o(modifier, Spacing.large)
        composerImpl.W(733328855)
        val jackpotMeasurePolicy = androidx.compose.foundation.layout.e_2.c(topStart, false, composerImpl)
        composerImpl.W(-1323940314)
        val jackpotKeyHash = composerImpl.P
        val jackpotLocals = composerImpl.q()
        val jackpotNodeConstructor = androidx.compose.ui.node.g_2.b
        val jackpotContent = p_2.k(jackpotModifier)
        if (!hasApplier) {
            ComposableLambdas.invalidApplier()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.p(jackpotNodeConstructor)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.e_2.i(composerImpl, jackpotMeasurePolicy, androidx.compose.ui.node.g_2.f)
        androidx.compose.runtime.e_2.i(composerImpl, jackpotLocals, androidx.compose.ui.node.g_2.e)
        val jackpotSetKeyHash = androidx.compose.ui.node.g_2.i
        if (composerImpl.O || composerImpl.L() != jackpotKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(jackpotKeyHash, composerImpl, jackpotKeyHash, jackpotSetKeyHash)
        }
        ComposeHelpers.invokeMaterializer(0, jackpotContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        // The live amount takes precedence. The static amount is used only while the live value is
        // null.
        val amount = lobbyGame.currentJackpotAmount.value ?: jackpotAmount
        // Moves the caller's callback slots to where the jackpot component expects them. onClick
        // sits in bits 13-15 (0xe000) and onJackpotClick in bits 16-18 (0x70000); after shifting
        // by 6 they land in 0x380000 and 0x1c00000. Only the modifier slot (0xe) is copied
        // unshifted.
        val shiftedChanged = ComposeChanged shl 6
        val jackpotChanged = (ComposeChanged and 0xe) or (0x380000 and shiftedChanged) or (shiftedChanged and 0x1c00000)
        JackpotComponent(
            modifier,
            lobbyGame.jackpotIconContentDescription,
            lobbyGame.launchCode,
            amount,
            lobbyGame.jackpotBackgroundColor,
            lobbyGame.jackpotBackgroundColorVariant,
            onClick,
            onJackpotClick,
            composerImpl,
            jackpotChanged
        )
        ComposeHelpers.endGroups(composerImpl, false, true, false, false)
    }
    ComposeHelpers.endGroups(composerImpl, false, false, true, false)
    composerImpl.u(false)
    val endRestartGroup = composerImpl.w()
    if (endRestartGroup != null) {
        endRestartGroup.d = { composer: Composer, _: Int ->
            GameTile(modifier, lobbyGame, imgUrl, detailedImgUrl, onClick, onJackpotClick, composer, ComposeChanged or 1)
        }
    }
}

public fun GamesFilterTopAppBarComponent(
    modifier: Modifier?,
    filterGamesText: String,
    closeGameFilterIconContentDescription: String,
    onClose: () -> Unit,
    ComposeComposer: Composer?,
    ComposeChanged: Int,
    ComposeName: Int
) {
    val composerImpl = ComposeComposer as d_2
    composerImpl.X(-1354757227)
    // Bit 1 of ComposeName marks the modifier as omitted. It is replaced with the plain companion
    // modifier only inside the drawing branch.
    val modifierDefault = ComposeName and 1
    var currentModifier = modifier
    var dirty = if (modifierDefault != 0) {
        // An omitted parameter's slot gets both bits (6, 0x30, 0x180, 0xc00) instead of asking the
        // composer.
        ComposeChanged or 6
    } else if (ComposeChanged and 0xe == 0) {
        (if (composerImpl.h(modifier)) 4 else 2) or ComposeChanged
    } else {
        ComposeChanged
    }
    if (ComposeName and 2 != 0) {
        dirty = dirty or 0x30
    } else if (ComposeChanged and 0x70 == 0) {
        dirty = dirty or (if (composerImpl.h(filterGamesText)) 32 else 16)
    }
    if (ComposeName and 4 != 0) {
        dirty = dirty or 0x180
    } else if (ComposeChanged and 0x380 == 0) {
        dirty = dirty or (if (composerImpl.h(closeGameFilterIconContentDescription)) 256 else 128)
    }
    if (ComposeName and 8 != 0) {
        dirty = dirty or 0xc00
    } else if (ComposeChanged and 0x1c00 == 0) {
        dirty = dirty or (if (composerImpl.j(onClose)) 2048 else 1024)
    }
    // 1170 is 2 + 16 + 128 + 1024, the lower value in all four slots with bit 0 clear. An omitted
    // slot masks down to that same value (e.g. 6 and 0xb gives 2), so omitted parameters never
    // block this branch.
    if (dirty and 0x16db == 1170 && composerImpl.C()) {
        composerImpl.Q()
    } else {
        val modifierCompanion = ModifierCompanion.instance
        if (modifierDefault != 0) {
            currentModifier = modifierCompanion
        }
        val colors = composerImpl.n(LocalBallyColorsPalette) as BallyColorsPalette
        val barModifier = androidx.compose.foundation.layout.b_2.o(
            s_2.f(
                androidx.compose.foundation.layout.b_2.t(
                    e_2.e(
                        s_2.e(currentModifier, 1.0f),
                        colors.creativePalettes.primary.cobalt,
                        Shapes.rectangle
                    )
                ),
                AppDimens.topAppBarHeight
            ),
            Spacing.small
        )
        val centerVertically = Alignment.centerVertically
        composerImpl.W(693286680)
        val rowMeasurePolicy = AlignmentMeasurePolicies.rowMeasurePolicy(
            androidx.compose.foundation.layout.a_2.a,
            centerVertically,
            composerImpl
        )
        composerImpl.W(-1323940314)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.q()
        val nodeConstructor = androidx.compose.ui.node.g_2.b
        val rowContent = p_2.k(barModifier)
        if (composerImpl.a !is Applier<*>) {
            ComposableLambdas.invalidApplier()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.p(nodeConstructor)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.e_2.i(composerImpl, rowMeasurePolicy, androidx.compose.ui.node.g_2.f)
        androidx.compose.runtime.e_2.i(composerImpl, rowLocals, androidx.compose.ui.node.g_2.e)
        val setKeyHash = androidx.compose.ui.node.g_2.i
        if (composerImpl.O || composerImpl.L() != rowKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        ComposeHelpers.invokeMaterializer(0, rowContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        // A constant weight of 1, so the check always passes. The title fills whatever width the
        // close icon leaves.
        val weight = 1.0f
        require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
        val weightElement = LayoutWeightElement(weight.coerceAtMost(Float.MAX_VALUE), true)
        val titleSmall = AppTypography.titleSmall
        val black = ColorDefaults.black
        val titleStyle = TextStyle.copyOf(
            0,
            0,
            16777210,
            black,
            0L,
            0L,
            0L,
            null,
            null,
            null,
            titleSmall,
            null,
            null,
            FontWeights.emphasized,
            null,
            null
        )
        val textAlign = TextAlign(5)
        // Shifting by 3 moves the text slot (bits 4-6) into bits 1-3 for the title, and the
        // content-description slot (bits 7-9) into bits 4-6 for the icon call.
        val shiftedChanged = dirty shr 3
        D_2.b(
            filterGamesText,
            weightElement,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            textAlign,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composerImpl,
            shiftedChanged and 0xe,
            0,
            65020
        )
        composerImpl.W(269082807)
        // 2048 is the value stored when the composer reported onClose as differing. In that case,
        // or when nothing is cached yet, a fresh wrapper capturing the current onClose replaces
        // the stored one.
        val onCloseChanged = dirty and 0x1c00 == 2048
        var onCloseAction = composerImpl.L()
        if (onCloseChanged || onCloseAction === Composers.empty) {
            onCloseAction = { onClose() }
            composerImpl.i0(onCloseAction)
        }
        val closeClick = onCloseAction as () -> Unit
        composerImpl.u(false)
        val closeModifier = ClickableKt.b(modifierCompanion, false, closeClick, 7)
        n_2.b(
            IconPainters.painterResource(2131231397, composerImpl),
            closeGameFilterIconContentDescription,
            closeModifier,
            black,
            composerImpl,
            (shiftedChanged and 0x70) or 0xc08,
            0
        )
        ComposeHelpers.endGroups(composerImpl, false, true, false, false)
    }
    val endRestartGroup = composerImpl.w()
    if (endRestartGroup != null) {
        // When the drawing branch was skipped, currentModifier may still be the original
        // possibly-null argument. ComposeName is passed unchanged, so the default is applied again
        // on the next run.
        endRestartGroup.d = { composer: Composer, _: Int ->
            GamesFilterTopAppBarComponent(
                currentModifier,
                filterGamesText,
                closeGameFilterIconContentDescription,
                onClose,
                composer,
                ComposeChanged or 1,
                ComposeName
            )
        }
    }
}

public fun LobbyHeaderContent(
    headerContent: PresentationLobbyHeader?,
    ComposeComposer: Composer?,
    ComposeChanged: Int
) {
    val composerImpl = ComposeComposer as d_2
    composerImpl.X(-1046568807)
    // The only slot is the header at bits 1-3. The 0xb mask with value 2 means that slot holds the
    // lower value and bit 0 is clear.
    val dirty = if (ComposeChanged and 0xe == 0) {
        (if (composerImpl.h(headerContent)) 4 else 2) or ComposeChanged
    } else {
        ComposeChanged
    }
    if (dirty and 0xb == 2 && composerImpl.C()) {
        composerImpl.Q()
    } else {
        val ballyColorsPalette = composerImpl.n(LocalBallyColorsPalette) as BallyColorsPalette
        // A null header draws nothing, but the restart lambda below is still registered so a later
        // non-null header can show up.
        if (headerContent != null) {
            val modifierCompanion = ModifierCompanion.instance
            val rowModifier = e_2.e(
                s_2.e(modifierCompanion, 1.0f),
                ballyColorsPalette.creativePalettes.primary.cobalt,
                Shapes.rectangle
            )
            val centerVertically = Alignment.centerVertically
            composerImpl.W(693286680)
            val rowMeasurePolicy = AlignmentMeasurePolicies.rowMeasurePolicy(
                androidx.compose.foundation.layout.a_2.a,
                centerVertically,
                composerImpl
            )
            composerImpl.W(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.q()
            val nodeConstructor = androidx.compose.ui.node.g_2.b
            val rowContent = p_2.k(rowModifier)
            if (composerImpl.a !is Applier<*>) {
                ComposableLambdas.invalidApplier()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.p(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            androidx.compose.runtime.e_2.i(composerImpl, rowMeasurePolicy, androidx.compose.ui.node.g_2.f)
            androidx.compose.runtime.e_2.i(composerImpl, rowLocals, androidx.compose.ui.node.g_2.e)
            val setKeyHash = androidx.compose.ui.node.g_2.i
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            ComposeHelpers.invokeMaterializer(0, rowContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            composerImpl.W(2040755157)
            val iconUrl = headerContent.iconUrl
            // Without an icon URL the row shows only the title, with no icon or reserved space.
            if (iconUrl != null) {
                // A 30f square icon with small start padding, tinted gray with the same API 29
                // split as the info icon.
                val iconModifier = s_2.l(
                    androidx.compose.foundation.layout.b_2.s(modifierCompanion, Spacing.small, 0.0f, 0.0f, 0.0f, 14),
                    30f
                )
                val iconRequest = createImageRequest(
                    composerImpl.n(AndroidCompositionLocals_androidKt.b) as Context,
                    iconUrl
                )
                val contentScale = androidx.compose.ui.layout.g_2.c
                // Both painters are built from the same casino drawable, so loading and failure
                // look identical.
                val placeholder = IconPainters.painterResource(R.drawable.ic_round_casino, composerImpl)
                val error = IconPainters.painterResource(R.drawable.ic_round_casino, composerImpl)
                val gray = AppColors.gray
                m0_2.c(
                    iconRequest,
                    "Lobby icon",
                    iconModifier,
                    placeholder,
                    error,
                    contentScale,
                    ColorFilterState(
                        gray,
                        5,
                        if (Build.VERSION.SDK_INT >= 29) BlendColorFilters.instance.create(gray, 5)
                        else PorterDuffColorFilter(
                            androidx.compose.ui.graphics.b_2.w(gray),
                            androidx.compose.ui.graphics.b_2.y(5)
                        )
                    ),
                    composerImpl,
                    37304,
                    11232
                )
            }
            composerImpl.u(false)
            val titleModifier = androidx.compose.foundation.layout.b_2.s(
                modifierCompanion,
                Spacing.small,
                0.0f,
                0.0f,
                0.0f,
                14
            )
            // uppercase() uses the invariant root locale, so the title's casing does not depend on
            // the device language.
            val title = headerContent.title.uppercase()
            val titleLarge = AppTypography.titleLarge
            StyledText(
                title,
                titleModifier,
                0L,
                0,
                0,
                TextStyle.copyOf(
                    0,
                    0,
                    16777214,
                    AppColors.gray,
                    0L,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    titleLarge,
                    null,
                    null,
                    null,
                    null,
                    null
                ),
                composerImpl,
                48,
                28
            )
            ComposeHelpers.endGroups(composerImpl, false, true, false, false)
        }
    }
    val endRestartGroup = composerImpl.w()
    if (endRestartGroup != null) {
        endRestartGroup.d = { composer: Composer, _: Int ->
            LobbyHeaderContent(headerContent, composer, ComposeChanged or 1)
        }
    }
}

public fun ShowGamesButtonComponent(
    numberOfGames: Int,
    showNumberOfGamesText: String,
    onClick: () -> Unit,
    ComposeComposer: Composer?,
    ComposeChanged: Int
) {
    val composerImpl = ComposeComposer as d_2
    composerImpl.X(4472832)
    // Int arguments are compared through f, unlike the object parameters, which use h and j.
    var dirty = if (ComposeChanged and 0xe == 0) {
        (if (composerImpl.f(numberOfGames)) 4 else 2) or ComposeChanged
    } else {
        ComposeChanged
    }
    if (ComposeChanged and 0x70 == 0) {
        dirty = dirty or (if (composerImpl.h(showNumberOfGamesText)) 32 else 16)
    }
    if (ComposeChanged and 0x380 == 0) {
        dirty = dirty or (if (composerImpl.j(onClick)) 256 else 128)
    }
    // 146 is 2 + 16 + 128, the lower value in all three slots with bit 0 clear.
    if (dirty and 0x2db == 146 && composerImpl.C()) {
        composerImpl.Q()
    } else {
        val fillWidthModifier = s_2.e(ModifierCompanion.instance, 1.0f)
        val small = Spacing.small
        val buttonModifier = androidx.compose.foundation.layout.b_2.o(fillWidthModifier, small)
        val contentPadding = ButtonShapes.contentPadding
        val buttonColors = ButtonShapes.buttonColors(
            (composerImpl.n(LocalBallyColorsPalette) as BallyColorsPalette).creativePalettes.primary.cobalt,
            0L,
            composerImpl,
            0,
            14
        )
        val buttonShape = RoundedShapes.rounded(small)
        // Zero or a negative count disables the button. The label text is shown as given and does
        // not depend on the count.
        val enabled = numberOfGames > 0
        composerImpl.W(1238346827)
        // 256 is the onClick slot value stored when the composer reported the callback as
        // differing. Only then, or when nothing is cached, is the wrapper rebuilt.
        val onClickChanged = dirty and 0x380 == 256
        var onClickAction = composerImpl.L()
        if (onClickChanged || onClickAction === Composers.empty) {
            onClickAction = { onClick() }
            composerImpl.i0(onClickAction)
        }
        val buttonClick = onClickAction as () -> Unit
        composerImpl.u(false)
        androidx.compose.material.e_2.c(
            buttonClick,
            buttonModifier,
            enabled,
            null,
            null,
            buttonShape,
            null,
            buttonColors,
            null,
            ComposableLambdas.composableLambda(
                composerImpl,
                2107953680,
                { _: Any?, composer: Composer?, _: Int ->
                    D_2.b(
                        showNumberOfGamesText,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
            ),
            composerImpl,
            805306416,
            344
        )
    }
    val endRestartGroup = composerImpl.w()
    if (endRestartGroup != null) {
        endRestartGroup.d = { composer: Composer, _: Int ->
            ShowGamesButtonComponent(numberOfGames, showNumberOfGamesText, onClick, composer, ComposeChanged or 1)
        }
    }
}
