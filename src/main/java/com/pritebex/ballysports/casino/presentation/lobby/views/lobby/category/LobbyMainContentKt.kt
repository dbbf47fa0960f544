package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import E0.r_2
import L1.d_2
import android.content.Context
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.lazy.e_2
import androidx.compose.foundation.lazy.f_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.view.m0_2
import com.pritebex.ballysports.casino.presentation.util.createImageRequest
import designsystem.DeviceDimensions
import app.device.DeviceSpecificConfigs
import dimens.LayoutDimens
import app.dalvaria.AnalyticsSource
import lobbystate.LobbyUiState
import o0.D_2
import o0.g_2
import app.casino.presentation.PresentationLobbyContent
import app.casino.state.CategoryDetailsActions
import app.casino.state.CategoryDetailsUiState
import z0.j_2

@JvmField
val TopImageHeight = 110f

fun LobbyMainContent(
    presentationLobbyContent: PresentationLobbyContent,
    uiState: LobbyUiState?,
    actions: AnalyticsSource?,
    stateManagerOutputs: CategoryDetailsUiState,
    stateManagerInputs: CategoryDetailsActions,
    header: Function2<g_2?, Int, Unit>?,
    footer: Function2<g_2?, Int, Unit>?,
    composer: g_2?,
    changed: Int
) {
    // Throws if composer is null or is not this runtime class, so callers must pass the live
    // composer.
    val composerImpl = composer as androidx.compose.runtime.d_2
    composerImpl.X(-207948906)
    val listState = f_2.a(composerImpl)
    val deviceSpecificConfigs: DeviceSpecificConfigs = m0_2.A(null, composerImpl, 1)

    // Keyed on lobbyMainItems, so the list position resets whenever a new item list arrives, not
    // on every recomposition.
    ScrollColumnEffect(listState, presentationLobbyContent.lobbyMainItems, composerImpl, 64)

    // Only the top edge is padded, by lobbyTopPadding; the other three sides stay at zero.
    val modifier = androidx.compose.foundation.layout.b_2.s(
        j_2.b,
        0.0f,
        LayoutDimens.lobbyTopPadding,
        0.0f,
        0.0f,
        13
    )
    androidx.compose.foundation.lazy.a_2.a(
        modifier,
        listState,
        null,
        false,
        null,
        null,
        null,
        false,
        {
            // Items are laid out using the device screen width read once above.
            LobbyMainContent(
                lobbyContent = presentationLobbyContent,
                footer = footer,
                uiState = uiState,
                actions = actions,
                stateManagerInputs = stateManagerInputs,
                stateManagerOutputs = stateManagerOutputs,
                screenWidth = deviceSpecificConfigs.screenWidth,
                header = header
            )
        },
        composerImpl,
        6,
        252
    )
    // When w() returns null, no restart block is registered and this call is not repeated on its
    // own.
    val scope = composerImpl.w()
    if (scope != null) {
        // The restart block repeats the call with the same arguments, swapping in the composer it
        // is given.
        scope.d = { restartComposer: g_2?, _: Int ->
            LobbyMainContent(
                presentationLobbyContent,
                uiState,
                actions,
                stateManagerOutputs,
                stateManagerInputs,
                header,
                footer,
                restartComposer,
                d_2.y(changed or 1)
            )
        }
    }
}

fun ScrollColumnEffect(
    listState: e_2,
    items: List<*>?,
    composer: g_2?,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.d_2
    composerImpl.X(1165736217)
    composerImpl.W(1889497987)
    // The stored block is rebuilt when the caller's flags or composerImpl.h report that listState
    // changed, so it never targets an old list state.
    val invalid = ((changed and 0xe) xor 6) > 4 && composerImpl.h(listState) || (changed and 6) == 4
    var effect = composerImpl.L()
    // The block is also built when L() returns o0.f_2.a; otherwise the stored instance is reused.
    if (invalid || effect === o0.f_2.a) {
        // The effect is keyed on the list, so it runs again whenever the list changes
        val scrollToTop: suspend (Any?) -> Unit = { listState.e(0, 0) }
        effect = scrollToTop
        composerImpl.i0(effect)
    }
    @Suppress("UNCHECKED_CAST")
    val block = effect as suspend (Any?) -> Unit
    composerImpl.u(false)
    D_2.e(items, block, composerImpl)
    val scope = composerImpl.w()
    if (scope != null) {
        scope.d = { restartComposer: g_2?, _: Int ->
            ScrollColumnEffect(listState, items, restartComposer, d_2.y(changed or 1))
        }
    }
}

/**
 * Draws nothing when url is null, but it still registers its restart block below.
 */
fun TopImage(changed: Int, composer: g_2?, url: String?) {
    val composerImpl = composer as androidx.compose.runtime.d_2
    composerImpl.X(-1497973107)
    // When the low bits of changed are clear, they are filled in: with changed = 0, h(url) true
    // gives dirty = 4 and false gives dirty = 2.
    val dirty = if ((changed and 0xe) == 0) ((if (composerImpl.h(url)) 4 else 2) or changed) else changed
    // Example: dirty = 2 gives 2 and 0xb = 2, so if C() is also true, Q() runs and the image is
    // not redrawn.
    if ((dirty and 0xb) == 2 && composerImpl.C()) {
        composerImpl.Q()
    } else if (url != null) {
        m0_2.c(
            (composerImpl.n(AndroidCompositionLocals_androidKt.b) as Context).createImageRequest(url),
            "Image Background",
            androidx.compose.foundation.layout.b_2.s(
                s_2.f(s_2.e(j_2.b, 1.0f), TopImageHeight),
                0.0f,
                DeviceDimensions.topImageOffset,
                0.0f,
                0.0f,
                13
            ),
            H0.b_2(r_2.c),
            H0.b_2(r_2.g),
            androidx.compose.ui.layout.g_2.c,
            null,
            composerImpl,
            37304,
            15328
        )
    }
    val scope = composerImpl.w()
    if (scope != null) {
        scope.d = { restartComposer: g_2?, _: Int ->
            TopImage(d_2.y(changed or 1), restartComposer, url)
        }
    }
}
