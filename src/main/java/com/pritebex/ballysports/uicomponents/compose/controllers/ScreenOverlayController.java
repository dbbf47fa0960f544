/*
 * Keeps six boolean flows, three for an overlay and three for a banner, all starting false, and
 * derives one UI state from them that starts as ScreenOverlayUiState.DISABLED. Each triple goes
 * through its own mapping function, and a final step joins the two results. A write to any of the
 * six flows feeds into uiState.
 */
package com.pritebex.ballysports.uicomponents.compose.controllers;

import app.compose.runtime.E_2;
import app.compose.runtime.O_2;

import com.pritebex.ballysports.uicomponents.compose.models.ScreenOverlayUiState;

import fm.B_2;
import fm.D_2;
import fm.x_2;

import app.placement.a_2;

import kotlinx.coroutines.flow.d_2;
import kotlinx.coroutines.flow.r_2;
import kotlinx.coroutines.flow.w_2;

public final class ScreenOverlayController {
    public final w_2 bannerBlocking;
    public final w_2 bannerDismissible;
    public final w_2 bannerVisible;
    public final w_2 overlayBlocking;
    public final w_2 overlayDismissible;
    public final w_2 overlayVisible;
    public final x_2 uiState;

    /**
     * Local copies of the flows go to the combiners; overlayDismissible is read back through its
     * field, which holds the same object.
     */
    public ScreenOverlayController() {
        Boolean bool = Boolean.FALSE;
        w_2 overlayVisibleFlow = B_2.c(bool);
        this.overlayVisible = overlayVisibleFlow;
        this.overlayDismissible = B_2.c(bool);
        w_2 overlayBlockingFlow = B_2.c(bool);
        this.overlayBlocking = overlayBlockingFlow;
        w_2 bannerVisibleFlow = B_2.c(bool);
        this.bannerVisible = bannerVisibleFlow;
        w_2 bannerDismissibleFlow = B_2.c(bool);
        this.bannerDismissible = bannerDismissibleFlow;
        w_2 bannerBlockingFlow = B_2.c(bool);
        this.bannerBlocking = bannerBlockingFlow;
        // The overlay flags and the banner flags are combined into one UI state.
        this.uiState = d_2.f(new r_2(a_2.j(overlayVisibleFlow, this.overlayDismissible, overlayBlockingFlow, ScreenOverlayController$uiState$2.INSTANCE), a_2.j(bannerVisibleFlow, bannerDismissibleFlow, bannerBlockingFlow, ScreenOverlayController$uiState$4.INSTANCE), new ScreenOverlayController$uiState$5(3, null)), E_2.a(O_2.a), D_2.a, ScreenOverlayUiState.DISABLED);
    }

    /**
     * Only overlay visibility has a setter here; the other five flags stay false unless written
     * through their public fields.
     */
    public final void setOverlayVisible(boolean visible) {
        this.overlayVisible.j(Boolean.valueOf(visible));
    }
}
