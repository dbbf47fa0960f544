/*
 * Builds the app header inside BallyTheme. It first settles which MainActivityViewModel to use:
 * the one passed in, or one looked up from the current ViewModelStoreOwner when bit value 2 of
 * defaults is set. From that view model it reads the header controller's state into headerState
 * and wraps seven view-model callbacks into a BallysHeaderInput. It then picks a modifier by
 * platform level and hands the modifier, input and state to the themed content. When the skip test
 * holds, none of this is built and the passed view model is reused.
 */
package com.pritebex.ballysports.presentation.header;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;
import androidx.core.view.m0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.compose.runtime.ComposableLambdas;
import headerinput.BallysHeaderInput;

import com.pritebex.ballysports.designsystem.theme.ThemeKt;
import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel;
import com.pritebex.ballysports.presentation.controller.header.HeaderController;
import com.bumptech.glide.f_2;

import insets.InsetsHolder;

import java.util.WeakHashMap;

import runtime.Composer;
import runtime.MutableState;
import runtime.RecomposeScope;

import ui.ModifierCompanion;

import viewmodelfactory.HiltViewModelFactoryImpl;

public abstract class PritebexHeaderKt {
    /**
     * changed and defaults are bit masks supplied by the caller. Bit value 2 of defaults marks
     * mainActivityViewModel as not supplied. Bit value 1 of changed routes the lookup branch to
     * keep the passed view model unless B() returns true.
     */
    public static final void PritebexHeaderItem(final Context context, MainActivityViewModel mainActivityViewModel, Composer composer, final int changed, final int defaults) {
        final MainActivityViewModel resolvedViewModel;
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(-2012003382);
        int viewModelDefault = defaults & 2;
        // Example: defaults = 3 and changed = 0 give 0 | 0x10 = 0x10, and 0x10 & 0x51 = 16, so the
        // body is skipped when C() also returns true. defaults = 2 fails the first test because 2
        // & 3 = 2, so it always takes the else branch.
        if ((defaults & 3) == 3 && ((viewModelDefault != 0 ? changed | 0x10 : changed) & 0x51) == 16 && composerImpl.C()) {
            composerImpl.Q();
            resolvedViewModel = mainActivityViewModel;
        } else {
            composerImpl.S();
            // With changed = 0 this branch always runs. With bit value 1 set, it runs only when
            // B() returns true.
            if ((changed & 1) == 0 || composerImpl.B()) {
                if (viewModelDefault != 0) {
                    // No view model was passed in: obtain it from the current ViewModelStoreOwner.
                    composerImpl.W(-550968255);
                    ViewModelStoreOwner current = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    if (current == null) {
                        // Without an owner there is nothing to obtain the view model from, so the
                        // call stops here with an IllegalStateException.
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    HiltViewModelFactoryImpl factory = m0_2.t(current, composerImpl);
                    composerImpl.W(564614654);
                    // The class token selects MainActivityViewModel from current using the factory
                    // built on the previous line. The result is typed as ViewModel and cast
                    // afterwards.
                    ViewModel viewModel = f_2.Y0(MainActivityViewModel.class, current, factory, composerImpl);
                    composerImpl.u(false);
                    composerImpl.u(false);
                    resolvedViewModel = (MainActivityViewModel) viewModel;
                } else {
                    resolvedViewModel = mainActivityViewModel;
                }
            } else {
                composerImpl.Q();
                resolvedViewModel = mainActivityViewModel;
            }
            composerImpl.v();
            // headerState follows the header controller's state and is passed to the themed
            // content with the modifier and input.
            MutableState headerState = androidx.lifecycle.compose.a_2.e(((HeaderController) resolvedViewModel.headerController).state, null, composerImpl, 8, 7);
            PritebexHeaderKt$PritebexHeaderItem$1$input$1 pritebexHeaderKt$PritebexHeaderItem$1$input$1 = new PritebexHeaderKt$PritebexHeaderItem$1$input$1(resolvedViewModel);
            PritebexHeaderKt$PritebexHeaderItem$1$input$2 pritebexHeaderKt$PritebexHeaderItem$1$input$2 = new PritebexHeaderKt$PritebexHeaderItem$1$input$2(resolvedViewModel);
            PritebexHeaderKt$PritebexHeaderItem$1$input$3 pritebexHeaderKt$PritebexHeaderItem$1$input$3 = new PritebexHeaderKt$PritebexHeaderItem$1$input$3(resolvedViewModel);
            // Each of the seven callbacks captures resolvedViewModel, so header actions reach the
            // same instance that supplies headerState.
            BallysHeaderInput pritebexHeaderInput = new BallysHeaderInput(pritebexHeaderKt$PritebexHeaderItem$1$input$1, pritebexHeaderKt$PritebexHeaderItem$1$input$2, pritebexHeaderKt$PritebexHeaderItem$1$input$3, new PritebexHeaderKt$PritebexHeaderItem$1$input$4(resolvedViewModel), new PritebexHeaderKt$PritebexHeaderItem$1$input$5(resolvedViewModel), new PritebexHeaderKt$PritebexHeaderItem$1$input$6(resolvedViewModel), new PritebexHeaderKt$PritebexHeaderItem$1$input$7(resolvedViewModel));
            composerImpl.W(1612692428);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifier;
            // API 30 and newer build the modifier from the companion alone, without reading any
            // insets holder.
            if (Build.VERSION.SDK_INT >= 30) {
                modifier = b_2.t(modifierCompanion);
            } else {
                // Older platforms pad the header by the insets of the current holder.
                composerImpl.W(-675090670);
                WeakHashMap holders = InsetsHolder.holders;
                InsetsHolder insetsHolder = w_2.c(composerImpl);
                composerImpl.u(false);
                modifier = x_2.a(modifierCompanion, insetsHolder.insets);
            }
            composerImpl.u(false);
            // The theme receives a composable lambda that carries modifier, pritebexHeaderInput
            // and headerState.
            ThemeKt.BallyTheme(false, false, ComposableLambdas.composableLambda(composerImpl, 1494558026, new PritebexHeaderKt$PritebexHeaderItem$1$1(modifier, pritebexHeaderInput, headerState)), composerImpl, 384, 3);
        }
        // When a scope is returned, it is given a PritebexHeaderItem$2 holding context,
        // resolvedViewModel, changed and defaults. That object carries the resolved view model
        // rather than the original argument. When the scope is null, nothing is stored.
        RecomposeScope scope = composerImpl.w();
        if (scope != null) {
            scope.d = new PritebexHeaderKt$PritebexHeaderItem$2(context, resolvedViewModel, changed, defaults);
        }
    }
}
